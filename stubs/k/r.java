// Stand-in for okhttp's HttpUrl: the URL string as okhttp3.HttpUrl gives it.
package k;

public final class r {
    public final String i;

    public r(String url) {
        i = okhttp3.HttpUrl.get(url).toString();
    }
}
