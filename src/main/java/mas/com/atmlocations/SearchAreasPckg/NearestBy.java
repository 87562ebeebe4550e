package mas.com.atmlocations.SearchAreasPckg;

import android.os.Bundle;
import android.os.Looper;

import app.atm.nearest.NearestAtmUpdater;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Searches an area like SpecificArea, then on each device location draws the route to the nearest
 * ATM found.
 */
public class NearestBy extends SpecificArea {
    public Marker userMarker;

    public static GoogleMap getMap(NearestBy nearestBy) {
        return nearestBy.getMap();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new FusedLocationProviderClient(this).requestLocationUpdates(new NearestAtmUpdater(this), Looper.getMainLooper());
    }
}
