// Stand-in for okhttp's Request: URL, method and headers.
package k;

public final class w {
    public final r a_5;
    public final String b;
    public final q c;

    public w(r url, String method, q headers) {
        a_5 = url;
        b = method;
        c = headers;
    }
}
