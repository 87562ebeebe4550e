// Stand-in for okhttp's CipherSuite: hands the lookup on to okhttp3.CipherSuite.
package k;

public final class g_2 {
    public final String a;

    private g_2(String javaName) {
        a = javaName;
    }

    public static g_2 a(String javaName) {
        return new g_2(okhttp3.CipherSuite.forJavaName(javaName).javaName());
    }
}
