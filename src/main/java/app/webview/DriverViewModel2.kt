/*
 * Extends CallViewModel with a driver repository, a result holder, a loading flag and a message,
 * and adds no logic of its own.
 */
package app.webview

import androidx.lifecycle.MutableLiveData
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DriverViewModel2(val driverRepository: DriverRepository2) : CallViewModel() {

    private val mutableResult: MutableLiveData<Any> = MutableLiveData()
    val result: MutableLiveData<Any> = mutableResult

    val loadingState = MutableStateFlow(false)
    /**
     * Read-only view of loadingState that sees each value set there.
     */
    val loadingFlow = loadingState.asStateFlow()
    var message = ""
}
