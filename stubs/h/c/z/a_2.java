// Stand-in for the Kotlin runtime's io helpers: copyTo with its default-argument mask, and closeFinally.
package h.c.z;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class a_2 {
    public static long B(InputStream in, OutputStream out, int bufferSize, int mask) throws IOException {
        byte[] buffer = new byte[(mask & 2) != 0 ? 8192 : bufferSize];
        long copied = 0;
        for (int read; (read = in.read(buffer)) >= 0; copied += read) {
            out.write(buffer, 0, read);
        }
        return copied;
    }

    public static void s(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
