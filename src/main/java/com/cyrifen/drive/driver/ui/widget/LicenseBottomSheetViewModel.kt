/*
 * Holds the license item list, a license selection event and the chosen license for a license
 * bottom sheet.
 */
package com.cyrifen.drive.driver.ui.widget

import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.data.domain.LicenseEvent
import com.cyrifen.drive.driver.data.domain.LicenseItem
import com.cyrifen.drive.driver.data.domain.LicenseSelection

class LicenseBottomSheetViewModel : BaseViewModel() {

    val licenses = MutableLiveData<List<LicenseItem>?>()

    private val licenseEvent = MutableLiveData<LicenseSelection>()
    val licenseEventFlow = licenseEvent

    /**
     * Being lateinit, reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedLicense: LicenseEvent

}
