package app.atm.nearest

import android.os.Handler
import android.widget.Toast
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.xw.repo.BubbleSeekBar
import es.dmoral.toasty.Toasty
import mas.com.atmlocations.R
import mas.com.atmlocations.SearchAreasPckg.SpecificArea
import org.w3c.dom.Element
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.xpath.XPathFactory
import kotlin.concurrent.thread

//Searches places of the selected type around the place chosen in AutocompleteSupportFragment and shows them on the map
class PlaceSearchListener(val fragment: AutocompleteSupportFragment, val searchArea: SpecificArea) :
    PlaceSelectionListener {

    override fun onPlaceSelected(place: Place) {


        Toasty.info(
            searchArea,
            fragment.getString(R.string.search_message),
            Toast.LENGTH_LONG,
            true
        ).show()

        //Store all bank locations
        searchArea.atmLocations = arrayListOf()

        try {
            // Progress is multiplied by 1000 for the radius parameter, e.g. progress 5 sends
            // radius=5000.
            val radiusSeekBar = searchArea.findViewById<BubbleSeekBar>(R.id.AreaRadiusBubbleSeekBar)

            //Google places api url
            val placesAPIUrl =
                StringBuilder("${searchArea.mapsApi}place/nearbysearch/xml?")
                    .append("location=${place.latLng!!.latitude},${place.latLng!!.longitude}")
                    .append("&radius=${radiusSeekBar.progress * 1000}")
                    .append("&type=${searchArea.placeType}")
                    .append("&key=${searchArea.directionsAPIKey}")

            // Stays -1 until the parsing thread counts results; the runnable waits while it is -1
            // and treats 0 as no results.
            var numberOfAtms = -1

            //Bounds to zoom to all atms
            val bounds = LatLngBounds.Builder()

            //Reset map
            searchArea.map.clear()

            //Load and parse the places xml in a background thread
            thread {
                try {
                    val documentBuilderFactory = DocumentBuilderFactory.newInstance()
                    // Entity references stay as nodes in the tree instead of being replaced by their
                    // text.
                    documentBuilderFactory.isExpandEntityReferences = false
                    val documentBuilder =
                        documentBuilderFactory.newDocumentBuilder()
                    // Parsing from the URL string fetches it over the network, which Android forbids
                    // on the main thread; exceptions thrown in this thread end at the catch here,
                    // not at the outer one.
                    val document = documentBuilder.parse(placesAPIUrl.toString())
                    val xPath = XPathFactory.newInstance().newXPath()
                    document.documentElement.normalize()

                    /**get list of all atm locations*/
                    val atmLocationsByTAGNodeList = document.getElementsByTagName("result")
                    // The count and the loop both cover every result, so when the loop ends
                    // atmLocations.size equals numberOfAtms, which the runnable waits for; 5 result
                    // elements give 5 locations.
                    numberOfAtms = atmLocationsByTAGNodeList.length

                    for (i in 0 until atmLocationsByTAGNodeList.length) {
                        val atmLocationEl = atmLocationsByTAGNodeList.item(i) as Element

                        //get lat and lng of atmLocationEl
                        val lat: Double =
                            ((xPath.evaluate("geometry/location/lat", atmLocationEl)).toDouble())
                        val lng = xPath.evaluate("geometry/location/lng", atmLocationEl).toDouble()

                        //Get other properties for some atm
                        val placeId = xPath.evaluate("id", atmLocationEl)
                        val name = xPath.evaluate("name", atmLocationEl)
                        // A missing element evaluates to an empty string, which toBoolean reads as
                        // false.
                        val isOpened = xPath.evaluate("opening_hours/open_now", atmLocationEl)!!.toBoolean()
                        val rating = xPath.evaluate("rating", atmLocationEl)
                        val ratingAsDouble = if (rating.isNotBlank() && rating.isNotEmpty()) rating.toDouble() else 0.0
                        val userRatingsTotal = xPath.evaluate("user_ratings_total", atmLocationEl)
                        val ratingsTotal =
                            if (userRatingsTotal.isNotBlank() && userRatingsTotal.isNotEmpty()) userRatingsTotal.toInt() else 0

                        val vicinity = xPath.evaluate("vicinity", atmLocationEl)

                        val icon = xPath.evaluate("icon", atmLocationEl)

                        val atmLocation =
                            AtmLocation(
                                icon,
                                placeId,
                                lat,
                                lng,
                                name,
                                isOpened,
                                ratingAsDouble,
                                ratingsTotal,
                                vicinity
                            )

                        searchArea.atmLocations.add(atmLocation)
                    }
                } catch (e: Exception) {
                    // A failed fetch or parse ends the search as no results
                    numberOfAtms = 0
                }
            }

            // Handler() binds to the calling thread's looper, so the runnable and its map calls
            // run there rather than on the parsing thread.
            searchArea.drawATMMarkersHandler = Handler()

            //Wait until all places are parsed, then draw their markers
            searchArea.drawATMMarkersRunnable = Runnable {
                // Reposts itself every 100 ms until the results are counted and all are added, then
                // draws once.
                if (numberOfAtms != 0) {
                    /**If number of atms found in the range is same number as atms in the place list [atmLocations]
                     * we can continue */
                    if (searchArea.atmLocations.size == numberOfAtms) {

                        searchArea.atmLocations.forEach {

                            //Add marker for search position of atm on the map

                            val atmLatLng: LatLng? =
                                LatLng(it.lat!!, it.lng!!)

                            val atmMarker = MarkerOptions().position(atmLatLng!!).title(it.name)
                                .icon(BitmapDescriptorFactory.fromResource(searchArea.iconResId)).snippet(
                                    it.vicinity
                                )

                            //Add marker to map
                            searchArea.map.addMarker(atmMarker)

                            //Add location to bounds
                            bounds.include(atmLatLng)

                        }
                        //Zoom to all markers
                        val routeBounds = bounds.build()
                        // 100 is the padding in pixels kept around the bounds.
                        searchArea.map.moveCamera(CameraUpdateFactory.newLatLngBounds(routeBounds, 100))
                    }
                    /**if number of atms found is not the same as number of atms in the place list [atmLocations]
                     * we check again later*/
                    else searchArea.drawATMMarkersHandler.postDelayed(
                        searchArea.drawATMMarkersRunnable,
                        100.toLong()
                    )
                } else {
                    showNoResults()
                }

            }

            //Delay the first check by 1100 ms
            searchArea.drawATMMarkersHandler.postDelayed(searchArea.drawATMMarkersRunnable, 1100.toLong())
        } catch (e: Exception) {
            // Only failures on this thread land here, such as a place with no latLng, which throws
            // before the map is cleared.
            // The search ends as no results.
            print("the Error ${e.message}")
            showNoResults()
        }

    }

    private fun showNoResults() {
        Toasty.error(
            searchArea,
            fragment.getString(R.string.no_results_in_the_range),
            Toast.LENGTH_SHORT,
            true
        ).show()
    }

    /**
     * Autocomplete errors are ignored.
     */
    override fun onError(status: Status) {}

}
