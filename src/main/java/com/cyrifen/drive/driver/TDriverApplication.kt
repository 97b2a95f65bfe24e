/*
 * Sets up the driver app process. onCreate initialises the preference, server-type and location
 * singletons, date-time support, the notification channel and the alarm sound settings. It then
 * launches a coroutine that waits for the Firebase messaging token and registers the device with
 * it. Only after that does the coroutine fetch the remote config and copy four flags into
 * AppPreferences.
 */
package com.cyrifen.drive.driver

import com.cyrifen.drive.driver.data.repository.LocationDataSource as LocationFactory
import com.bumptech.glide.createNotificationChannel
import logging.Logger
import com.google.firebase.messaging.FirebaseMessaging
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import com.cyrifen.drive.driver.data.repository.DriveRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2 as DriverRepository
import com.cyrifen.drive.driver.data.repository.LocationDataSource
import app.di.GeneratedDriverApplication
import app.notification.channel.VeryImportantChannel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.jakewharton.threetenabp.AndroidThreeTen
import app.model.DeviceInformation
import app.driver.util.AlarmSoundManager
import app.monitoring.ServerTypeSettings
import form.toDeviceInfoForm
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TDriverApplication : GeneratedDriverApplication() {

    /**
     * Both repositories are lateinit and are read inside initAppConfig, so they must be assigned
     * before that coroutine runs, or the access throws UninitializedPropertyAccessException.
     */
    internal lateinit var driverRepository: DriverRepository
    internal lateinit var driverAppRepository: DriveRepository
    private val locationPub by lazy { LocationFactory.getInstance() }

    override fun onCreate() {
        super.onCreate()
        Logger.isDebug = false
        HiddenSettingPref.initialize(this)
        ServerTypeSettings.getInstance(this)
        AppPreferences.initialize(this)
        LocationDataSource.getInstance(this)

        // 컨텍스트 기반 초기화 객체를 한 번만 등록합니다.
        AndroidThreeTen.init(this)

        // MainScope dispatches on the main thread, so this body starts only after onCreate
        // returns. By then AppPreferences.initialize has run, which the getInstance call in
        // initAppConfig relies on.
        MainScope().launch {
            initAppConfig()
        }

        // init notification channel
        VeryImportantChannel.VERY_IMPORTANT.createNotificationChannel(this)

        // AlarmSoundManager를 초기화하여 알람음 설정을 업데이트합니다.
        AlarmSoundManager.updateSoundSettings(this)

    }

    private suspend fun initAppConfig() {
        // suspendCoroutine bridges the Firebase token task into this coroutine, suspending until
        // the completion listener resumes it with the token for the registration form.
        driverRepository.registerDevice(
            (
                DeviceInformation(
                    suspendCoroutine<String> { continuation ->
                        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                            continuation.resume(task.result)
                        }
                    }
                )
            ).toDeviceInfoForm()
        )


        // Runs only after registerDevice returns, and its flags overwrite whatever AppPreferences
        // held before.
        val driverAppSetting = driverAppRepository.fetchConfig()
        AppPreferences.getInstance().run {
            allowMarketing = driverAppSetting.isAllowMarketing()
            allowNightMarketing = driverAppSetting.isAllowNightMarketing()
            useCallCard = driverAppSetting.isUseCallCard()
            wantManualMission = driverAppSetting.isWantManualMission()
        }
    }
}
