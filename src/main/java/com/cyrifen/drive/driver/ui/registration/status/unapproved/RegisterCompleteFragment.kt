/*
 * Shows the registration-complete layout and only logs the screen entry.
 */
package com.cyrifen.drive.driver.ui.registration.status.unapproved

import android.os.Bundle
import app.driver.util.CallEventLogKt.logEnterEvent
import app.monitoring.BaseInflateFragment
import app.screen.LicenseStartRoute
import com.cyrifen.drive.driver.R

class RegisterCompleteFragment : BaseInflateFragment() {

    private val trackingEvent = LicenseStartRoute("start/approvalrequest")

    override val layoutId = R.layout.fragment_register_complete

    override fun onViewInflated(savedInstanceState: Bundle?) {
        // Logs the approvalrequest route tagged service_type UNAVAILABLE each time the view is
        // inflated.
        logEnterEvent(trackingEvent, arrayOf("service_type" to "UNAVAILABLE"), true)
    }
}
