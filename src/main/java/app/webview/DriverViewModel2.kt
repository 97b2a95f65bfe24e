package app.webview

import androidx.lifecycle.x0
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import tl.r0_2
import tl.w0_2

class DriverViewModel2(private val driverRepository: DriverRepository2) : CallViewModel() {

    private val mutableResult: x0<Any> = x0()
    /**
     * Same object as mutableResult, so values set through either name are seen by both.
     */
    private val result: x0<Any> = mutableResult

    private val loadingState = w0_2.c(false)
    private val loadingFlow = r0_2(loadingState)
    var message = ""
}
