// Stand-in for the Places SDK's Place: the position of the place picked.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public final LatLng latLng;

    public Place(LatLng latLng) {
        this.latLng = latLng;
    }
}
