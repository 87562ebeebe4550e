// Stand-in for okio's ForwardingSource: hands the work on to okio.ForwardingSource.
package l;

public class k_2 extends okio.ForwardingSource implements x {
    public k_2(okio.Source delegate) {
        super(delegate);
    }
}
