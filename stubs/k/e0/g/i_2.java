// Stand-in for okhttp's StatusLine: hands the work on to okhttp3.internal.http.StatusLine.
package k.e0.g;

import java.io.IOException;
import k.u;
import okhttp3.Protocol;
import okhttp3.internal.http.StatusLine;

public final class i_2 {
    public final u a;
    public final int b;
    public final String c;

    public i_2(u a, int b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static i_2 a(String line) throws IOException {
        StatusLine s = StatusLine.parse(line);
        return new i_2(u.valueOf(s.protocol.name()), s.code, s.message);
    }

    @Override
    public String toString() {
        return new StatusLine(Protocol.valueOf(a.name()), b, c).toString();
    }
}
