/*
 * Shows the approved-registration screen: it binds PointChargeViewModel, forwards two of its
 * streams to ApprovalResultHandler and logs the screen entry once the view is inflated.
 */
package com.cyrifen.drive.driver.ui.registration.status.approved

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.databinding.InsuranceInfoBinding as FragmentRegisterApprovalBinding
import app.driver.charge.ApprovalResultHandler
import app.driver.charge.PointChargeViewModel
import app.driver.charge.RegisterStatusBaseFragment
import app.driver.util.CallEventLogKt.logEnterEvent
import app.screen.LicenseStartRoute
import com.bumptech.glide.observeInViewLifecycle
import mvi.IntentDispatcher
import com.cyrifen.drive.driver.R

class RegisterApprovalFragment : RegisterStatusBaseFragment<PointChargeViewModel, FragmentRegisterApprovalBinding>() {

    override val viewModel by viewModels<PointChargeViewModel>()

    override val layoutId = R.layout.fragment_register_approval

    private val trackingEvent = LicenseStartRoute("start/approvalresult_complete")

    val intentDispatcher by lazy { activity as IntentDispatcher<*, *> }

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        // Each value builds a fresh handler; selector 0 is paired with chargeEvent and 1 with
        // loading, so the numbers must stay with their streams.
        observeInViewLifecycle(viewModel.chargeEvent) { ApprovalResultHandler(this, 0).invoke(it) }

        observeInViewLifecycle(viewModel.loading) { ApprovalResultHandler(this, 1).invoke(it) }

        // Logs the approvalresult_complete route with service_type APPROVED.
        logEnterEvent(trackingEvent, arrayOf("service_type" to "APPROVED"), true)
    }
}
