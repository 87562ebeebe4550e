// Stand-in for okio's BufferedSource: the reads k.c uses.
package l;

import java.io.IOException;

public interface h_2 extends x {
    String t() throws IOException;

    long I() throws IOException;

    boolean x() throws IOException;
}
