/*
 * Reports the app's status to the server, wrapped in an AppStatusForm, for the driver whose id is
 * stored in AppPreferences.
 */
package com.cyrifen.drive.driver.data.repository

import app.form.AppStatus
import app.form.AppStatusForm
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import driver.api.DriverStatusApi

class DriverAppStatusRepository(
    private val apiService: DriverStatusApi
) {

    suspend fun registerAppStatus(appStatus: AppStatus) {
        val driverId = AppPreferences.getInstance().driverId
        apiService.updateAppStatus(driverId, AppStatusForm(appStatus))
    }

}
