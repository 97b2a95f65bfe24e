package com.cyrifen.drive.driver.data.repository

import android.location.Location
import com.google.android.gms.location.LocationSettingsResponse

/**
 * The position reads the repositories make, over LocationRepository (which declares none).
 */
interface LocationRepository2 : LocationRepository {
    /** The current position, or null when none can be had now. */
    suspend fun getLocationAvailability(): Location?

    /** The last known position, or null. */
    suspend fun getLastLocation(): Location?

    /** Fails with the ResolvableApiException when the device's location settings must change. */
    suspend fun checkLocationSettings(): LocationSettingsResponse
}
