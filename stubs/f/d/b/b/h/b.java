// Stand-in for the map (a renderer, not rebuilt): it records the markers, polylines and camera
// that the app draws, so that a run can read them back.
package f.d.b.b.h;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.MarkerOptions;

import f.d.b.b.h.g.d_2;
import f.d.b.b.h.g.e_2;
import f.d.b.b.h.g.g_2;

import java.util.ArrayList;
import java.util.List;

public class b {
    public final List<MarkerOptions> markers = new ArrayList<>();
    public final List<g_2> polylines = new ArrayList<>();
    public CameraUpdate camera;

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public MarkerOptions addMarker(MarkerOptions options) {
        markers.add(options);
        return options;
    }

    public d_2 a(e_2 options) {
        MarkerOptions marker = addMarker(new MarkerOptions().position(options.c).title(options.d).icon(options.f_3));
        return new d_2(() -> markers.remove(marker));
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public g_2 addPolyline(g_2 options) {
        polylines.add(options);
        return options;
    }
}
