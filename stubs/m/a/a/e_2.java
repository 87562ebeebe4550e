// Stand-in for Anko's uiThread runnable: runs the function with its receiver on the main thread.
package m.a.a;

import kotlin.jvm.functions.Function1;

public final class e_2<T> implements Runnable {
    private final Function1<T, ?> function;
    private final T receiver;

    public e_2(Function1<T, ?> function, T receiver) {
        this.function = function;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        function.invoke(receiver);
    }
}
