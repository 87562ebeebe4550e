// Stand-in for okhttp's internal Util: hands the work on to okhttp3.internal.Util.
package k.e0;

import java.io.Closeable;
import java.util.List;
import okhttp3.internal.Util;

public final class c {
    public static <T> List<T> n(List<T> list) {
        return Util.immutableList(list);
    }

    public static void d(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
