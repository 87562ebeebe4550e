// Stand-in for okio's Buffer input stream: reads through okio.Buffer.inputStream().
package l;

public final class e_2 extends java.io.FilterInputStream {
    public e_2(f_2 buffer) {
        super(buffer.a.inputStream());
    }
}
