// Stand-in for the Maps SDK's obfuscated BitmapDescriptorFactory: x is fromResource.
package f.d.b.b.c;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class l_2 {
    public static BitmapDescriptor x(int resourceId) {
        return BitmapDescriptorFactory.fromResource(resourceId);
    }
}
