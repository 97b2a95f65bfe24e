package com.cyrifen.drive.driver.ui.registration.status.agreementwait

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.d1_2
import androidx.lifecycle.h_2
import app.callstatus.SendCallStatusContinuation
import app.injection.ResultDispatcher
import app.monitoring.BaseInflateFragment
import app.webview.BuiltUrl
import app.webview.createBaseBuilder
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.ui.webview.InsuranceAgreementWebViewActivity

/**
 * Starts the insurance agreement web view as soon as the view is inflated. No content of its own
 * is shown first.
 */
class InsuranceAgreementFragment : BaseInflateFragment() {

    override val layoutId = R.layout.fragment_insurance_agreement

    private val binding by lazy(h_2(11, this))

    /**
     * Registered as a property initializer, during construction. The Activity Result API requires
     * registration before the fragment reaches STARTED.
     */
    private val agreementLauncher = registerForActivityResult(d1_2(4), ResultDispatcher(1, this))

    override fun onViewInflated(savedInstanceState: Bundle?) {
        val webBuilder = BuiltUrl(createBaseBuilder(), SendCallStatusContinuation(29))

        // key_from_new_comer set to true makes the web view screen use its double-press back exit,
        // which finishes with key_command_finish_activity.
        val intent = Intent(requireContext(), InsuranceAgreementWebViewActivity::class.java)
            .putExtra("key_of_uri", webBuilder.uri)
            .putExtra("key_transition", false)
            .putExtra("key_from_new_comer", true)

        agreementLauncher.launch(intent)
    }
}
