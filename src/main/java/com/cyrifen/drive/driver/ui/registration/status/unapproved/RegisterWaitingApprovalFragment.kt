/*
 * Shows the waiting-for-approval layout inside its activity and only logs the screen entry.
 */
package com.cyrifen.drive.driver.ui.registration.status.unapproved

import android.os.Bundle
import app.driver.util.CallEventLogKt.logEnterEvent
import app.monitoring.BaseInflateFragment
import app.screen.LicenseStartRoute
import com.cyrifen.drive.driver.R

class RegisterWaitingApprovalFragment : BaseInflateFragment() {

    private val trackingEvent = LicenseStartRoute("start/registering")

    override val layoutId = R.layout.fragment_register_waiting_approval

    override fun onViewInflated(savedInstanceState: Bundle?) {
        // Logs the registering route tagged service_type UNAPPROVED on every view inflation.
        logEnterEvent(trackingEvent, arrayOf("service_type" to "UNAPPROVED"), true)
    }
}
