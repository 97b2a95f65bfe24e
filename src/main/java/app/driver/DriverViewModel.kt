/*
 * Exposes the withdrawal screen's state as LiveData fields and performs the withdrawal when the
 * empty-checklist signal arrives. Several fields are one object under two or three names:
 * appBarClickEvent and eventTrigger are backEvent, refresh is withdrawEvent, and isReady is the
 * inherited loading. The init block collects noActiveChecklist for the view model's whole life. On
 * each emission it hands withdraw to launchWithArgs together with a block that posts trigger.
 */
package app.driver

import androidx.lifecycle.LiveData
import androidx.lifecycle.ModeLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The membership withdrawal screen (MembershipWithdrawalBinding, MembershipWithdrawalFragment):
 * the driver ticks the consent box and taps withdraw; with no after-drive checklist open the
 * membership is withdrawn, otherwise (or when the server refuses) the screen shows the popup that
 * offers the call centre.
 */
class DriverViewModel(
    val driverRepository: DriverRepository2,
) : CallViewModel() {

    /** While a request runs: the loading view shows and the withdraw button is off. */
    @JvmField
    val isReady: LiveData<Boolean> = loading

    /** Whether the consent box can be ticked. */
    @JvmField
    val isDriving = MutableLiveData(true)

    /** The consent box; the withdraw button needs it ticked. */
    @JvmField
    val mutableIsDriving = MutableLiveData(false)

    /** The app bar's back tap and the back press. */
    @JvmField
    val backEvent = ModeLiveData(1)

    /**
     * Same instance as backEvent, so a value posted under any of the three names reaches the
     * observers of all of them.
     */
    @JvmField
    val appBarClickEvent: ModeLiveData = backEvent

    @JvmField
    val eventTrigger: ModeLiveData = backEvent

    /** The withdraw tap (logged by the screen). */
    @JvmField
    val withdrawEvent = ModeLiveData(1)

    /**
     * Same instance as withdrawEvent.
     */
    @JvmField
    val refresh: ModeLiveData = withdrawEvent

    /** Fires once the membership is withdrawn. */
    @JvmField
    val mutableDone = ModeLiveData(1)

    /** The withdrawal was refused: the screen shows the call-centre popup. */
    @JvmField
    val trigger = ModeLiveData(1)

    /**
     * Emitted by checkActiveChecklist (launched by the withdraw tap) when no after-drive checklist
     * is open; the withdrawal follows.
     */
    val noActiveChecklist = MutableSharedFlow<Unit>()

    init {
        viewModelScope.launch {
            // The flow keeps no replay, so an emission made while nothing collects is lost;
            // starting the collector in init has it ready before any tap.
            noActiveChecklist.collect {
                launchWithArgs({ withdraw() }) { trigger.value = Unit }
            }
        }
    }

    private suspend fun withdraw() {
        // Loading is cleared in finally, so the button comes back whether withdrawMembership
        // returns or throws. mutableDone is posted only after a normal return, and an exception
        // still propagates to launchWithArgs.
        mutableLoading.value = true
        try {
            driverRepository.withdrawMembership()
            mutableDone.value = Unit
        } finally {
            mutableLoading.value = false
        }
    }
}
