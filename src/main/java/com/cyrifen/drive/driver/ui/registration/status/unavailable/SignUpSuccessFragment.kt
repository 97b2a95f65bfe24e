/*
 * Shows the sign-up success screen. Any infoEvent from InfoViewModel sends RegisterRetry to the
 * host activity's dispatcher, and the entry is logged when the view is inflated.
 */
package com.cyrifen.drive.driver.ui.registration.status.unavailable

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding.InfoItemBinding as ActionButtonBinding
import app.registration.RegisterRetry
import app.driver.util.CallEventLogKt.logEnterEvent
import app.screen.LicenseStartRoute
import app.signup.InfoViewModel
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R
import mvi.IntentDispatcher

class SignUpSuccessFragment : BaseFragment<InfoViewModel, ActionButtonBinding>() {

    override val viewModel by viewModels<InfoViewModel>()

    private val trackingEvent = LicenseStartRoute("start/joinedmember")

    override val layoutId = R.layout.fragment_sign_up_success

    val intentDispatcher by lazy { activity as IntentDispatcher<*, *> }

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        // The event's value is ignored; only its arrival matters.
        observeInViewLifecycle(viewModel.infoEvent) { intentDispatcher.sendIntent(RegisterRetry.INSTANCE) }

        // Logs the joinedmember route with no attributes.
        logEnterEvent(trackingEvent, arrayOf(), true)
    }
}
