/*
 * Holds the state of a call settings screen: a fixed list of price steps, the chosen step, the
 * loaded setting result, and sound and vibration flags seeded from app preferences. Work starts as
 * soon as the model is built: the price steps go to loadSteps in one launch, and checkSetting and
 * observeResult are handed together to launchWith. Closing and enabling are signalled through
 * SingleLiveEvent fields rather than state, so each signal is a one-shot emission.
 */
package com.cyrifen.drive.driver.ui.call.waiting

import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.CallSettingInfo
import com.cyrifen.drive.driver.data.domain.CallSettingItem
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriverActionRepository
import com.cyrifen.drive.driver.data.repository.DriverAppRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import livedata.SingleLiveEvent
import preference.getUserIdKey

class CallSettingViewModel(
    val driverActionRepository: DriverActionRepository,
    driverAppRepository: DriverAppRepository,
    val driverRepository: DriverRepository
) : BaseViewModel() {

    val userIdKey = AppPreferences.getUserIdKey()

    /**
     * Seven ascending values, passed unchanged to loadSteps when the model is created.
     */
    val priceSteps = listOf<Int>(500, 1000, 1500, 3000, 5000, 10000, 20000)

    val closeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    val enableEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val enableButtonEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val items = MutableLiveData<List<CallSettingItem>>()

    // -1 until a step has been chosen
    val selectedStep = MutableLiveData(-1)

    val resultState = MutableLiveData<CallSettingInfo>()

    /**
     * The preference is read once, at construction; a later change to the stored flag is not
     * picked up unless this value is set again.
     */
    val soundState = MutableLiveData(AppPreferences.instance.callSoundEnabled)

    val vibrationState = MutableLiveData(AppPreferences.instance.callVibrationEnabled)

    init {
        launch {
            loadSteps(priceSteps)
        }

        launchWith({
            checkSetting()
        }, {
            observeResult()
        })
    }
}
