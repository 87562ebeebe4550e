package k;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * close and flush only delegate to d.
 */
public final class c implements Closeable, Flushable {
    public k.e0.e.f_2 c_3;
    public k.e0.e.e_2 d;

    // e counts committed cache writes, f counts aborted ones
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;

    @Override
    public void close() throws IOException {
        d.close();
    }

    @Override
    public void flush() throws IOException {
        d.flush();
    }

    public void u(w request) {
        throw null;
    }

    /** Cache key of a URL, derived from its MD5 digest. */
    public static String a(r url) {
        return l.i_2.v(url.i).u("MD5").x();
    }

    public static class c_2 extends b0 {
        public final k.e0.e.e_2.b c; // snapshot holding the cached body
        public final String e; // Content-Length header value, may be null
        public final l.h_2 d; // body source

        /**
         * Closing the body source closes the snapshot first, so a reader that closes the body also
         * releases the entry.
         */
        public c_2(
                final k.e0.e.e_2.b snapshot, String contentType, String contentLength) {
            this.c = snapshot;
            this.e = contentLength;

            // Stream 1 of an entry holds the body; stream 0 holds the metadata written by d_2.c.
            l.x source = snapshot.e[1];
            l.k_2 forwardingSource = new l.k_2(source) {
                @Override
                public void close() throws IOException {
                    snapshot.close();
                    super.close();
                }
            };
            this.d = new l.s(forwardingSource);
        }

        /**
         * Returns -1 when the header is absent or not a valid long. For example, "100" gives 100
         * and "abc" gives -1.
         */
        @Override
        public long a() {
            try {
                return e != null ? Long.parseLong(e) : -1;
            } catch (NumberFormatException ignored) {
                return -1;
            }
        }

        @Override
        public l.h_2 b() {
            return d;
        }
    }
    public static final class d_2 {
        /**
         * Synthetic response header: the local time when the request was sent.
         */
        public static final String k_4 = "OkHttp-Sent-Millis";

        /**
         * Synthetic response header: the local time when the response was received.
         */
        public static final String l_4 = "OkHttp-Received-Millis";

        public final String a; // request URL
        public final q b; // request headers named by Vary
        public final String c_3; // request method
        public final u d; // protocol
        public final int e; // status code
        public final String f; // status message
        public final q g; // response headers
        public final p h; // TLS handshake, null for plain HTTP
        public final long i; // sent request time in millis
        public final long j; // received response time in millis

        /** Reads an entry from an input stream. A typical entry looks like this:
         <pre>{@code
         * http://google.com/foo
         * GET
         * 2
         * Accept-Language: fr-CA
         * Accept-Charset: UTF-8
         * HTTP/1.1 200 OK
         * 3
         * Content-Type: image/png
         * Content-Length: 100
         * Cache-Control: max-age=600
         * }</pre>
         *
         * <p>A typical HTTPS file looks like this:
         <pre>{@code
         * https://google.com/foo
         * GET
         * 2
         * Accept-Language: fr-CA
         * Accept-Charset: UTF-8
         * HTTP/1.1 200 OK
         * 3
         * Content-Type: image/png
         * Content-Length: 100
         * Cache-Control: max-age=600
         *
         * AES_256_WITH_MD5
         * 2
         * base64-encoded peerCertificate[0]
         * base64-encoded peerCertificate[1]
         * -1
         * TLSv1.2
         * }</pre>
         *
         * <p>The file is newline separated. The first two lines are the URL and the request method.
         * Next is the number of HTTP Vary request header lines, followed by those lines.
         *
         * <p>Next is the response status line, followed by the number of HTTP response header lines,
         * followed by those lines.
         *
         * <p>HTTPS responses also contain SSL session information. This begins with a blank line, and
         * then a line containing the cipher suite. Next is the length of the peer certificate chain.
         * These certificates are base64-encoded and appear each on their own line. The next line
         * contains the length of the local certificate chain. These certificates are also
         * base64-encoded and appear each on their own line. A length of -1 is read as an empty
         * list. The last line is optional. If present, it contains the TLS version; otherwise
         * SSL 3.0 is assumed.
         */
        public d_2(l.x in) throws IOException {
            // The input is closed in every case, including when a line fails to parse.
            try {
                l.s source = new l.s(in);
                a = source.t();
                c_3 = source.t();
                q.a_2 varyHeadersBuilder = new q.a_2();
                int varyRequestHeaderLineCount = c.b(source);
                for (int i = 0; i < varyRequestHeaderLineCount; i++) {
                    varyHeadersBuilder.b(source.t());
                }
                b = new q(varyHeadersBuilder);

                k.e0.g.i_2 statusLine = k.e0.g.i_2.a(source.t());
                d = statusLine.a;
                e = statusLine.b;
                f = statusLine.c;

                q.a_2 responseHeadersBuilder = new q.a_2();
                int responseHeaderLineCount = c.b(source);
                for (int i = 0; i < responseHeaderLineCount; i++) {
                    responseHeadersBuilder.b(source.t());
                }

                // The synthetic timing headers are removed from the stored headers, so g never
                // contains them. A missing header reads as 0.
                String sentMillisString = responseHeadersBuilder.e(k_4);
                String receivedMillisString = responseHeadersBuilder.e(l_4);
                responseHeadersBuilder.f(k_4);
                responseHeadersBuilder.f(l_4);
                this.i = sentMillisString != null ? Long.parseLong(sentMillisString) : 0L;
                j =
                        receivedMillisString != null ? Long.parseLong(receivedMillisString) : 0L;
                g = new q(responseHeadersBuilder);

                // Both reading and writing decide HTTPS by this URL prefix, so the two tests must
                // stay the same.
                if (a.startsWith("https://")) {
                    String blank = source.t();
                    if (blank.length() > 0) {
                        throw new IOException("expected \"\" but was \"" + blank + "\"");
                    }
                    String cipherSuiteString = source.t();
                    g_2 cipherSuite = g_2.a(cipherSuiteString);
                    List<Certificate> peerCertificates = a(source);
                    List<Certificate> localCertificates = a(source);
                    d0 tlsVersion;
                    // Per the format above, a missing final line means SSL_3_0.
                    if (!source.x()) {
                        String tlsVersionString = source.t();
                        tlsVersion = d0.c(tlsVersionString);
                    } else {
                        tlsVersion = d0.SSL_3_0;
                    }
                    h =
                            new p(
                                    tlsVersion,
                                    cipherSuite,
                                    k.e0.c.n(peerCertificates),
                                    k.e0.c.n(localCertificates));
                } else {
                    h = null;
                }
            } finally {
                in.close();
            }
        }

        /**
         * Builds an entry from a live response. Only request headers named by the response's Vary
         * fields are kept.
         */
        public d_2(z response) {
            a = response.c.a_5.i;
            // keep only the request headers named by the response's Vary fields
            q requestHeaders = response.j.c.c;
            Set<String> varyFields = k.e0.g.e_2.f(response.h);
            q varyHeaders;
            if (varyFields.isEmpty()) {
                q.a_2 builder = new q.a_2();
                varyHeaders = new q(builder);
            } else {
                q.a_2 builder = new q.a_2();
                int size = requestHeaders.d();
                for (int i = 0; i < size; i++) {
                    String fieldName = requestHeaders.b(i);
                    if (varyFields.contains(fieldName)) {
                        builder.a(fieldName, requestHeaders.e(i));
                    }
                }
                varyHeaders = new q(builder);
            }
            b = varyHeaders;
            c_3 = response.c.b;
            d = response.d;
            e = response.e;
            f = response.f_3;
            g = response.h;
            h = response.g;
            this.i = response.m;
            j = response.n;
        }

        /**
         * Reads a count, then one base64 line per certificate, each parsed as X.509. A
         * CertificateException becomes an IOException that carries only its message.
         */
        public final List<Certificate> a(l.h_2 source) throws IOException {
            int length = c.b(source);
            if (length == -1) return Collections.emptyList();
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                List<Certificate> result = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    String line = source.t();
                    l.f_2 bytes = new l.f_2();
                    bytes.m0(l.i_2.i(line));
                    result.add(certificateFactory.generateCertificate(new l.e_2(bytes)));
                }
                return result;
            } catch (CertificateException e) {
                throw new IOException(e.getMessage());
            }
        }

        /**
         * Writes the count, then one encoded certificate per line, each followed by byte 10, the
         * newline.
         */
        public final void b(l.g_2 sink, List<Certificate> certificates)
                throws IOException {
            try {
                ((l.q) sink).b(certificates.size());
                ((l.q) sink).y(10);
                for (int i = 0, size = certificates.size(); i < size; i++) {
                    byte[] bytes = certificates.get(i).getEncoded();
                    String line = l.i_2.y(bytes).c();
                    ((l.q) sink).U(line);
                    ((l.q) sink).y(10);
                }
            } catch (CertificateEncodingException e) {
                throw new IOException(e.getMessage());
            }
        }

        /**
         * Fields are written in exactly the order the reading constructor expects; any change must
         * be made to both.
         */
        public void c(k.e0.e.e_2.a_2 editor) throws IOException {
            l.q sink = new l.q(editor.c(0));

            sink.U(a);
            sink.y('\n');
            sink.U(c_3);
            sink.y('\n');
            sink.b(b.d());
            sink.y('\n');
            for (int i = 0, size = b.d(); i < size; i++) {
                sink.U(b.b(i));
                sink.U(": ");
                sink.U(b.e(i));
                sink.y('\n');
            }

            sink.U(new k.e0.g.i_2(d, e, f).toString());
            sink.y('\n');
            // The count adds 2 for the two synthetic timing headers written after g. For example,
            // 3 stored headers write the count 5.
            sink.b(g.d() + 2);
            sink.y('\n');
            for (int i = 0, size = g.d(); i < size; i++) {
                sink.U(g.b(i));
                sink.U(": ");
                sink.U(g.e(i));
                sink.y('\n');
            }
            sink.U(k_4);
            sink.U(": ");
            sink.b(this.i);
            sink.y('\n');
            sink.U(l_4);
            sink.U(": ");
            sink.b(j);
            sink.y('\n');
            // HTTPS entries append the handshake after a blank line
            if (a.startsWith("https://")) {
                sink.y('\n');
                sink.U(h.b.a);
                sink.y('\n');
                b(sink, h.c_3);
                b(sink, h.d);
                sink.U(h.a.c);
                sink.y('\n');
            }
            // Closing finishes the metadata stream 0 of the entry.
            sink.close();
        }
    }

    /**
     * Rejects a value below 0 or above Integer.MAX_VALUE, and any text left on the line after the
     * number. NumberFormatException becomes an IOException so callers handle a single exception
     * type.
     */
    public static int b(l.h_2 source) throws IOException {
        try {
            long result = source.I();
            String line = source.t();
            if (result < 0 || result > Integer.MAX_VALUE || !line.isEmpty()) {
                throw new IOException("expected an int but was \"" + result + line + "\"");
            }
            return (int) result;
        } catch (NumberFormatException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Wraps one entry edit. The flag d ensures that either the commit or the abort is counted,
     * never both and never twice.
     */
    public final class b implements k.e0.e.c {
        public boolean d; // set once the write was committed or aborted
        public final k.e0.e.e_2.a_2 a; // editor of the entry
        public l.w b; // raw body sink of the entry
        public l.w c_3; // body sink that commits the editor on close

        public b(final k.e0.e.e_2.a_2 editor) {
            this.a = editor;
            this.b = editor.c(1);
            this.c_3 =
                    new l.j_2(b) {
                        @Override
                        public void close() throws IOException {
                            // The check and update run under the lock on the outer cache, which is
                            // shared with abort. Closing the sink and editor.b() run outside the
                            // lock.
                            synchronized (c.this) {
                                if (b.this.d) {
                                    return;
                                }
                                b.this.d = true;
                                c.this.e++;
                            }
                            super.close();
                            editor.b();
                        }
                    };
        }

        /**
         * Counts an abort in f, closes the raw body sink through k.e0.c.d and aborts the editor.
         * An IOException from the editor is ignored.
         */
        public void a() {
            synchronized (c.this) {
                if (d) {
                    return;
                }
                d = true;
                c.this.f++;
            }
            k.e0.c.d(b);
            try {
                a.a();
            } catch (IOException ignored) {
            }
        }
    }

}
