// Stand-in for the Kotlin runtime's Charsets: a_5 is UTF-8.
package a.y;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    public static final Charset a_5 = StandardCharsets.UTF_8;
}
