// Stand-in for Play services' fused location provider (a device, not rebuilt): it hands each
// position of Android's GPS provider on to the callback.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Collections;

public final class FusedLocationProviderClient {
    private final LocationManager manager;

    public FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void requestLocationUpdates(LocationCallback callback, Looper looper) {
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f,
                location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location))), looper);
    }
}
