/*
 * Supplies, by the type number, one of three things from the licence fragment: its external cache
 * directory (0), its activity as an IntentDispatcher (1), else a new LicenseBackPressedCallback.
 */
package app.driver.support

import backpress.LicenseBackPressedCallback
import com.cyrifen.drive.driver.ui.registration.license.DriverLicenseFragment
import mvi.IntentDispatcher

class DriverLicenseDependencies(
    private val fragment: DriverLicenseFragment,
    private val type: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> fragment.requireContext().externalCacheDir
            1 -> fragment.activity as IntentDispatcher<*, *>
            else -> LicenseBackPressedCallback(fragment, 1, false)
        }
    }
}
