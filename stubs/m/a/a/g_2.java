// Stand-in for Anko's ContextHelper: the main thread and a Handler on its looper.
package m.a.a;

import android.os.Handler;
import android.os.Looper;

public final class g_2 {
    public static final Handler a_5 = new Handler(Looper.getMainLooper());
    public static final Thread b = Looper.getMainLooper().getThread();
}
