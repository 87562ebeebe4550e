// Stand-in for the Maps SDK's obfuscated MarkerOptions: position c (set by i), title d, icon f_3.
package f.d.b.b.h.g;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public final class e_2 {
    public LatLng c;
    public String d;
    public BitmapDescriptor f_3;

    public e_2 i(LatLng position) {
        c = position;
        return this;
    }
}
