package app.settings.ui

import android.content.pm.PackageInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callsetting.toSoundVibration
import app.driver.util.DateUtilsKt
import app.model.DriverInfo
import app.model.NotificationSound
import app.model.TermsPublish
import app.model.ThemeMode
import app.model.toNotificationSound
import app.sync.loadVersion
import app.ui3.CallViewModel
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriveRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.data.repository.TermRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 개인설정: the marketing consents (day and night) and the manual-transmission wish, sent to the
 * server with the other app settings; the call sound and the call card's map, kept on the device;
 * the notices and terms; the app version and whether a newer one is out.
 */
class SettingViewModel(
    private val termRepository: TermRepository,
    @JvmField val versionRepository: DriveRepository,
    private val driverRepository: DriverRepository2,
) : CallViewModel() {
    private val preferences get() = AppPreferences.getInstance()

    val packageInfo: PackageInfo by lazy {
        val context = BaseApplication.appInstance
        context.packageManager.getPackageInfo(context.packageName, 0)
    }

    @JvmField val appVersion = MutableLiveData<String>(packageInfo.versionName)
    @JvmField val updateAvailable = MutableLiveData(false)

    /** The update button shows while a newer version is out; the latest-version text otherwise. */
    @JvmField val showButton: LiveData<Boolean> = updateAvailable

    @JvmField val driverInfo = MutableLiveData<DriverInfo>()
    @JvmField val stickDrivingAgreed = MutableLiveData(preferences.wantManualMission)
    @JvmField val marketingPushEnabled = MutableLiveData(preferences.allowMarketing)
    @JvmField val nightMarketingPushEnabled = MutableLiveData(preferences.allowNightMarketing)
    @JvmField val terms = MutableLiveData<List<TermsPublish>>()

    @JvmField val uiState = MutableStateFlow(
        SettingsUiState(
            preferences.useCallCard,
            ThemeMode.values()[preferences.callCardMapMode],
            NotificationSound.values()[preferences.userSound],
        )
    )

    @JvmField val backEvent = MutableLiveData<Unit>()
    @JvmField val buttonClickEvent = MutableLiveData<Unit>()
    @JvmField val termClickEvent = MutableLiveData<TermsPublish>()

    /** A consent saved, with the day it was given (for its toast). */
    @JvmField val marketingEvent = MutableLiveData<String>()
    @JvmField val nightMarketingEvent = MutableLiveData<String>()

    /** A Compose setting changed, for the event log. */
    @JvmField val soundEvent = MutableLiveData<Boolean>()
    @JvmField val vibrationEvent = MutableLiveData<Boolean>()
    @JvmField val callCardEvent = MutableLiveData<Boolean>()
    @JvmField val mapModeEvent = MutableLiveData<ThemeMode>()

    init {
        launchRequest { loadVersion(this) }
        launchRequest { driverInfo.value = driverRepository.refreshDriverInfo(preferences.driverId) }
        launchRequest { terms.value = termRepository.fetchNotices() }
    }

    fun launch(block: suspend () -> Any?) = launchRequest(block)

    suspend fun updateMarketingPush(checked: Boolean) {
        try {
            versionRepository.setSettings(allowMarketing = checked)
            preferences.allowMarketing = checked
            marketingEvent.value = DateUtilsKt.formatToday()
        } finally {
            // A failed request puts the switch back to the kept consent.
            marketingPushEnabled.value = preferences.allowMarketing
        }
    }

    suspend fun updateNightMarketingPush(checked: Boolean) {
        try {
            versionRepository.setSettings(allowNightMarketing = checked)
            preferences.allowNightMarketing = checked
            nightMarketingEvent.value = DateUtilsKt.formatToday()
        } finally {
            nightMarketingPushEnabled.value = preferences.allowNightMarketing
        }
    }

    suspend fun updateStickDriving(manualSelected: Boolean) {
        try {
            versionRepository.setSettings(wantManualMission = manualSelected)
            preferences.wantManualMission = manualSelected
        } finally {
            stickDrivingAgreed.value = preferences.wantManualMission
        }
    }

    /** The call sound with its sound part switched, kept for the next calls. */
    fun setSound(on: Boolean) {
        setAlertMode(Pair(on, uiState.value.alertMode.toSoundVibration().second))
        soundEvent.value = on
    }

    fun setVibration(on: Boolean) {
        setAlertMode(Pair(uiState.value.alertMode.toSoundVibration().first, on))
        vibrationEvent.value = on
    }

    private fun setAlertMode(soundVibration: Pair<Boolean, Boolean>) {
        val alertMode = soundVibration.toNotificationSound()
        preferences.userSound = alertMode.ordinal
        uiState.value = uiState.value.copy(alertMode = alertMode)
    }

    /** Call cards on or off, sent to the server with the other app settings. */
    fun setCallCard(enabled: Boolean) {
        callCardEvent.value = enabled
        launchRequest {
            versionRepository.setSettings(useCallCard = enabled)
            preferences.useCallCard = enabled
            uiState.value = uiState.value.copy(enabled = enabled)
        }
    }

    fun setMapMode(mode: ThemeMode) {
        preferences.callCardMapMode = mode.ordinal
        uiState.value = uiState.value.copy(mode = mode)
        mapModeEvent.value = mode
    }
}
