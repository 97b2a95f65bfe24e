/*
 * Wraps DriverRepository to read and write a driver's recommend tendency index.
 */
package app.callsetting

import com.cyrifen.drive.driver.data.repository.DriverRepository

/**
 * The recommend tendency of a driver, the index 0..3 the call-card settings show as 1/4..4/4. The
 * server keeps it as the driver's call-card radius.
 */
class CallSettingRepository(private val driverRepository: DriverRepository) {

    /**
     * The index is whatever fetchDriverInfo returns for the driver; this method adds no range
     * check of its own.
     */
    suspend fun fetchRecommendIndex(driverId: Long): Int = driverRepository.fetchDriverInfo(driverId)

    /** Throttled with the other radius writes: a second save within 3 s is not sent. */
    suspend fun saveRecommendIndex(driverId: Long, index: Int) {
        driverRepository.setCallRadius(driverId, index)
    }
}
