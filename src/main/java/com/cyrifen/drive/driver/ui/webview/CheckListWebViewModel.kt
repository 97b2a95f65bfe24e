/*
 * Holds a repository reference and a Unit SharedFlow for the checklist web page. With default
 * settings the flow has no replay or buffer, so an emit with no collector is dropped, and an emit
 * with collectors waits until they take it.
 */
package com.cyrifen.drive.driver.ui.webview

import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.repository.DriverRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CheckListWebViewModel(
    val driverRepository: DriverRepository
) : BaseViewModel() {

    private val checkListEvents = MutableSharedFlow<Unit>()
    val checkList: SharedFlow<Unit> = checkListEvents.asSharedFlow()

}
