/*
 * Drives the intro from construction. init fetches any update popup and either hands it to the
 * activity with checkPermissions as the continuation, or runs checkPermissions at once.
 * JoinStateInitializer objects serve as the continuations, and onPermissionsGranted is the same
 * object as action. initializeJoinState posts the server's driver status to joinStatus. All work
 * runs in viewModelScope wrapped by requestBlock, and results reach the activity through
 * SingleLiveEvents, each delivered once.
 */
package app.injection

import androidx.lifecycle.viewModelScope
import app.model.DeviceInformation
import app.model.DriverStatus
import app.model.UpdatePopup
import app.ui3.CallViewModel
import app.ui3.requestBlock
import com.cyrifen.drive.driver.data.repository.DriveRepository
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import app.dialog.PermissionDialogs

/**
 * The intro's steps, in order: an update on offer (updatePopup, the activity shows it and calls the
 * paired continuation when the driver may go on), then the permission check (flag, the list the
 * activity checks; the guide's OK result or no missing permission goes on through action /
 * onPermissionsGranted), then the join state (joinStatus, the driver's status the activity routes
 * by; JOIN_WAIT when no session is stored).
 */
class IntroViewModel(
    private val driverAppRepository: DriveRepository,
    private val driverBusinessRepository: DriverLocationRepository,
) : CallViewModel() {

    val joinStatus = SingleLiveEvent<DriverStatus>()

    val updatePopup = SingleLiveEvent<Pair<UpdatePopup, Function0<*>>>()

    val flag = SingleLiveEvent<List<PermissionDialogs>>()

    /** Loads the join state (JoinStateInitializer variant 0). */
    val action = JoinStateInitializer(this, 0)

    /**
     * Same object as action, so a granted permission and an explicit join-state step run the same
     * code.
     */
    val onPermissionsGranted = action

    /** Posts the permissions to check (JoinStateInitializer variant 1). */
    private val checkPermissions = JoinStateInitializer(this, 1)

    init {
        // Runs once per view model rather than per activity, so a configuration change does not
        // fetch the popup again.
        viewModelScope.launch(block = requestBlock {
            // The server answers the newest version for this app's version name; null when there
            // is nothing to offer.
            val popup = driverAppRepository.fetchPopup(DeviceInformation().appVersionName)
            if (popup != null) {
                // checkPermissions is passed without being called, so with an update on offer the
                // permission step waits for the activity to invoke it.
                updatePopup.value = Pair(popup, checkPermissions)
            } else {
                // Called directly as a function object; with no popup the permission step follows
                // the fetch at once.
                checkPermissions()
            }
        })
    }

    /** With a stored session: the driver's status from the server, which the intro routes by. */
    fun initializeJoinState() = viewModelScope.launch(block = requestBlock {
        // Runs only when called, unlike the popup fetch, which starts in init.
        joinStatus.value = driverBusinessRepository.fetchDriverStatus()
    })
}
