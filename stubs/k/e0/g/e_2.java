// Stand-in for okhttp's HttpHeaders: hands the work on to okhttp3.internal.http.HttpHeaders.
package k.e0.g;

import java.util.Set;
import k.q;
import okhttp3.internal.http.HttpHeaders;

public final class e_2 {
    public static Set<String> f(q headers) {
        return HttpHeaders.varyFields(headers.a);
    }
}
