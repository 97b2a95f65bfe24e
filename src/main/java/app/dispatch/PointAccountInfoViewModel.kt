package app.dispatch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.j
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.domain.DriverAccount
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository
import f5.w_2
import java.util.regex.Pattern

class PointAccountInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val accountRepository: DriverAccountRepository,
) : CallViewModel() {
    /**
     * These read navigation arguments by key. If a key is absent, its LiveData has no value.
     */
    val bankCodeArg = savedStateHandle.getLiveData<String>("bankCode")
    val driverAccountArg = savedStateHandle.getLiveData<DriverAccount>("driverAccount")
    private val loading3 = MutableLiveData<Boolean>()
    /**
     * One handler class serves both inputs. The integer picks which input it handles (0 here, 1
     * for the account number).
     */
    val bankCodeCallback = AccountInputHandler(this, 0)
    private val validationResult = MutableLiveData<Boolean>()
    /**
     * The star quantifier also matches an empty string.
     */
    private val digitsPattern = Pattern.compile("(^[0-9]*$)")
    val accountNumberCallback = AccountInputHandler(this, 1)
    private val mutableDialogEvent = j<DialogEvent?>(1)
    val dialogEvent: j<DialogEvent?> get() = mutableDialogEvent
    private val mutableNavigation = j<w_2?>(1)
    val navigation: j<w_2?> get() = mutableNavigation
    private val mutableProgress = j<Boolean>(1)
}
