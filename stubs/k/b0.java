// Stand-in for okhttp's ResponseBody: its length and source.
package k;

public abstract class b0 {
    public abstract long a();

    public abstract l.h_2 b();
}
