// Stand-in for the Maps SDK's obfuscated RuntimeRemoteException.
package f.d.b.b.h.g;

import android.os.RemoteException;

public final class h_2 extends RuntimeException {
    public h_2(RemoteException cause) {
        super(cause);
    }
}
