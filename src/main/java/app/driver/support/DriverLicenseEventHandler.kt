package app.driver.support

import android.os.Bundle
import app.calls.LicenseBottomSheetFragment
import com.google.android.gms.internal.measurement.b4_2
import app.model.FilterCriteria
import com.cyrifen.drive.driver.data.domain.LicenseBottomSheetInfo
import app.driver2.LicenseInfo
import app.registration.RegisterLicense
import event.TapEvent
import listener.SelectionListener
import app.screen.LicenseStartRoute
import util.EventLogger

class DriverLicenseEventHandler(
    private val fragment: DriverLicenseFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            // The !! makes a null payload throw instead of passing null on.
            0 -> fragment.onScanRequested((data as Int?)!!)

            1 -> {
                val info = data as LicenseInfo
                b4_2.w("register license : $info")
                fragment.mviView.dispatchIntent(RegisterLicense(info))
                EventLogger.log(LicenseStartRoute(15), TapEvent("tap.confirm", 27))
            }

            2 -> {
                val detected = data as Boolean
                if (detected) {
                    b4_2.w("DETECT SUCCESS : $detected")
                    // The back-press callback is enabled only after a successful detection and
                    // disabled otherwise.
                    fragment.backPressedCallback.isEnabled = true
                } else {
                    fragment.backPressedCallback.isEnabled = false
                }
                b4_2.w(detected.toString())
            }

            3 -> {
                val info = data as LicenseBottomSheetInfo?
                val bottomSheet = LicenseBottomSheetFragment()
                // A selection made in the sheet comes back through handler type 4.
                bottomSheet.onItemSelected = SelectionListener(22, DriverLicenseEventHandler(fragment, 4))
                val bundle = Bundle()
                // The non-null cast throws on a null info before the sheet is shown.
                bundle.putParcelable("EXTRA_INFO", info as LicenseBottomSheetInfo)
                bottomSheet.arguments = bundle
                bottomSheet.show(fragment.childFragmentManager, null)
            }

            4 -> {
                val selectedItem = data as FilterCriteria
                val viewModel = fragment.viewModel
                when (selectedItem) {
                    is FilterCriteria.LicenseType -> viewModel.licenseTypeInput.value = selectedItem.type
                    is FilterCriteria.RegionCode -> {
                        // Updates regionCode and both validity flags; regionCodeInput separately
                        // feeds selectedRegionCode.
                        viewModel.onLicenseCodeSelected(selectedItem.regionCode)
                        viewModel.regionCodeInput.value = selectedItem.regionCode
                    }
                }
            }

            5 -> fragment.onScanRequested(data as Int)

            6 -> {
                val value = data as Int
                val viewModel = fragment.viewModel
                // In camera mode the message value is dropped and a camera event fires instead.
                if (viewModel.scanMode == ScanMode.CAMERA) {
                    viewModel.mutableCameraEvent.value = Unit
                } else {
                    viewModel.mutableMessageRes.value = value
                }
            }

            else -> {
                // The cast rejects any payload that is not Unit.
                data as Unit
                fragment.onCameraRequested()
            }
        }
    }
}
