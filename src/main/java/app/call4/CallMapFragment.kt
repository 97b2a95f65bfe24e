/*
 * Adds to the normal ticket fragment a checked map accessor and the handling of the map's load:
 * markers for the call's points and a first value for the walk-line live data. CallUpdateHandler
 * is one observer type shared by many live data; it switches on index to cast each value and pass
 * it to a fragment method.
 */
package app.call4

import android.graphics.Bitmap
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import app.model.BelriTia
import app.screen.RouteBase
import com.cyrifen.drive.driver.R
import com.cyrifen.map.ui.MapViewFragment

/** The call-list ticket with the route map, as its map handlers (CallUpdateHandler.kt, MapInitAction) name it. */
typealias CallMapFragment = NormalBelriTiaFragment

/** The route map; set by MapInitAction when the route is shown, else unset. */
var CallMapFragment.mapViewFragment: MapViewFragment
    get() = mapFragment ?: throw UninitializedPropertyAccessException("mapViewFragment")
    set(value) {
        mapFragment = value
    }

fun CallMapFragment.getLogger(): RouteBase = logger

/**
 * The map has loaded: pins for the waypoints (the first with its own pin), the destination and the
 * departure; then, while no route/walk choice was made yet, the whole route is shown.
 */
fun CallMapFragment.onMapLoadingComplete(belriTia: BelriTia?) {
    val map = mapViewFragment
    // Each call loads the drawable and makes a new bitmap; !! turns a null drawable into a
    // NullPointerException.
    fun pin(id: Int): Bitmap = ResourcesCompat.getDrawable(map.resources, id, null)!!.toBitmap()
    // A null BelriTia or null call info adds no markers, but the walk-line check below still runs.
    belriTia?.callInfo?.let { information ->
        information.waypoints.forEachIndexed { index, waypoint ->
            // A waypoint without a valid position gets no pin but still uses up its index.
            if (waypoint.coordinate.latitude > 0.0 && waypoint.coordinate.longitude > 0.0) {
                // The id is "VIA+ " plus the index, so the second waypoint is "VIA+ 1". Longitude
                // goes before latitude, and each pin is 36 by 48.
                map.addMarker(
                    "VIA+ $index", waypoint.coordinate.longitude, waypoint.coordinate.latitude,
                    pin(if (index == 0) R.drawable.via_pin_1 else R.drawable.via_pin_2), 36f, 48f,
                )
            }
        }
        map.addMarker(
            "DESTINATION", information.destination.coordinate.longitude, information.destination.coordinate.latitude,
            pin(R.drawable.ic_pin_arrival), 36f, 48f,
        )
        map.addMarker(
            "DEPARTURE", information.departure.coordinate.longitude, information.departure.coordinate.latitude,
            pin(R.drawable.ic_pin_depart), 36f, 48f,
        )
    }
    // Only the first load posts, so a later load keeps the existing value. postValue delivers it
    // later on the main thread, after this method returns.
    if (viewModel.isWalkLineShownLiveData.value == null) {
        viewModel.isWalkLineShownLiveData.postValue(Pair(false, viewModel.belriTia.value))
    }
}

/** The normal ticket's observers, by the order NormalBelriTiaFragment registers them. */
class CallUpdateHandler(private val fragment: NormalBelriTiaFragment, private val index: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Indexes 0 and above 8 go to handleMarkerUpdate. Each index must match the type of the
        // live data it observes, or the cast throws a ClassCastException.
        when (index) {
            1 -> fragment.handleCallPhase(value as app.model.CallModels.CallPhase)
            2 -> fragment.handleCloseEvent(value as CloseTicket)
            3 -> fragment.logAcceptClickEvent(value as BelriTia)
            4 -> fragment.updateMapBound(value as Pair<Boolean, BelriTia?>)
            5 -> fragment.logCancelClickEvent(value as Boolean)
            6 -> fragment.logEnterCallMenu(value as BelriTia)
            7 -> fragment.handleRouteLine(value as com.cyrifen.map.model.WalkLineInfo)
            8 -> fragment.handleWalkLine(value as com.cyrifen.map.model.WalkLineInfo?)
            else -> fragment.handleMarkerUpdate(value as app.model.MapTextMarker)
        }
    }
}
