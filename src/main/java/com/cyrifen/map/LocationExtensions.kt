/*
 * Wraps the fused location client's task and callback APIs in coroutines. Two suspend functions
 * each resume exactly once, with a fix or with null, and a callback flow emits each update.
 * One-shot failures are logged and turned into null rather than thrown, while the update flow
 * closes with its error. The permission lint check is suppressed, so callers must already hold
 * location permission.
 */
package com.cyrifen.map

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import android.util.Log
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

private const val LOG_TAG = "VsmLocation"

/**
 * Writes at debug level under the VsmLocation tag; it is internal so the module's other files
 * share it.
 */
internal fun log(message: String) {
    Log.d(LOG_TAG, message)
}

/**
 * One fresh fix at balanced power, or null when the client has none or fails.
 */
@SuppressLint("MissingPermission")
internal suspend fun FusedLocationProviderClient.awaitCurrentLocation(): Location? =
    suspendCancellableCoroutine { cont ->
        val cancellation = CancellationTokenSource()
        // A success can still carry a null location when no fix is found, and that null is passed
        // on as the result.
        getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, cancellation.token)
            .addOnSuccessListener { location -> if (cont.isActive) cont.resume(location) }
            .addOnFailureListener { e ->
                log("current location failed : $e")
                // Resuming only while active skips a result that arrives after the coroutine was
                // cancelled.
                if (cont.isActive) cont.resume(null)
            }
        // Cancelling the coroutine cancels the token, so the client stops looking for a fix.
        cont.invokeOnCancellation { cancellation.cancel() }
    }

/**
 * The last known fix, or null when the client has none or fails.
 */
@SuppressLint("MissingPermission")
internal suspend fun FusedLocationProviderClient.awaitLastLocation(): Location? =
    suspendCancellableCoroutine { cont ->
        lastLocation
            .addOnSuccessListener { location -> if (cont.isActive) cont.resume(location) }
            .addOnFailureListener { e ->
                log("last location failed : $e")
                // A failure also gives null, so callers cannot tell it apart from having no last
                // fix.
                if (cont.isActive) cont.resume(null)
            }
    }

/**
 * Every fix of the request, delivered on the main looper; a failed request ends the flow with its
 * error. Collecting stops the updates when it ends.
 */
@SuppressLint("MissingPermission")
internal fun FusedLocationProviderClient.locationUpdates(request: LocationRequest): Flow<Location> =
    callbackFlow {
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // trySend never blocks the main-looper callback. A result whose lastLocation is
                // null sends nothing, and a fix is dropped if the channel buffer is full.
                result.lastLocation?.let { trySend(it) }
            }
        }
        requestLocationUpdates(request, callback, Looper.getMainLooper())
            .addOnFailureListener { e -> close(e) }
        // Keeps the producer alive until the collector stops or close(e) runs, then removes this
        // same callback.
        awaitClose { removeLocationUpdates(callback) }
    }
