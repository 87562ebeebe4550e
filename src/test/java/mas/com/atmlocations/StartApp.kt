/*
 * Runs one screen as a demo and prints what it drew. System property screen set to nearest picks
 * NearestBy, anything else SpecificArea; place and radius set the search, and positions, used only
 * for NearestBy, lists the device positions to move through.
 */
package mas.com.atmlocations

import mas.com.atmlocations.SearchAreasPckg.NearestBy
import mas.com.atmlocations.SearchAreasPckg.SpecificArea
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The start: runs one screen under Robolectric against the stand-in Maps web services (see README). */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val nearest = System.getProperty("screen") == "nearest"
        val screen = Screens.open(if (nearest) NearestBy::class.java else SpecificArea::class.java)
        // place must be lat,lng: without a comma the second component is missing and the
        // destructuring throws, and a non-number throws NumberFormatException.
        val (lat, lng) = System.getProperty("place", "52.3740,4.8950").split(",").map { it.toDouble() }
        val radius = System.getProperty("radius", "2").toInt()
        println("${screen.javaClass.simpleName}: place $lat,$lng, radius $radius km")

        // Counting toasts first lets only a toast from this search be printed.
        val toasts = ShadowToast.shownToastCount()
        Screens.search(screen, lat, lng, radius)
        if (ShadowToast.shownToastCount() > toasts) println("toast: ${ShadowToast.getTextOfLatestToast()}")
        screen.map.markers.forEach {
            println("marker: ${it.title} | ${it.snippet} | ${it.position.latitude},${it.position.longitude} | ${screen.resources.getResourceEntryName(it.icon.resourceId)}")
        }
        // camera stays null until the screen moves it.
        screen.map.camera?.bounds?.let {
            println("camera: ${it.southwest.latitude},${it.southwest.longitude} to ${it.northeast.latitude},${it.northeast.longitude}")
        }

        if (!nearest) return
        // Positions are separated by semicolons, each given as lat,lng.
        System.getProperty("positions", "52.3760,4.8990;52.3725,4.9000").split(";").forEach { position ->
            val (userLat, userLng) = position.split(",").map { it.toDouble() }
            Screens.move(screen, userLat, userLng)
            val user = screen.map.markers.filter { it.title == screen.getString(R.string.userlocation) }
            user.forEach { println("position $position: user marker '${it.title}' at ${it.position.latitude},${it.position.longitude}") }
            // The last polyline is the route drawn for this position.
            val route = screen.map.polylines.last()
            println("  route (colour #${Integer.toHexString(route.color)}): " + route.points.joinToString(" ") { "${it.latitude},${it.longitude}" })
        }
    }
}
