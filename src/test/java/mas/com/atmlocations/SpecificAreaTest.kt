/*
 * Runs SpecificArea against the local Maps server from Screens: the markers and camera of a 2 km
 * search, a single result, the no-results toast, and an answer held back on a raw socket and then
 * given late or dropped.
 */
package mas.com.atmlocations

import android.os.Looper
import mas.com.atmlocations.SearchAreasPckg.SpecificArea
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpecificAreaTest {

    @Test
    fun marksEachAtmInRangeAndFitsTheCamera() {
        val screen = Screens.open(SpecificArea::class.java)
        Screens.search(screen, 52.3740, 4.8950, 2)

        val markers = screen.map.markers
        assertEquals(
            setOf("Damrak ATM|Damrak 12, Amsterdam", "Dam Square ATM|Dam 7, Amsterdam", "Nieuwmarkt ATM|Nieuwmarkt 3, Amsterdam"),
            markers.map { "${it.title}|${it.snippet}" }.toSet()
        )
        assertTrue(markers.all { it.icon.resourceId == R.drawable.atm })
        val bounds = screen.map.camera.bounds
        assertEquals(listOf(52.3722, 4.8930, 52.3765, 4.9005),
            listOf(bounds.southwest.latitude, bounds.southwest.longitude, bounds.northeast.latitude, bounds.northeast.longitude))
    }

    @Test
    fun aSingleAtmIsFoundAndNoneGivesTheErrorToast() {
        val screen = Screens.open(SpecificArea::class.java)
        Screens.search(screen, 52.3094, 4.7621, 1)
        assertEquals(listOf("Airport Plaza ATM"), screen.map.markers.map { it.title })

        // The test expects no ATM near 40.0, -3.0; the earlier Airport Plaza marker must be
        // cleared too.
        Screens.search(screen, 40.0, -3.0, 5)
        assertTrue(screen.map.markers.isEmpty())
        assertEquals(screen.getString(R.string.no_results_in_the_range), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSlowAnswerIsStillDrawnAndAFailedOneEndsAsNoResults() {
        val screen = Screens.open(SpecificArea::class.java)
        // A backlog-one socket on a free loopback port takes the screen's requests instead, so the
        // test decides if and when each is answered.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { held ->
            System.setProperty("maps.api", "http://127.0.0.1:${held.localPort}/")
            try {
                Screens.pick(screen, 52.3740, 4.8950, 2)
                held.accept().use { call ->
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
                    // From a request line such as GET /x HTTP/1.0 this takes /x; drop(1) removes
                    // its leading slash before it is joined to server.url().
                    val path = call.getInputStream().bufferedReader().readLine().split(" ")[1]
                    // The reply has no length header, so under HTTP/1.0 its body ends when use
                    // closes the socket.
                    call.getOutputStream().write(("HTTP/1.0 200 OK\r\n\r\n" + URL(Screens.server.url() + path.drop(1)).readText()).toByteArray())
                }
                Screens.settle()
                assertEquals(3, screen.map.markers.size)

                Screens.pick(screen, 52.3740, 4.8950, 2)
                // This request is accepted and closed unanswered, and closing the listener refuses
                // any further connection.
                held.accept().close()
                held.close()
                Screens.settle()
                assertEquals(screen.getString(R.string.no_results_in_the_range), ShadowToast.getTextOfLatestToast())
            } finally {
                // Restores the property for later tests in this JVM, since Screens.server is set
                // up only once.
                System.setProperty("maps.api", Screens.server.url())
            }
        }
    }
}
