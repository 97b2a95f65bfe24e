package com.cyrifen.drive.driver.data.repository

import app.mapper.UpdatePopupMapper
import app.model.DriverAppSetting
import app.model.UpdatePopup
import com.cyrifen.drive.driver.data.ThrottledMutexRunner
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.remote.api.AppSettingApi

class DriveRepository(
    internal val apiService: AppSettingApi,
    private val throttleGuard: ThrottledMutexRunner
) {
    /**
     * Created on the first fetchPopup call, so the other methods never build a mapper.
     */
    private val updatePopupMapper by lazy { UpdatePopupMapper() }

    // Any value not passed in is taken from the stored preferences.
    suspend fun setSettings(
        allowMarketing: Boolean = AppPreferences.getInstance().allowMarketing,
        allowNightMarketing: Boolean = AppPreferences.getInstance().allowNightMarketing,
        useCallCard: Boolean = AppPreferences.getInstance().useCallCard,
        wantManualMission: Boolean = AppPreferences.getInstance().wantManualMission
    ): Boolean {
        // Every settings write uses the same key "setSetting", so the runner groups all of them no
        // matter which values changed. False: the runner dropped the call and nothing was sent.
        return throttleGuard.runThrottled(
            key = "setSetting",
        ) {
            SetConsentAction(
                this,
                allowMarketing = allowMarketing,
                allowNightMarketing = allowNightMarketing,
                useCallCard = useCallCard,
                wantManualMission = wantManualMission
            ).run()
        } != null
    }

    suspend fun fetchPlatformData(appType: String): String? {
        // The platform is always "ANDROID". The result is null when the response carries no
        // latestVersion.
        return apiService.getLatestVersion(appType, "ANDROID").latestVersion
    }

    suspend fun fetchConfig(): DriverAppSetting {
        val dto = apiService.getAppSetting()
        return DriverAppSetting(
            dto.allowMarketing,
            dto.allowNightMarketing,
            dto.useCallCard,
            dto.wantManualMission
        )
    }

    suspend fun fetchPopup(appType: String): UpdatePopup? {
        // This sends its own getLatestVersion request and does not reuse a result from
        // fetchPlatformData.
        return updatePopupMapper.map(apiService.getLatestVersion(appType, "ANDROID"))
    }

    /** The update popup for the installed version name, as fetchPopup gives it. */
    suspend fun fetchUpdateInfo(appVersion: String): UpdatePopup? = fetchPopup(appVersion)
}
