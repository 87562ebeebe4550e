// Stand-in for okhttp's CacheRequest: only the type that k.c.b implements.
package k.e0.e;

public interface c {
}
