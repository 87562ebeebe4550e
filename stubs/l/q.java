// Stand-in for okio's RealBufferedSink: hands the work on to okio.Okio.buffer(sink).
package l;

import java.io.IOException;
import okio.BufferedSink;

public final class q extends okio.ForwardingSink implements g_2 {
    public q(w sink) {
        super(okio.Okio.buffer(sink));
    }

    private BufferedSink o() {
        return (BufferedSink) delegate();
    }

    /**
     * These writes return void, whereas okio's BufferedSink writes return the sink.
     */
    public void U(String s) throws IOException {
        o().writeUtf8(s);
    }

    public void y(int b) throws IOException {
        o().writeByte(b);
    }

    public void b(long v) throws IOException {
        o().writeDecimalLong(v);
    }
}
