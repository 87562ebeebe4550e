// Stand-in for okio's BufferedSink type; l.q does the writing.
package l;

public interface g_2 extends w {
}
