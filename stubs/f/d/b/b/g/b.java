// Stand-in for Play services' obfuscated LocationCallback.
package f.d.b.b.g;

import com.google.android.gms.location.LocationResult;

public abstract class b {
    public void onLocationResult(LocationResult result) {
    }
}
