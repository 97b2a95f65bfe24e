package app.webview

import androidx.lifecycle.MutableLiveData as x0
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DriverViewModel2(val driverRepository: DriverRepository2) : CallViewModel() {

    private val mutableResult: x0<Any> = x0()
    /**
     * Same object as mutableResult, so values set through either name are seen by both.
     */
    val result: x0<Any> = mutableResult

    val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()
    var message = ""
}
