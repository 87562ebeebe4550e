/*
 * Tests c and its nested classes over an e_2 store in a temporary folder. put fills a z field by
 * field, writes it with c.d_2 into an editor for a key and wraps the editor in a c.b; the tests
 * then read entries back through c.d_2 and c.c_2, and check how closing and a() end each write.
 */
package k;

import static org.junit.Assert.*;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.List;
import k.e0.e.e_2;
import okhttp3.Headers;
import okio.Buffer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CacheTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    private final c cache = new c();
    private Certificate cert;

    @Before
    public void setUp() throws Exception {
        // JUnit makes a new instance and a new folder for each test, so no entry outlives its
        // test.
        cache.d = new e_2(dir.getRoot());
        cert = CertificateFactory.getInstance("X.509")
                .generateCertificate(getClass().getResourceAsStream("cert.pem"));
    }

    /** Writes an https entry under key and returns its body request. */
    private c.b put(String key) throws IOException {
        return put(key, "https://example.com/a");
    }

    private c.b put(String key, String url) throws IOException {
        z resp = new z();
        resp.c = new w(new r(url), "GET",
                new q(new q.a_2().a("Accept-Language", "fr-CA").a("Accept-Charset", "UTF-8")));
        resp.j = resp;
        resp.d = u.HTTP_1_1;
        resp.e = 200;
        resp.f_3 = "OK";
        resp.g = new p(d0.TLS_1_2, g_2.a("TLS_RSA_WITH_AES_128_CBC_SHA"), List.of(cert), List.of());
        resp.h = new q(new q.a_2().a("Vary", "Accept-Language").a("Content-Length", "6"));
        // These come back as e.i and e.j in entryRoundTripsThroughDiskCache.
        resp.m = 5;
        resp.n = 7;
        e_2.a_2 editor = cache.d.edit(key);
        new c.d_2(resp).c(editor);
        return cache.new b(editor);
    }

    private void putWithBody(String key) throws IOException {
        l.q body = new l.q(put(key).c_3);
        // Six bytes, matching the Content-Length of 6 that put stores.
        body.U("hello\n");
        body.close();
    }

    @Test
    public void keyIsMd5HexOfUrl() {
        assertEquals("182ccedb33a9e03fbf1079b209da1a31", c.a(new r("https://example.com/")));
    }

    @Test
    public void entryRoundTripsThroughDiskCache() throws Exception {
        putWithBody("k");
        c.d_2 e = new c.d_2(cache.d.get("k").e[0]);
        assertEquals("https://example.com/a", e.a);
        assertEquals("GET", e.c_3);
        assertEquals(Headers.of("Accept-Language", "fr-CA"), e.b.a);
        assertEquals(u.HTTP_1_1, e.d);
        assertEquals(200, e.e);
        assertEquals("OK", e.f);
        assertEquals(Headers.of("Vary", "Accept-Language", "Content-Length", "6"), e.g.a);
        assertEquals(5, e.i);
        assertEquals(7, e.j);
        assertEquals("TLS_RSA_WITH_AES_128_CBC_SHA", e.h.b.a);
        assertEquals(d0.TLS_1_2, e.h.a);
        assertEquals(List.of(cert), e.h.c_3);
        assertEquals(List.of(), e.h.d);

        // Under an http URL the same response is expected to come back with h null, so the p value
        // set in put is kept only for https.
        put("h", "http://example.com/a").c_3.close();
        c.d_2 plain = new c.d_2(cache.d.get("h").e[0]);
        assertEquals("http://example.com/a", plain.a);
        assertEquals(Headers.of("Vary", "Accept-Language", "Content-Length", "6"), plain.g.a);
        assertNull(plain.h);
    }

    @Test
    public void nonNumericCountLineFails() {
        // The third line, x, is not a number, and reading it is expected to end in IOException.
        l.x in = new l.k_2(new Buffer().writeUtf8("http://a/\nGET\nx\n"));
        assertThrows(IOException.class, () -> new c.d_2(in));
    }

    @Test
    public void bodiesGiveLengthAndSource() throws Exception {
        putWithBody("k");
        e_2.b snapshot = cache.d.get("k");
        b0 body = new c.c_2(snapshot, "text/plain", "6");
        assertEquals(6, body.a());
        // t() is expected to give hello without the newline putWithBody wrote.
        assertEquals("hello", body.b().t());
        body.b().close();
        // Closing the body's source is expected to close the snapshot's e[0] too.
        assertThrows(IOException.class, () -> snapshot.e[0].read(new Buffer(), 1));
        // A missing or non-numeric length gives -1.
        assertEquals(-1, new c.c_2(cache.d.get("k"), null, null).a());
        assertEquals(-1, new c.c_2(cache.d.get("k"), null, "abc").a());
        b0 fixed = new a0(3, body.b());
        assertEquals(3, fixed.a());
        // body.b() gives the same source on each call, since fixed was built from an earlier call.
        assertSame(body.b(), fixed.b());
    }

    @Test
    public void writeIsCommittedOrAbortedOnce() throws Exception {
        c.b kept = put("k");
        kept.c_3.close();
        kept.c_3.close();
        kept.a();
        c.b dropped = put("x");
        dropped.a();
        dropped.a();
        dropped.c_3.close();
        // e and f each end at 1: only the first call that finishes a c.b counts, and later close
        // or a() calls change nothing.
        assertEquals(1, cache.e);
        assertEquals(1, cache.f);
        assertNotNull(cache.d.get("k"));
        assertNotNull(cache.d.edit("x"));
    }

    @Test
    public void closeAndFlushReachDiskCache() throws Exception {
        cache.d.get("k");
        cache.close();
        assertThrows(IllegalStateException.class, cache::flush);
    }
}
