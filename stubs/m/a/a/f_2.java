// Stand-in for Anko's BackgroundExecutor: the pool that doAsync tasks run on.
package m.a.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class f_2 {
    public static final ExecutorService a_5 = Executors.newCachedThreadPool();
}
