package com.cyrifen.drive.driver.ui.registration.status.approved

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.h_2
import app.databinding.FragmentRegisterApprovalBinding
import app.driver.charge.ApprovalResultHandler
import app.driver.charge.PointChargeViewModel
import app.driver.charge.RegisterStatusBaseFragment
import app.driver.util.logEnterEvent
import app.screen.LicenseStartRoute
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R

class RegisterApprovalFragment : RegisterStatusBaseFragment<PointChargeViewModel, FragmentRegisterApprovalBinding>() {

    override val viewModel by viewModels<PointChargeViewModel>()

    override val layoutId = R.layout.fragment_register_approval

    private val trackingEvent = LicenseStartRoute("start/approvalresult_complete")

    private val binding by lazy(h_2(16, this))

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        f_2.x(this, viewModel.chargeEvent, ApprovalResultHandler(this, 0))

        f_2.x(this, viewModel.loading, ApprovalResultHandler(this, 1))

        // Each registration status screen sends its own service_type (APPROVED, REJECT,
        // UNAVAILABLE, UNAPPROVED). That value is what tells the shared entry events apart.
        logEnterEvent(trackingEvent, arrayOf("service_type" to "APPROVED"), true)
    }
}
