// Stand-in for the Maps SDK's obfuscated PolylineOptions: colour e, width d and the points added.
package f.d.b.b.h.g;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public int e;
    public float d;
    public final List<LatLng> points = new ArrayList<>();

    public g_2 add(LatLng point) {
        points.add(point);
        return this;
    }
}
