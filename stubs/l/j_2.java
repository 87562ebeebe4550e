// Stand-in for okio's ForwardingSink: hands the work on to okio.ForwardingSink.
package l;

public class j_2 extends okio.ForwardingSink implements w {
    public j_2(okio.Sink delegate) {
        super(delegate);
    }
}
