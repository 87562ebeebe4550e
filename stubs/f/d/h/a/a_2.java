// Stand-in for the Maps utility SphericalUtil: a is the distance in metres between two positions.
package f.d.h.a;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public final class a_2 {
    public static double a(LatLng from, LatLng to) {
        float[] metres = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, metres);
        return metres[0];
    }
}
