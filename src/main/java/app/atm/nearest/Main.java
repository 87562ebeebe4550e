package app.atm.nearest;

import com.google.android.gms.maps.model.LatLng;

import f.d.b.b.h.g.g_2;

import mas.com.atmlocations.SearchAreasPckg.NearestBy;

/**
 * One route fetch as PolylineRouteLoader draws it: the polyline, its two ends and the screen.
 */
public interface Main {
    g_2 getPolylineOptions();

    LatLng getOrigin();

    LatLng getDestination();

    NearestBy getNearestBy();
}
