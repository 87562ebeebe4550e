// Stand-in for okio's Sink: an okio.Sink.
package l;

public interface w extends okio.Sink {
}
