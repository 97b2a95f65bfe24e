/*
 * Shows the register-result start layout and, each time it resumes, sets the hosting activity's
 * status bar color to black.
 */
package com.cyrifen.drive.driver.ui.registration.status

import com.cyrifen.drive.driver.R
import app.monitoring.BaseInflateFragment as BaseFragment

class RegisterResultStartFragment : BaseFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_register_result_start

    override fun onResume() {
        super.onResume()
        requireActivity().window.apply {
            statusBarColor = requireContext().getColor(R.color.black)
        }
    }
}
