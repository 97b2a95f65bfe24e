/*
 * Wraps fused location updates in a cold Flow. Each collection checks the location settings,
 * registers its own callback, and unregisters that callback when collection ends.
 */
package com.cyrifen.drive.driver.service

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

/**
 * The fused positions for [request] while collected. The device's location settings are checked
 * first: when they don't allow the request the flow fails with the settings error (a
 * ResolvableApiException when the user can change them), as it does when updates can't start.
 */
fun FusedLocationProviderClient.updates(request: LocationRequest, settingsClient: SettingsClient): Flow<Location> =
    callbackFlow {
        // await throws when the check fails, which ends the flow with that error before any
        // updates are requested.
        settingsClient.checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build()).await()
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // trySend does not block the main-looper callback, and a result without a last
                // location sends nothing.
                result.lastLocation?.let { trySend(it) }
            }
        }
        // Callbacks run on the main looper; a refused request fails the flow through await.
        requestLocationUpdates(request, callback, Looper.getMainLooper()).await()
        awaitClose { removeLocationUpdates(callback) }
    }
