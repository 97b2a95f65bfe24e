/*
 * Backs the settings screen through two channels. XML-bound parts observe the LiveData fields, and
 * the Compose sections in SettingsSections collect uiState. Server-backed settings (the two
 * marketing consents, manual transmission and call cards) go through
 * versionRepository.setSettings. These are written to AppPreferences only when that call returns
 * true. Device-only settings (the call sound and the map mode) write the preference and uiState at
 * once. Construction reads the stored preferences into the initial values and starts three loads:
 * the version check, the driver info and the notices.
 */
package app.settings.ui

import android.content.Intent
import android.content.pm.PackageInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callsetting.toSoundVibration
import app.driver.util.DateUtilsKt
import app.injection.IntroCommand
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
import com.cyrifen.drive.driver.ui.intro.IntroActivity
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
    /**
     * A getter, so every use fetches the AppPreferences singleton anew rather than holding one
     * instance.
     */
    private val preferences get() = AppPreferences.getInstance()

    /**
     * Looked up once from the application context. appVersion below reads it during construction,
     * so the lookup happens then.
     */
    val packageInfo: PackageInfo by lazy {
        val context = BaseApplication.appInstance
        context.packageManager.getPackageInfo(context.packageName, 0)
    }

    /**
     * Holds the installed versionName from the start. No code in this class changes it afterwards.
     */
    @JvmField val appVersion = MutableLiveData<String>(packageInfo.versionName)
    /**
     * Stays false until loadVersion sets it, so the update button is hidden while the check runs
     * or if it throws.
     */
    @JvmField val updateAvailable = MutableLiveData(false)

    /** The update button shows while a newer version is out; the latest-version text otherwise. */
    @JvmField val showButton: LiveData<Boolean> = updateAvailable

    @JvmField val driverInfo = MutableLiveData<DriverInfo>()
    /**
     * Each switch starts from its stored value. The update methods below write the stored value
     * back when they end, so the preference decides what the switch shows.
     */
    @JvmField val stickDrivingAgreed = MutableLiveData(preferences.wantManualMission)
    @JvmField val marketingPushEnabled = MutableLiveData(preferences.allowMarketing)
    @JvmField val nightMarketingPushEnabled = MutableLiveData(preferences.allowNightMarketing)
    @JvmField val terms = MutableLiveData<List<TermsPublish>>()

    /** The rows the screen's list shows (the notices and terms). */
    @JvmField val list = terms

    /** Options that rebind the list's rows when changed; no setting of this screen changes them. */
    @JvmField val changeRouteOptionEvent = MutableLiveData<Unit>()
    @JvmField val changeExpandSubOptionEvent = MutableLiveData<Unit>()
    @JvmField val changeTTSDetailOptionEvent = MutableLiveData<Unit>()
    @JvmField val changeAITTSOptionEvent = MutableLiveData<Unit>()
    @JvmField val changeRouteVoiceGuidanceOptionEvent = MutableLiveData<Unit>()
    @JvmField val changeRouteVoiceGuidanceSpeedEvent = MutableLiveData<Unit>()
    @JvmField val changeInputFavoriteEvent = MutableLiveData<Unit>()
    @JvmField val changeAskBeforeSearchEndEvent = MutableLiveData<Unit>()

    /** The logout could not be started. */
    @JvmField val logoutEvent = MutableLiveData<Unit>()

    /**
     * The stored ordinals must index the ThemeMode and NotificationSound constants. A value out of
     * range makes values()[...] throw while the view model is built. Reordering either enum
     * changes what a stored number means.
     */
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

    /**
     * Each load runs in its own launchRequest block and writes only its own field:
     * updateAvailable, driverInfo or terms.
     */
    init {
        launchRequest { loadVersion(this) }
        launchRequest { driverInfo.value = driverRepository.refreshDriverInfo(preferences.driverId) }
        launchRequest { terms.value = termRepository.fetchNotices() }
    }

    /**
     * Lets code outside the class start a block the same way the view model starts its own
     * requests.
     */
    fun launch(block: suspend () -> Any?) = launchRequest(block)

    /**
     * 로그아웃: the intro's LOGOUT command, as the other logout senders send it (the intro clears the
     * session and stops the service, alone in a new task).
     */
    fun requestLogout() {
        // The intro is started from the application context. The logout itself is left to
        // IntroActivity handling the LOGOUT extra.
        launchWithArgs({
            val context = BaseApplication.appInstance
            context.startActivity(Intent(context, IntroActivity::class.java).setFlags(872448000).putExtra("key_of_command", IntroCommand.LOGOUT))
        }) { logoutEvent.value = Unit }
    }

    /**
     * The stored consent and the dated event change only after setSettings returns true. An
     * exception from setSettings still reaches the caller, after the finally block has reset the
     * switch.
     */
    suspend fun updateMarketingPush(checked: Boolean) {
        try {
            // A call the settings throttle dropped sent nothing: consent and message stay as they were.
            if (!versionRepository.setSettings(allowMarketing = checked)) return
            preferences.allowMarketing = checked
            marketingEvent.value = DateUtilsKt.formatToday()
        } finally {
            // A failed or dropped request puts the switch back to the kept consent.
            marketingPushEnabled.value = preferences.allowMarketing
        }
    }

    /**
     * The same order as updateMarketingPush, for the night consent: request first, then the
     * preference and the dated event, and in every case the switch reset to the stored value.
     */
    suspend fun updateNightMarketingPush(checked: Boolean) {
        try {
            if (!versionRepository.setSettings(allowNightMarketing = checked)) return
            preferences.allowNightMarketing = checked
            nightMarketingEvent.value = DateUtilsKt.formatToday()
        } finally {
            nightMarketingPushEnabled.value = preferences.allowNightMarketing
        }
    }

    /**
     * The same pattern with no event: the wish is stored only when setSettings returns true.
     */
    suspend fun updateStickDriving(manualSelected: Boolean) {
        try {
            if (!versionRepository.setSettings(wantManualMission = manualSelected)) return
            preferences.wantManualMission = manualSelected
        } finally {
            stickDrivingAgreed.value = preferences.wantManualMission
        }
    }

    /** The call sound with its sound part switched, kept for the next calls. */
    fun setSound(on: Boolean) {
        // The vibration part is taken from the current alertMode. For example, turning sound off
        // while vibration is on builds (false, true), which toNotificationSound turns into
        // VibrationOnly.
        setAlertMode(Pair(on, uiState.value.alertMode.toSoundVibration().second))
        soundEvent.value = on
    }

    fun setVibration(on: Boolean) {
        // The sound part is kept. For example, vibration off while the pair is (true, true) gives
        // (true, false), so SoundOnly is stored.
        setAlertMode(Pair(uiState.value.alertMode.toSoundVibration().first, on))
        vibrationEvent.value = on
    }

    /**
     * Stores the ordinal that the uiState initializer reads back, then replaces uiState with a
     * copy so collectors receive a new value.
     */
    private fun setAlertMode(soundVibration: Pair<Boolean, Boolean>) {
        val alertMode = soundVibration.toNotificationSound()
        preferences.userSound = alertMode.ordinal
        uiState.value = uiState.value.copy(alertMode = alertMode)
    }

    /** Call cards on or off, sent to the server with the other app settings. */
    fun setCallCard(enabled: Boolean) {
        // The event fires before the request, so it fires even when the change is dropped or
        // fails. The preference and uiState change only after setSettings returns true. Otherwise
        // the Compose switch, which reads uiState, stays where it was.
        callCardEvent.value = enabled
        launchRequest {
            if (!versionRepository.setSettings(useCallCard = enabled)) return@launchRequest null
            preferences.useCallCard = enabled
            uiState.value = uiState.value.copy(enabled = enabled)
        }
    }

    fun setMapMode(mode: ThemeMode) {
        // Device-only: the preference, uiState and the event all change at once, with no request.
        preferences.callCardMapMode = mode.ordinal
        uiState.value = uiState.value.copy(mode = mode)
        mapModeEvent.value = mode
    }
}
