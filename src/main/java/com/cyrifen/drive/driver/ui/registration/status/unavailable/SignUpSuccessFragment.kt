package com.cyrifen.drive.driver.ui.registration.status.unavailable

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.h_2
import app.base.BaseFragment
import app.databinding.ActionButtonBinding
import app.driver.util.logEnterEvent
import app.screen.LicenseStartRoute
import app.signup.InfoViewModel
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.remote.push.PushCallbackDispatcher

class SignUpSuccessFragment : BaseFragment<InfoViewModel, ActionButtonBinding>() {

    override val viewModel by viewModels<InfoViewModel>()

    private val trackingEvent = LicenseStartRoute("start/joinedmember")

    override val layoutId = R.layout.fragment_sign_up_success

    private val binding by lazy(h_2(21, this))

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        f_2.x(this, viewModel.infoEvent, PushCallbackDispatcher(12, this))

        // Unlike the other registration status screens, no service_type pair is sent. This entry
        // event carries only the start/joinedmember route.
        logEnterEvent(trackingEvent, arrayOf(), true)
    }
}
