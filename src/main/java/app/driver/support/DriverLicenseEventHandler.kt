/*
 * Routes one untyped payload to the licence fragment by the type number fixed at construction:
 * scan and camera requests, registering an OCR result, the back-press callback on detection, the
 * type and region sheet and its choice, the error sheet and toasts. Each branch casts the data to
 * the type it expects, so a payload of the wrong type throws ClassCastException. The sheet branch
 * gives the sheet a second handler of type 4 as its selection callback, so a choice made there
 * comes back through this class.
 */
package app.driver.support

import android.os.Bundle
import app.calls.LicenseBottomSheetFragment
import com.cyrifen.drive.driver.ui.registration.license.DriverLicenseFragment
import logging.Logger
import app.model.FilterCriteria
import app.model.LicenseGroup as LicenseBottomSheetInfo
import app.model.OcrResult as LicenseInfo
import app.registration.RegisterLicense
import app.event.ActionEvent as TapEvent
import app.calls.LicenseErrorBottomSheet
import app.ui.ToastUtils
import app.screen.LicenseStartRoute
import app.driver.util.CallEventLogKt

class DriverLicenseEventHandler(
    private val fragment: DriverLicenseFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            // A null payload throws at the !! and does not reach the fragment.
            0 -> fragment.onScanRequested((data as Int?)!!)

            1 -> {
                val info = data as LicenseInfo
                Logger.log("register license : $info")
                fragment.mviView.sendIntent(RegisterLicense(info))
                CallEventLogKt.logActionEvent(LicenseStartRoute(15), TapEvent("tap.confirm", 27))
            }

            2 -> {
                val detected = data as Boolean
                if (detected) {
                    Logger.log("DETECT SUCCESS : $detected")
                    // Back presses are intercepted while a licence is detected; a false result
                    // turns the callback off again.
                    fragment.backPressedCallback.isEnabled = true
                } else {
                    fragment.backPressedCallback.isEnabled = false
                }
                Logger.log(detected.toString())
            }

            3 -> {
                val info = data as LicenseBottomSheetInfo?
                val bottomSheet = LicenseBottomSheetFragment()
                bottomSheet.onItemSelected = DriverLicenseEventHandler(fragment, 4)
                val bundle = Bundle()
                bundle.putParcelable("EXTRA_INFO", info as LicenseBottomSheetInfo)
                bottomSheet.arguments = bundle
                bottomSheet.show(fragment.childFragmentManager, null)
            }

            4 -> {
                val selectedItem = data as FilterCriteria
                val viewModel = fragment.licenseViewModel
                when (selectedItem) {
                    is FilterCriteria.LicenseType -> viewModel.licenseTypeInput.value = selectedItem.licenseType
                    is FilterCriteria.RegionCode -> {
                        // A region choice sets the code that validity is judged on, and
                        // onLicenseCodeSelected recomputes the form check, before the row's input
                        // is updated.
                        viewModel.onLicenseCodeSelected(selectedItem.regionCode)
                        viewModel.regionCodeInput.value = selectedItem.regionCode
                    }
                }
            }

            5 -> fragment.onScanRequested(data as Int)

            6 -> {
                val value = data as Int
                val viewModel = fragment.licenseViewModel
                // In camera mode the message is dropped, and the camera is requested again
                // instead.
                if (viewModel.scanMode == ScanMode.CAMERA) {
                    viewModel.mutableCameraEvent.value = Unit
                } else {
                    viewModel.mutableMessageRes.value = value
                }
            }

            // A licence check the server refused (LicenseErrorEvent): the error sheet explains it.
            8 -> LicenseErrorBottomSheet().show(fragment.childFragmentManager, null)

            // A message for the form (a string resource).
            9 -> ToastUtils.showToast(data as Int)

            else -> {
                // Every type not listed above, 7 included, expects a Unit payload and opens the
                // camera.
                data as Unit
                fragment.onCameraRequested()
            }
        }
    }
}
