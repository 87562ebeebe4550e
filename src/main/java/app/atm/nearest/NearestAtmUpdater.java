package app.atm.nearest;

import a.p;
import a.u.c.h_2;
import a.u.c.i_2;
import a.u.c.t;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import f.d.b.b.c.l_2;
import f.d.b.b.h.g.e_2;
import f.d.b.b.h.g.g_2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.List;

import m.a.a.b$a;
import m.a.a.f_2;

import mas.com.atmlocations.R;
import mas.com.atmlocations.SearchAreasPckg.NearestBy;

/**
 * On each location update this finds the nearest listed ATM, replaces the user marker, and fetches
 * a route to that ATM in the background.
 */
public final class NearestAtmUpdater extends f.d.b.b.g.b {
    public final NearestBy searchAreas;

    @Override
    public void onLocationResult(LocationResult result) {
        // Called when device location information available.
        if (result == null) {
            // A null result throws here, before any map state is touched.
            h_2.e();
            throw null;
        }
        List<Location> locations = result.c;
        // Only the newest location, the last in the list, is used; an empty list throws
        // IndexOutOfBoundsException.
        Location location = locations.get(locations.size() - 1);
        double lt = location.getLatitude();
        double lg = location.getLongitude();
        LatLng you = new LatLng(lt,  lg);
        t ll = new t();
        // If no ATM is closer than (0, 0), the destination stays (0, 0). The strict comparison
        // below keeps the first ATM when two are at equal distance.
        ll.c = new LatLng(0.0D, 0.0D);

        // the search for the closest ATM starts from the distance to (0, 0)
        double nearestDistance = f.d.h.a.a_2.a(you, (LatLng) ll.c);

        List areas = this.searchAreas.getAtmLocations();
        for (Object obj : areas) {
            AtmLocation it = (AtmLocation) obj;
            Double d = it.lat;
            // One ATM with a null lat or lng aborts the whole update by throwing.
            if (d == null) {
                h_2.e();
                throw null;
            }
            double atmLat = d.doubleValue();
            d = it.lng;
            if (d == null) {
                h_2.e();
                throw null;
            }
            double atmLng = d.doubleValue();
            LatLng latlng = new LatLng(atmLat, atmLng);

            double distance = f.d.h.a.a_2.a(you, latlng);
            if (nearestDistance > distance) {
                nearestDistance = distance;
                ll.c = latlng;
            }
        }

        String key = this.searchAreas.getString(R.string.places_api);

        final String url = this.searchAreas.getMapsApi() + "directions/json?" + "origin=" + you.latitude + "," + you.longitude + "&" + "destination=" + ((LatLng)ll.c).latitude + "," + ((LatLng)ll.c).longitude + "&" + "key=" + key;

        Context context1 = this.searchAreas.getApplicationContext();
        f.d.h.a.b.b polyOption1 = new f.d.h.a.b.b(context1);
        polyOption1.a(Color.CYAN);
        polyOption1.b(5);

        Context context2 = this.searchAreas.getApplicationContext();
        f.d.h.a.b.b polyOption2 = new f.d.h.a.b.b(context2);
        polyOption2.a(Color.MAGENTA);
        polyOption2.b(7);

        f.d.b.b.h.g.d_2 userMarker = this.searchAreas.userMarker;
        // The old marker is removed before a new one is added, so at most one user marker exists.
        // RemoteException is rethrown wrapped in an unchecked type.
        if (userMarker != null) {
            try {
                userMarker.a.remove();
            } catch (RemoteException e) {
                throw new f.d.b.b.h.g.h_2(e);
            }
        }

        NearestBy activity = this.searchAreas;
        f.d.b.b.h.b map = NearestBy.getMap(activity);
        e_2 markerOptions = new e_2();
        markerOptions.i(you);
        markerOptions.d = this.searchAreas.getString(R.string.userlocation);
        markerOptions.f_3 = l_2.x(R.drawable.user01);
        activity.userMarker = map.a(markerOptions);

        g_2 polyRuler = new g_2();
        polyRuler.e = -65536;
        polyRuler.d = 5.0F;

        // Run the tasks asynchronously to not block the main thread
        final class FetchDirectionsTask extends i_2 implements a.u.b.l_2<m.a.a.a_2<NearestAtmUpdater>, p>, Main {
            /**
             * Reads the whole response into memory, decodes it with the charset a.y.a_2.a_5 and
             * hands it to PolylineRouteLoader.
             */
            @Override
            public p e(m.a.a.a_2<NearestAtmUpdater> asyncContext) {
                try {
                    // get data
                    final Charset charset = a.y.a_2.a_5;
                    URL directionsUrl = new URL(url);
                    InputStream in = directionsUrl.openStream();
                    byte[] bytes;

                    try {
                        // The buffer starts at 8192 bytes or at the size reported by available(),
                        // whichever is larger.
                        int size = Math.max(8192, in.available());
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream(size);
                        h.c.z.a_2.B(in, buffer, 0, 2);
                        bytes = buffer.toByteArray();
                    } catch (Throwable failure) {
                        try {
                            throw failure;
                        } finally {
                            h.c.z.a_2.s(in, failure);
                        }
                    }

                    h.c.z.a_2.s(in, null);

                    final String result = new String(bytes, charset);

                    // hand the response to the main thread while the updater is still referenced
                    PolylineRouteLoader mParser = new PolylineRouteLoader(this, result);
                    // If the updater has already been collected, the response is dropped.
                    // Otherwise the loader runs at once when on thread m.a.a.g_2.b, and is posted
                    // through m.a.a.g_2.a_5 when not.
                    Object target = asyncContext.a.get();
                    if (target != null) {
                        if (h_2.a(m.a.a.g_2.b, Thread.currentThread())) {
                            mParser.e(target);
                        } else {
                            m.a.a.g_2.a_5.post(new m.a.a.e_2(mParser, target));
                        }
                    }
                    return p.a;
                } catch (Throwable thrown) {
                    // Any throwable, checked ones included, leaves unchanged rather than wrapped.
                    throw sneakyThrow(thrown);
                }
            }

            public FetchDirectionsTask() {
                super(1);
            }

            @Override
            public g_2 getPolylineOptions() {
                return polyRuler;
            }

            @Override
            public LatLng getOrigin() {
                return you;
            }

            @Override
            public LatLng getDestination() {
                return (LatLng) ll.c;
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

    public NearestAtmUpdater(NearestBy nearestBy) {
        searchAreas = nearestBy;
    }
}
