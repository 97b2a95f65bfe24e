package com.cyrifen.drive.driver.data.repository

import app.mapper.UpdatePopupMapper
import app.model.DriverAppSetting
import app.model.UpdatePopup
import com.cyrifen.drive.driver.data.ThrottledMutexRunner
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.remote.api.AppSettingApi

class DriveRepository(
    private val apiService: AppSettingApi,
    private val throttleGuard: ThrottledMutexRunner
) {
    /**
     * Created on the first fetchPopup call, so the other methods never build a mapper.
     */
    private val updatePopupMapper by lazy { UpdatePopupMapper() }

    // Any value not passed in is taken from the stored preferences.
    suspend fun setSettings(
        allowMarketing: Boolean = AppPreferences.getInstance().allowMarketing2,
        allowNightMarketing: Boolean = AppPreferences.getInstance().allowNightMarketing2,
        useCallCard: Boolean = AppPreferences.getInstance().useCallCard2,
        wantManualMission: Boolean = AppPreferences.getInstance().wantManualMission2
    ) {
        // Every settings write uses the same key "setSetting", so the runner groups all of them no
        // matter which values changed.
        throttleGuard.runThrottled(
            key = "setSetting",
            action = SetConsentAction(
                repository = this,
                allowMarketing = allowMarketing,
                allowNightMarketing = allowNightMarketing,
                useCallCard = useCallCard,
                wantManualMission = wantManualMission
            )
        )
    }

    suspend fun fetchPlatformData(appType: String): String? {
        // The platform is always "ANDROID". The result is null when the response carries no
        // latestVersion.
        return apiService.getLatestVersion(appType, "ANDROID").latestVersion
    }

    suspend fun fetchConfig(): DriverAppSetting {
        val dto = apiService.getAppSetting()
        return DriverAppSetting(
            allowMarketing = dto.allowMarketing,
            allowNightMarketing = dto.allowNightMarketing,
            useCallCard = dto.useCallCard,
            wantManualMission = dto.wantManualMission
        )
    }

    suspend fun fetchPopup(appType: String): UpdatePopup? {
        // This sends its own getLatestVersion request and does not reuse a result from
        // fetchPlatformData.
        return updatePopupMapper.map(apiService.getLatestVersion(appType, "ANDROID"))
    }
}
