// Stand-in for the Maps utility SphericalUtil: the distance in metres between two positions.
package com.google.maps.android;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public final class SphericalUtil {
    public static double computeDistanceBetween(LatLng from, LatLng to) {
        float[] metres = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, metres);
        return metres[0];
    }
}
