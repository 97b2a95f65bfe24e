/*
 * Builds a view model whose init block prepares its state holders, reads the refresh interval and
 * two preference flags, and then starts two jobs through CallViewModel: a request given the fixed
 * distance choices, and a second job built from SuspendLambdaSwitch and t_2.
 */
package app.call.waiting

import androidx.lifecycle.j
import androidx.lifecycle.t_2
import androidx.lifecycle.x0
import app.ext.getCallRefreshInterval2
import app.model.DistanceOption
import app.task.CoroutineTask
import app.task.SuspendLambdaSwitch
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriveRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2

class DriverViewModel(
    val driverActionRepository: DriverRepository,
    driverAppRepository: DriveRepository,
    val driverRepository: DriverRepository2
) : CallViewModel() {
    private val distanceOptionsLiveData: x0<List<DistanceOption>>
    private val selectedDistanceLiveData: x0<Int?>
    private val refreshIntervalMillis: Long
    private val mutableState: x0<Any> = x0()

    init {
        // Seven fixed choices in ascending order, passed to the first launched task instead of
        // being kept in a field.
        val distanceChoices =
            listOf(*intArrayOf(500, 1000, 1500, 3000, 5000, 10000, 20000).toTypedArray())
        this.distanceOptionsLiveData = x0()
        j(1)
        j(1)
        j(1)
        // Starts at -1 rather than null, and -1 is not one of the seven choices.
        this.selectedDistanceLiveData = x0<Int?>(-1)
        this.refreshIntervalMillis = AppPreferences.getCallRefreshInterval2()

        x0(AppPreferences.instance.getUseCallCard2())
        x0(AppPreferences.instance.getWantManualMission2())
        // Both launches come last, after every field is assigned, because each task is handed
        // this.
        launchRequest(CoroutineTask(this, distanceChoices, null, 1))
        launchWithArgs(SuspendLambdaSwitch(this, null, 1), t_2(this, null, 3))
    }
}
