package mas.com.atmlocations.SearchAreasPckg

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import app.atm.nearest.AtmLocation
import app.atm.nearest.PlaceSearchListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import mas.com.atmlocations.R

//Lets the user pick a place and a search radius, then shows the ATMs around that place on the map
open class SpecificArea : Activity() {

    var atmLocations: ArrayList<AtmLocation> = arrayListOf()
    val placeType = "atm"
    lateinit var directionsAPIKey: String
    lateinit var map: GoogleMap
    lateinit var drawATMMarkersHandler: Handler
    lateinit var drawATMMarkersRunnable: Runnable
    val iconResId = R.drawable.atm

    //Prefix of the Maps web service URLs, set with the maps.api system property
    val mapsApi: String get() = System.getProperty("maps.api", "https://maps.googleapis.com/maps/api/")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_specific_area)
        directionsAPIKey = getString(R.string.places_api)
        map = GoogleMap()

        val fragment = fragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
        fragment.setOnPlaceSelectedListener(PlaceSearchListener(fragment, this))
    }
}
