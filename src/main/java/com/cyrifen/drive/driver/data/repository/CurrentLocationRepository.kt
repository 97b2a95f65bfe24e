/*
 * Turns the last known device location into a short address text by sending its coordinates,
 * narrowed to Float, to the NDDS API.
 */
package com.cyrifen.drive.driver.data.repository

import android.location.Location
import com.cyrifen.drive.driver.data.remote.api.NddsApi

class CurrentLocationRepository(
    private val apiService: NddsApi
) {

    private val locationRepository: LocationRepository2 = LocationDataSource.InstanceAccessor.getInstance()

    suspend fun getLocationDescription(): String? {
        val latLng: Location = locationRepository.getLastLocation() ?: return null
        val nddsResponse = apiService.findNddsByLocation(
            latLng.latitude.toFloat(),
            latLng.longitude.toFloat(),
        )
        // Joins the address's middle and lower parts with one space.
        return nddsResponse.address.run {
            "$middle $lower"
        }
    }

}
