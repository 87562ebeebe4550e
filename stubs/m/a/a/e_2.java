// Stand-in for Anko's uiThread runnable: runs the function with its receiver on the main thread.
package m.a.a;

import a.u.b.l_2;

public final class e_2<T> implements Runnable {
    private final l_2<T, ?> function;
    private final T receiver;

    public e_2(l_2<T, ?> function, T receiver) {
        this.function = function;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        function.e(receiver);
    }
}
