/*
 * While enabled, this callback consumes every back press. It clears the saved "ocrResult" entry,
 * sets detectedInput to false, and does not disable itself.
 */
package backpress

import androidx.activity.OnBackPressedCallback
import com.cyrifen.drive.driver.ui.registration.license.DriverLicenseFragment

/**
 * Back on the licence form after a scan or a photo: instead of leaving, the scan guide comes back
 * (the scanned licence is dropped) so the licence can be taken again. Enabled only while a licence
 * is on the form (see DriverLicenseEventHandler); [kind] tells which screen made it.
 */
class LicenseBackPressedCallback(
    private val fragment: DriverLicenseFragment,
    val kind: Int,
    enabled: Boolean,
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        val viewModel = fragment.licenseViewModel
        viewModel.savedStateHandle["ocrResult"] = null
        viewModel.detectedInput.value = false
    }
}
