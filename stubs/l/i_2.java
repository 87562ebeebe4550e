// Stand-in for okio's ByteString: hands the work on to okio.ByteString.
package l;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import okio.ByteString;

public final class i_2 {
    final ByteString a;

    i_2(ByteString a) {
        this.a = a;
    }

    public static i_2 v(String s) {
        return new i_2(ByteString.encodeUtf8(s));
    }

    public static i_2 i(String base64) {
        // Invalid Base64 gives an i_2 holding null here, whereas okio's decodeBase64 returns null
        // itself.
        return new i_2(ByteString.decodeBase64(base64));
    }

    public static i_2 y(byte[] bytes) {
        return new i_2(ByteString.of(bytes));
    }

    public i_2 u(String algorithm) {
        try {
            return y(MessageDigest.getInstance(algorithm).digest(a.toByteArray()));
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    public String x() {
        return a.hex();
    }

    public String c() {
        return a.base64();
    }
}
