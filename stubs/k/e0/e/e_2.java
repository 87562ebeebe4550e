// Stand-in for okhttp's DiskLruCache: hands the work on to okhttp3.internal.cache.DiskLruCache.
package k.e0.e;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.io.FileSystem;

public final class e_2 implements Closeable, Flushable {
    private final DiskLruCache a;

    public e_2(File directory) {
        // The size limit is fixed at Long.MAX_VALUE, so entries are never evicted for size, unlike
        // okhttp's Cache, which passes its own maxSize.
        a = DiskLruCache.create(FileSystem.SYSTEM, directory, 1, 2, Long.MAX_VALUE);
    }

    public a_2 edit(String key) throws IOException {
        DiskLruCache.Editor editor = a.edit(key);
        return editor == null ? null : new a_2(editor);
    }

    public b get(String key) throws IOException {
        DiskLruCache.Snapshot snapshot = a.get(key);
        return snapshot == null ? null : new b(snapshot);
    }

    public void close() throws IOException {
        a.close();
    }

    public void flush() throws IOException {
        a.flush();
    }

    public static final class b implements Closeable {
        private final DiskLruCache.Snapshot a;
        public final l.x[] e = new l.x[2];

        b(DiskLruCache.Snapshot snapshot) {
            a = snapshot;
            for (int i = 0; i < e.length; i++) e[i] = new l.k_2(snapshot.getSource(i));
        }

        public void close() {
            a.close();
        }
    }

    public static final class a_2 {
        private final DiskLruCache.Editor a;

        a_2(DiskLruCache.Editor editor) {
            a = editor;
        }

        public l.w c(int i) {
            return new l.j_2(a.newSink(i));
        }

        public void b() throws IOException {
            a.commit();
        }

        public void a() throws IOException {
            a.abort();
        }
    }
}
