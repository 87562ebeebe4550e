// Stand-in for Anko's doAsync body: runs the task with its context and hands a throwable to the handler.
package m.a.a;

import kotlin.jvm.functions.Function1;

public final class c<T> implements Runnable {
    private final Function1<a_2<T>, kotlin.Unit> task;
    private final a_2<T> context;
    private final Function1<Throwable, kotlin.Unit> handler;

    public c(Function1<a_2<T>, kotlin.Unit> task, a_2<T> context, Function1<Throwable, kotlin.Unit> handler) {
        this.task = task;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            task.invoke(context);
        } catch (Throwable thrown) {
            handler.invoke(thrown);
        }
    }
}
