package app.solvevo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.j
import androidx.lifecycle.q1_2
import androidx.lifecycle.switchMap
import app.common.LiveDataMapper
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.remote.push.PushCallbackDispatcher
import com.cyrifen.drive.driver.data.repository.DriverRepository

class DriverStatusViewModel(
    private val driverRepository: DriverRepository,
) : CallViewModel() {

    private val _flag = j(1)
    /**
     * Exposes the same instance as _flag rather than a read-only view.
     */
    val flag = _flag

    private val _trigger = j(1)
    val trigger = _trigger

    // Starts from a source holding true, switch-mapped through the dispatcher
    private val combinedState = q1_2.l(
        MutableLiveData(true).switchMap(PushCallbackDispatcher(11, this)),
        LiveDataMapper(25),
    )

    /**
     * Built on combinedState, so it can only change after combinedState emits, and
     * LiveDataMapper(26) is applied on top of it.
     */
    val derivedState = q1_2.l(combinedState, LiveDataMapper(26))
}
