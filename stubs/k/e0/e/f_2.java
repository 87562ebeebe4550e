// Stand-in for okhttp's InternalCache: only the type of k.c's field.
package k.e0.e;

public interface f_2 {
}
