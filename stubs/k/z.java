// Stand-in for okhttp's Response: the fields k.c reads.
package k;

public final class z {
    public w c;
    public u d;
    public int e;
    public String f_3;
    public p g;
    public q h;
    public z j;
    public long m;
    public long n;
}
