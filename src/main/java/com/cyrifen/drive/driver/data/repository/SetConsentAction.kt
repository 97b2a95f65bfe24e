/*
 * When run is called, sends the four app-setting flags (marketing, night marketing, call card and
 * manual mission) as one SettingsForm through the drive repository's API.
 */
package com.cyrifen.drive.driver.data.repository

import app.form.SettingsForm

class SetConsentAction(
    private val driveRepository: DriveRepository,
    private val allowMarketing: Boolean,
    private val allowNightMarketing: Boolean,
    private val useCallCard: Boolean,
    private val wantManualMission: Boolean,
) {
    suspend fun run() = driveRepository.apiService.postAppSetting(
        SettingsForm(
            allowMarketing,
            allowNightMarketing,
            useCallCard,
            wantManualMission,
        )
    )
}
