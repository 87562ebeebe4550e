/*
 * Runs NearestBy under Robolectric: one 2 km search, then two device positions, checking for each
 * the route drawn last and the user marker.
 */
package mas.com.atmlocations

import com.google.android.gms.maps.model.LatLng
import mas.com.atmlocations.SearchAreasPckg.NearestBy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NearestByTest {

    /**
     * LatLng here has no equals, so positions are compared as [lat, lng] lists.
     */
    private fun List<LatLng>.degrees() = map { listOf(it.latitude, it.longitude) }

    @Test
    fun routesFromEachPositionToTheNearestAtm() {
        val screen = Screens.open(NearestBy::class.java)
        Screens.search(screen, 52.3740, 4.8950, 2)
        val you = screen.getString(R.string.userlocation)

        Screens.move(screen, 52.3760, 4.8990)
        val route = screen.map.polylines.last()
        // origin, the two decoded steps (origin to corner, corner to the ATM), destination
        assertEquals(
            listOf(listOf(52.376, 4.899), listOf(52.376, 4.899), listOf(52.376, 4.8975), listOf(52.376, 4.8975),
                listOf(52.3765, 4.8975), listOf(52.3765, 4.8975)),
            route.points.degrees()
        )
        assertEquals(listOf(listOf(52.376, 4.899)), screen.map.markers.filter { it.title == you }.map { it.position }.degrees())

        Screens.move(screen, 52.3725, 4.9000)
        // The second route ends at 52.3722, 4.9005 instead of 52.3765, 4.8975, as the position
        // moved.
        assertEquals(listOf(52.3722, 4.9005), screen.map.polylines.last().points.last().let { listOf(it.latitude, it.longitude) })
        // Only one user marker remains, at the new position, so the first one was taken off the
        // map.
        val users = screen.map.markers.filter { it.title == you }
        assertEquals(listOf(listOf(52.3725, 4.9)), users.map { it.position }.degrees())
        assertEquals(R.drawable.user01, users[0].icon.resourceId)
    }
}
