// Stand-in for okio's Source: an okio.Source.
package l;

public interface x extends okio.Source {
}
