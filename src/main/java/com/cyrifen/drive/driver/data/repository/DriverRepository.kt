/*
 * Wraps the drive API for one driver: blocking passengers, listing nearby calls, reading radius,
 * history and yearly counts, and setting the call radius. Most calls pass straight through. Call
 * lists and history entries are mapped into app models. Radius updates run through a
 * ThrottledMutexRunner under one fixed key.
 */
package com.cyrifen.drive.driver.data.repository

import app.model.BelriTiaMapper
import app.model.DriverHistory
import app.model.DrivingMappingKt
import com.cyrifen.drive.driver.data.ThrottledMutexRunner
import com.cyrifen.drive.driver.data.remote.api.DriveApi

class DriverRepository(
    private val apiService: DriveApi,
    private val throttleGuard: ThrottledMutexRunner,
) {

    suspend fun blockPassenger(driverId: Long, passengerId: Long) =
        apiService.postPassengerBlock(
            driverId = driverId,
            passengerId = passengerId,
        )

    /**
     * profileOption is always "ALL". The raw response goes through BelriTiaMapper before it is
     * returned.
     */
    suspend fun fetchNearbyCalls(
        latitude: Double,
        longitude: Double,
        startFlag: String,
        sort: Int,
    ) = BelriTiaMapper.toCallList(
        apiService.getCallList(
            longitude = longitude,
            latitude = latitude,
            startFlag = startFlag,
            sort = sort,
            profileOption = "ALL",
        )
    )

    suspend fun fetchDriverInfo(driverId: Long) = apiService.getRadius(driverId)

    suspend fun fetchHistoryPage(
        driverId: Long,
        nextMonth: String,
    ) = apiService.getHistory(
        driverId = driverId,
        nextMonth = nextMonth,
    ).run {
        // Each raw driving entry is mapped with toDriverDriving, and the response's drivingCount
        // is carried over unchanged.
        DriverHistory(
            driverDrivings.map { DrivingMappingKt.toDriverDriving(it) }.toList(),
            this.drivingCount,
        )
    }

    suspend fun fetchDetail(driverId: Long, callId: Long) =
        apiService.getHistoryDetail(
            driverId = driverId,
            callId = callId,
        ).let { DrivingMappingKt.toDriverDriving(it) }

    suspend fun fetchDriverStatus(driverId: Long) =
        apiService.getLastYearDrivingCount(driverId)

    /**
     * Every radius update uses the key "setCallRadius", so the runner handles them under one key
     * whatever the driverId or radius.
     */
    suspend fun setCallRadius(
        driverId: Long,
        radius: Int,
    ) = throttleGuard.runThrottled(key = "setCallRadius") {
        apiService.postRadius(
            driverId = driverId,
            radius = radius,
        )
    }
}
