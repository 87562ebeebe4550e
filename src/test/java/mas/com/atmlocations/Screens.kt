package mas.com.atmlocations

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.xw.repo.BubbleSeekBar
import mapsapi.MapsServer
import mas.com.atmlocations.SearchAreasPckg.SpecificArea
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

/** Drives the screens as a user does, against the stand-in Maps web services. */
object Screens {
    val server = MapsServer(Paths.get("stubs/places.tsv")).also { System.setProperty("maps.api", it.url()) }

    fun <T : SpecificArea> open(screen: Class<T>): T = Robolectric.buildActivity(screen).setup().get()

    /** Sets the radius, picks the place, and lets the background search and its drawing finish. */
    fun search(screen: SpecificArea, lat: Double, lng: Double, km: Int) {
        val answered = server.answered.get()
        pick(screen, lat, lng, km)
        until { server.answered.get() > answered }
        settle()
    }

    fun pick(screen: SpecificArea, lat: Double, lng: Double, km: Int) {
        screen.findViewById<BubbleSeekBar>(R.id.AreaRadiusBubbleSeekBar).progress = km
        val autocomplete = screen.fragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
        autocomplete.selectPlace(Place(LatLng(lat, lng)))
    }

    /** Lets the answer's parse finish, then runs the screen's checks for up to a minute of its time. */
    fun settle() {
        Thread.sleep(1000)
        val looper = shadowOf(Looper.getMainLooper())
        repeat(600) {
            if (looper.nextScheduledTaskTime != Duration.ZERO) looper.idleFor(Duration.ofMillis(100))
        }
    }

    /** The device reports a position, and the route fetched for it is drawn. */
    fun move(screen: SpecificArea, lat: Double, lng: Double) {
        val drawn = screen.map.polylines.size
        val location = Location(LocationManager.GPS_PROVIDER)
        location.latitude = lat
        location.longitude = lng
        location.time = System.currentTimeMillis()
        shadowOf(screen.getSystemService(LocationManager::class.java)).simulateLocation(location)
        until { screen.map.polylines.size > drawn }
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
