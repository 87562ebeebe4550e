// Stand-in for Anko's AnkoAsyncContext: the weak reference a background task keeps to its receiver.
package m.a.a;

import java.lang.ref.WeakReference;

public final class a_2<T> {
    public final WeakReference<T> a;

    public a_2(WeakReference<T> a) {
        this.a = a;
    }
}
