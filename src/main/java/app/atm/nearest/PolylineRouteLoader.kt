/*
 * Turns a directions JSON response into a line on the owner's map. invoke parses the response with
 * Klaxon, gathers the encoded polyline of each step and decodes each one with decodePoly. It then
 * adds origin, the decoded points and destination to the owner's polylineOptions before drawing
 * it; its argument is unused.
 */
package app.atm.nearest

import com.beust.klaxon.JsonArray
import com.beust.klaxon.JsonObject
import com.beust.klaxon.Parser
import com.google.android.gms.maps.model.LatLng
import java.io.StringReader

//Decodes the route polyline from a directions response and draws it on the map
class PolylineRouteLoader(main: Main, response: String) :
    (Any) -> Unit {

    val owner: Main = main
    val responseJson: String = response

    override fun invoke(p1: Any) {
        val parser = Parser()
        val json = StringReader(responseJson).use { parser.parse(it) } as JsonObject
        val routesJSONArray = (json["routes"] as JsonArray<*>?)!!
        val stepsJSONArray = routesJSONArray["legs"]["steps"][0] as JsonArray<JsonObject>

        val decodedPath = ArrayList<LatLng>()
        stepsJSONArray.forEach {
            // A step without a polyline or points string makes points null, and the !! below then
            // throws.
            val points = (it["polyline"] as JsonObject?)?.get("points") as String?
            decodedPath.addAll(decodePoly(points!!))
        }

        // Points are appended to whatever polylineOptions already holds.
        owner.polylineOptions.add(owner.origin)
        decodedPath.forEach {
            owner.polylineOptions.add(it)
        }
        owner.polylineOptions.add(owner.destination)
        owner.nearestBy.map.addPolyline(owner.polylineOptions)
    }

    private fun decodePoly(encoded: String): List<LatLng> {

        val poly = ArrayList<LatLng>()
        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0

        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0
            do {
                // Each character minus 63 gives a 5-bit chunk, lowest chunk first; bit 0x20 set
                // means another chunk follows.
                b = encoded[index++].toInt() - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            // The low bit marks a negative delta: result 3 gives (1).inv() = -2, while result 4
            // gives 2.
            val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lat += dlat

            shift = 0
            result = 0
            do {
                b = encoded[index++].toInt() - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lng += dlng

            // lat and lng add up the deltas in units of 1e-5 degrees, so 3850000 becomes 38.5.
            val p = LatLng(
                lat.toDouble() / 1E5,
                lng.toDouble() / 1E5
            )
            poly.add(p)
        }
        return poly
    }
}
