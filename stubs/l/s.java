// Stand-in for okio's RealBufferedSource: hands the work on to okio.Okio.buffer(source).
package l;

import java.io.IOException;
import okio.BufferedSource;

public final class s extends okio.ForwardingSource implements h_2 {
    public s(x source) {
        super(okio.Okio.buffer(source));
    }

    private BufferedSource o() {
        return (BufferedSource) delegate();
    }

    public String t() throws IOException {
        return o().readUtf8LineStrict();
    }

    public long I() throws IOException {
        return o().readDecimalLong();
    }

    public boolean x() throws IOException {
        return o().exhausted();
    }
}
