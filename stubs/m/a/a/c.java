// Stand-in for Anko's doAsync body: runs the task with its context and hands a throwable to the handler.
package m.a.a;

import a.u.b.l_2;

public final class c<T> implements Runnable {
    private final l_2<a_2<T>, a.p> task;
    private final a_2<T> context;
    private final l_2<Throwable, a.p> handler;

    public c(l_2<a_2<T>, a.p> task, a_2<T> context, l_2<Throwable, a.p> handler) {
        this.task = task;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            task.e(context);
        } catch (Throwable thrown) {
            handler.e(thrown);
        }
    }
}
