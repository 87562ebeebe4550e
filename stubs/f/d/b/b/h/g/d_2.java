// Stand-in for the Maps SDK's obfuscated Marker: a is the delegate that removes it from the map.
package f.d.b.b.h.g;

import android.os.RemoteException;

public final class d_2 {
    public interface Delegate {
        void remove() throws RemoteException;
    }

    public final Delegate a;

    public d_2(Delegate a) {
        this.a = a;
    }
}
