/*
 * Immutable holder of a long contentLength and an l.h_2 source, both fixed at construction and
 * returned by a() and b().
 */
package k;

public final class a0 extends b0 {
    public final long c;
    public final l.h_2 d;

    public a0(long contentLength, l.h_2 source) {
        this.c = contentLength;
        this.d = source;
    }

    @Override
    public long a() {
        return c;
    }

    @Override
    public l.h_2 b() {
        return d;
    }
}
