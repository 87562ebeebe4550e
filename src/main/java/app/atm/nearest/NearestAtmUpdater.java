/*
 * Location callback that takes the newest device fix and finds the closest ATM in the activity's
 * list by spherical distance. It builds a directions request URL from the user's position to that
 * ATM and replaces the user's map marker. It then submits a task that downloads the directions
 * response off the calling thread. The response text goes to PolylineRouteLoader, which reads the
 * origin, destination, red 5-pixel polyline options and activity through the task's getters. The
 * activity's userMarker field is the state shared between successive callbacks.
 */
package app.atm.nearest;

import android.graphics.Color;
import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.SphericalUtil;
import com.google.maps.android.ui.IconGenerator;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

import m.a.a.b$a;
import m.a.a.f_2;

import mas.com.atmlocations.R;
import mas.com.atmlocations.SearchAreasPckg.NearestBy;

public final class NearestAtmUpdater extends LocationCallback {
    /**
     * Activity that supplies the ATM list, the map, string resources and the userMarker slot; set
     * once by the constructor.
     */
    public final NearestBy searchAreas;

    @Override
    public void onLocationResult(LocationResult result) {
        // Called when device location information available.
        if (result == null) {
            // A null result is rejected with a NullPointerException before anything else is read.
            Intrinsics.throwNpe();
            throw null;
        }
        List<Location> locations = result.getLocations();
        // The last entry is the most recent fix; an empty list would make get(-1) throw.
        Location location = locations.get(locations.size() - 1);
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        LatLng you = new LatLng(latitude, longitude);
        Ref.ObjectRef<LatLng> nearest = new Ref.ObjectRef<>();
        // Wrapped in a Ref holder so the nested task can read the chosen destination later.
        nearest.element = new LatLng(0.0D, 0.0D);

        // the search for the closest ATM starts from the distance to (0, 0)
        double nearestDistance = SphericalUtil.computeDistanceBetween(you, nearest.element);

        List<AtmLocation> areas = this.searchAreas.getAtmLocations();
        // A single ATM with a null lat or lng throws and aborts the whole update, including the
        // marker refresh.
        for (AtmLocation it : areas) {
            Double d = it.lat;
            if (d == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            double atmLat = d.doubleValue();
            d = it.lng;
            if (d == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            double atmLng = d.doubleValue();
            LatLng latlng = new LatLng(atmLat, atmLng);

            double distance = SphericalUtil.computeDistanceBetween(you, latlng);
            // The comparison is strict, so on equal distances the ATM listed first stays chosen.
            // If the list is empty or no ATM is closer than (0, 0), the destination stays at (0,
            // 0).
            if (nearestDistance > distance) {
                nearestDistance = distance;
                nearest.element = latlng;
            }
        }

        String key = this.searchAreas.getString(R.string.places_api);

        // Coordinates use Java's default double-to-string form, for example 40.5 becomes "40.5".
        // The getMapsApi() prefix is joined directly, so it must end with a path separator.
        final String url = this.searchAreas.getMapsApi() + "directions/json?" + "origin=" + you.latitude + "," + you.longitude + "&" + "destination=" + nearest.element.latitude + "," + nearest.element.longitude + "&" + "key=" + key;

        IconGenerator iconGenerator1 = new IconGenerator(this.searchAreas.getApplicationContext());
        iconGenerator1.setColor(Color.CYAN);
        iconGenerator1.setStyle(IconGenerator.STYLE_GREEN);

        IconGenerator iconGenerator2 = new IconGenerator(this.searchAreas.getApplicationContext());
        iconGenerator2.setColor(Color.MAGENTA);
        iconGenerator2.setStyle(IconGenerator.STYLE_ORANGE);

        Marker userMarker = this.searchAreas.userMarker;
        // The old marker is removed before a new one is added, so at most one user marker exists.
        if (userMarker != null) {
            userMarker.remove();
        }

        NearestBy activity = this.searchAreas;
        GoogleMap map = NearestBy.getMap(activity);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(you);
        markerOptions.title(this.searchAreas.getString(R.string.userlocation));
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.user01));
        // The new marker is stored back on the activity so the next callback can remove it.
        activity.userMarker = map.addMarker(markerOptions);

        // These options are not drawn here; they reach the route loader through
        // getPolylineOptions.
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.color(Color.RED);
        polylineOptions.width(5.0F);

        // Run the tasks asynchronously to not block the main thread
        final class FetchDirectionsTask extends Lambda<Unit> implements Function1<m.a.a.a_2<NearestAtmUpdater>, Unit>, Main {
            /**
             * Reads the whole response into memory, decodes it as UTF-8 and
             * hands it to PolylineRouteLoader.
             */
            @Override
            public Unit invoke(m.a.a.a_2<NearestAtmUpdater> asyncContext) {
                try {
                    // get data
                    final Charset charset = Charsets.UTF_8;
                    URL directionsUrl = new URL(url);
                    InputStream in = directionsUrl.openStream();
                    byte[] bytes;

                    try {
                        // available() may return 0, so at least the default buffer size is
                        // reserved.
                        int size = Math.max(ConstantsKt.DEFAULT_BUFFER_SIZE, in.available());
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream(size);
                        ByteStreamsKt.copyTo(in, buffer, ConstantsKt.DEFAULT_BUFFER_SIZE);
                        bytes = buffer.toByteArray();
                    } catch (Throwable failure) {
                        try {
                            throw failure;
                        } finally {
                            CloseableKt.closeFinally(in, failure);
                        }
                    }

                    // Success path: the stream is closed without a pending cause.
                    CloseableKt.closeFinally(in, null);

                    final String result = new String(bytes, charset);

                    // hand the response to the main thread while the updater is still referenced
                    PolylineRouteLoader routeLoader = new PolylineRouteLoader(this, result);
                    Object target = asyncContext.a.get();
                    // When the lookup yields null, the response is dropped and nothing is drawn.
                    if (target != null) {
                        // Runs the loader inline when the current thread is the stored one;
                        // otherwise it posts the loader so it runs there later.
                        if (Intrinsics.areEqual(m.a.a.g_2.b, Thread.currentThread())) {
                            routeLoader.invoke(target);
                        } else {
                            m.a.a.g_2.a_5.post(new m.a.a.e_2(routeLoader, target));
                        }
                    }
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    // Network and I/O errors leave invoke unchecked instead of being wrapped.
                    throw sneakyThrow(thrown);
                }
            }

            public FetchDirectionsTask() {
                // Arity 1 matches the single async-context argument of invoke.
                super(1);
            }

            @Override
            public PolylineOptions getPolylineOptions() {
                return polylineOptions;
            }

            @Override
            public LatLng getOrigin() {
                return you;
            }

            @Override
            public LatLng getDestination() {
                // Reads the shared holder at call time; the holder is not reassigned after the
                // search loop, so this is the chosen ATM.
                return nearest.element;
            }

            @Override
            public NearestBy getNearestBy() {
                return searchAreas;
            }

            // rethrows checked exceptions without declaring them
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }


        FetchDirectionsTask task = new FetchDirectionsTask();

        // the background job keeps only a weak reference to this updater
        WeakReference reference = new WeakReference<>(this);
        m.a.a.a_2 asyncContext = new m.a.a.a_2<>(reference);
        m.a.a.c job = new m.a.a.c(task, asyncContext, b$a.c);
        f_2.a_5.submit(new m.a.a.d_2(job));

        }

    /**
     * Keeps the activity whose ATM list and map every location result uses.
     */
    public NearestAtmUpdater(NearestBy nearestBy) {
        searchAreas = nearestBy;
    }
}
