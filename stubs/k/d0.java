// Stand-in for okhttp's TlsVersion: hands the names on to okhttp3.TlsVersion.
package k;

import okhttp3.TlsVersion;

public enum d0 {
    TLS_1_3, TLS_1_2, TLS_1_1, TLS_1_0, SSL_3_0;

    public final String c = TlsVersion.valueOf(name()).javaName();

    public static d0 c(String javaName) {
        return valueOf(TlsVersion.forJavaName(javaName).name());
    }
}
