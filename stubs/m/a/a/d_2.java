// Stand-in for Anko's task wrapper: the doAsync body as a Callable for the background executor.
package m.a.a;

import java.util.concurrent.Callable;

public final class d_2 implements Callable<kotlin.Unit> {
    private final c<?> job;

    public d_2(c<?> job) {
        this.job = job;
    }

    @Override
    public kotlin.Unit call() {
        job.run();
        return kotlin.Unit.INSTANCE;
    }
}
