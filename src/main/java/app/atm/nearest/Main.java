package app.atm.nearest;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import mas.com.atmlocations.SearchAreasPckg.NearestBy;

/**
 * One route fetch as PolylineRouteLoader draws it: the polyline, its two ends and the screen.
 */
public interface Main {
    PolylineOptions getPolylineOptions();

    LatLng getOrigin();

    LatLng getDestination();

    NearestBy getNearestBy();
}
