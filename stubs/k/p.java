// Stand-in for okhttp's Handshake: TLS version, cipher suite, peer and local certificates.
package k;

import java.security.cert.Certificate;
import java.util.List;

public final class p {
    public final d0 a;
    public final g_2 b;
    public final List<Certificate> c_3;
    public final List<Certificate> d;

    public p(d0 a, g_2 b, List<Certificate> peer, List<Certificate> local) {
        this.a = a;
        this.b = b;
        c_3 = peer;
        d = local;
    }
}
