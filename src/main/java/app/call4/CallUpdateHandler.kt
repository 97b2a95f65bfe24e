/*
 * Extension functions on CallMapFragment that turn view-model events into map drawing, screen
 * closing and analytics logging. Map updates go through mapViewFragment, which is assigned
 * elsewhere only when the route map is shown, so updateMapBound checks that it exists and has
 * finished loading before setting bounds. Call-phase and close events may finish the host
 * activity. The logging helpers build key/value pairs from a BelriTia ticket's callInfo, and a
 * missing callInfo turns into empty strings, "null" text or "N" flags rather than errors.
 */
package app.call4

import app.action.MapAction
import app.driver.util.LocationValidationKt.isValidLocation
import app.driver.util.CallEventLogKt.logActionEvent
import app.driver.util.CallEventLogKt.logEnterEvent
import app.driver2.CallTag
import app.logging.CrashlyticsLogger
import app.model.AccountType2
import app.model.CallSource
import app.model.CallModels
import app.model.BelriTia
import app.model.Coordinate
import app.model.DriverType
import app.model.MapTextMarker
import app.model.MembershipTier
import app.ui.ToastUtils
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.map.model.WalkLineInfo

// ========== Callbacks & handlers ==========

fun CallMapFragment.handleMarkerUpdate(markerData: MapTextMarker) {
    mapViewFragment.addTextPopupMarker(
        markerData.markerId,
        markerData.longitude,
        markerData.latitude,
        markerData.text
    )
}

/**
 * Only the accepted-by-another, canceled and failed phases show a toast and close the screen;
 * every other phase is just logged.
 */
fun CallMapFragment.handleCallPhase(phase: CallModels.CallPhase) {
    CrashlyticsLogger.logMessage("일반콜", "콜 상태 업데이트 $phase")
    val message = when (phase) {
        CallModels.CallPhase.ACCEPTED_N_MOVING -> getString(R.string.accepted_by_another_driver)
        CallModels.CallPhase.CANCELED, CallModels.CallPhase.FAILED -> getString(R.string.canceled_by_another_one)
        else -> null
    }
    if (message != null) {
        ToastUtils.showToast(message)
        activity?.finish()
    }
}

/**
 * The activity is closed for every close event, but the EXIT action is logged only when the close
 * came from a button.
 */
fun CallMapFragment.handleCloseEvent(event: CloseTicket) {
    activity?.finish()
    if (event.fromButton) {
        logActionEvent(getLogger(), MapAction.MapBoard.Paydemand.Calllist.EXIT)
    }
}

fun CallMapFragment.logAcceptClickEvent(ticket: BelriTia) {
    val ci = ticket.callInfo

    // When callInfo is null, payment_type becomes an empty string and distance becomes the text
    // "null", because the string template formats the null value.
    logActionEvent(
        getLogger(),
        MapAction.MapBoard.Paydemand.Calllist.ACCEPT,
        Pair("call_id", ticket.id.toString()),
        Pair("acceptfrom", "calllist"),
        Pair("payment_type", ci?.paymentInfo?.paymentCategory?.name ?: ""),
        Pair("distance", "${ci?.kmToDeparture}"),
        Pair("is_walk", if (ci?.isRPDistanceToDeparture == true) "1" else "0")
    )
}

/**
 * Expression body: a button close logs CLOSE and any other close logs FINISH.
 */
fun CallMapFragment.logCancelClickEvent(fromButton: Boolean) =
    if (fromButton) {
        logActionEvent(getLogger(), MapAction.MapBoard.Paydemand.Calllist.CLOSE)
    } else {
        logActionEvent(getLogger(), MapAction.MapBoard.Paydemand.Calllist.FINISH)
    }

fun CallMapFragment.logEnterCallMenu(ticket: BelriTia) {
    val ci = ticket.callInfo
    // Each Y/N flag compares one callInfo field to a single enum value, so a null callInfo gives
    // "N" for every flag, "normal" service and "consignment" product. The stored driverGrade is
    // used directly as an index into MembershipTier.values().
    logEnterEvent(
        getLogger(),
        arrayOf(
            Pair("call_id", ticket.id.toString()),
            Pair("bonuscall", if (ci?.buyer == CallSource.TMAP_BONUS) "Y" else "N"),
            Pair("opencall", if (ci?.buyer == CallSource.INSOURCING) "Y" else "N"),
            Pair("price", "${ci?.paymentInfo?.fare}"),
            Pair("distance", "${ci?.kmToDeparture}"),
            Pair("goodcall", if (ci?.isHoneyCall == true) "Y" else "N"),
            Pair("preferredcall", if (ci?.callTag == CallTag.PREFER) "Y" else "N"),
            Pair(
                "reward_grade",
                MembershipTier.values()[AppPreferences.getInstance().driverGrade].name
            ),
            Pair(
                "service_type",
                if (ci?.serviceType == AccountType2.BUSINESS) "business" else "normal"
            ),
            Pair(
                "product_type",
                if (ci?.productType == DriverType.DRIVER) "driver" else "consignment"
            )
        ),
        true
    )
}

fun CallMapFragment.handleWalkLine(info: WalkLineInfo?) {
    mapViewFragment.drawWalkLine(info!!)
}

fun CallMapFragment.handleRouteLine(info: WalkLineInfo) {
    mapViewFragment.drawRouteLine(info)
}

/**
 * info.first selects the bound mode. When it is true, the map is bounded on the departure point
 * alone. When it is false, a box is fitted around all of the call's points.
 */
fun CallMapFragment.updateMapBound(info: Pair<Boolean, BelriTia?>) {
    // the map view fragment exists only after the route map has been shown
    val loadedMap = try {
        mapViewFragment
    } catch (e: UninitializedPropertyAccessException) {
        null
    }
    // Bound requests made before the map fragment exists or before it finishes loading are
    // dropped, not queued.
    if (loadedMap == null || !loadedMap.isLoadingComplete) {
        return
    }

    if (info.first) {
        info.second?.callInfo?.let {
            mapViewFragment.setBound(
                it.departure.coordinate.longitude,
                it.departure.coordinate.latitude
            )
        }
    } else {
        info.second?.let {
            // The list gets at most the first two waypoints, and only those that pass
            // isValidLocation, followed by departure and destination, so it holds two to four
            // points whenever callInfo is present.
            val list: ArrayList<Coordinate> = ArrayList()
            it.callInfo?.let { callInfo ->
                if (callInfo.waypoints.isNotEmpty() && isValidLocation(callInfo.waypoints[0])) {
                    list.add(callInfo.waypoints[0].coordinate)
                }
                if (callInfo.waypoints.size > 1 && isValidLocation(callInfo.waypoints[1])) {
                    list.add(callInfo.waypoints[1].coordinate)
                }
                list.add(callInfo.departure.coordinate)
                list.add(callInfo.destination.coordinate)
            }

            // The north-west corner is the smallest longitude paired with the largest latitude.
            // For example, points (lat 37.5, lon 127.0) and (lat 37.4, lon 127.1) give northWest
            // (37.5, 127.0) and southEast (37.4, 127.1).
            val northWest = if (list.isNotEmpty()) {
                var lonMin = list[0].longitude
                var latMax = list[0].latitude
                for (coordinate in list) {
                    if (lonMin > coordinate.longitude) {
                        lonMin = coordinate.longitude
                    }
                    if (latMax < coordinate.latitude) {
                        latMax = coordinate.latitude
                    }
                }
                Coordinate(latMax, lonMin)
            } else {
                // The list can be empty only when callInfo is null, and both corners then fall
                // back to a default Coordinate().
                Coordinate()
            }
            val southEast = if (list.isNotEmpty()) {
                var lonMax = list[0].longitude
                var latMin = list[0].latitude
                for (coordinate in list) {
                    if (lonMax < coordinate.longitude) {
                        lonMax = coordinate.longitude
                    }
                    if (latMin > coordinate.latitude) {
                        latMin = coordinate.latitude
                    }
                }
                Coordinate(latMin, lonMax)
            } else {
                Coordinate()
            }
            // setBound takes longitude before latitude, which is the reverse of the Coordinate
            // constructor order used above.
            mapViewFragment.setBound(
                northWest.longitude, northWest.latitude,
                southEast.longitude, southEast.latitude
            )
        }
    }
}
