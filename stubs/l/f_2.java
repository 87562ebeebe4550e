// Stand-in for okio's Buffer: hands the work on to okio.Buffer.
package l;

public final class f_2 {
    final okio.Buffer a = new okio.Buffer();

    public void m0(i_2 bytes) {
        a.write(bytes.a);
    }
}
