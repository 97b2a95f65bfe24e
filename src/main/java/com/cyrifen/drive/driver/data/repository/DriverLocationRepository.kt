/*
 * Switches the driver's business state on and off through the business API, sending the latest
 * coordinates from a shared location source, and reads the current service and business status.
 */
package com.cyrifen.drive.driver.data.repository

import com.cyrifen.drive.driver.data.remote.api.BusinessApi
import app.model.DriverStatus
import app.model.DrivingPhase

class DriverLocationRepository(
    private val apiService: BusinessApi
) {
    
    /**
     * Taken from the shared instance when the repository is built, not passed in by the
     * constructor.
     */
    private val locationRepository: LocationRepository2 = LocationDataSource.InstanceAccessor.getInstance()
    
    suspend fun turnBusinessOff() {
        // With no location, null latitude and longitude go to the API; the call still happens.
        val location = locationRepository.getLocationAvailability()
        val lat = location?.latitude
        val lon = location?.longitude
        apiService.turnBusinessOff(lat, lon)
    }

    suspend fun fetchDriverStatus(): DriverStatus {
        val driverStatus = apiService.getBusinessStatus()
        // A missing business status becomes OFF_CALL, so callers never get null here.
        return DriverStatus(
            driverStatus.serviceStatus,
            driverStatus.businessStatus ?: DrivingPhase.OFF_CALL
        )
    }

    suspend fun turnBusinessOn() {
        val location = locationRepository.getLocationAvailability()
        val lat = location?.latitude
        val lon = location?.longitude
        apiService.turnBusinessOn(lat, lon)
    }

}
