/*
 * Opens the insurance agreement web page as a child activity and turns its result into
 * registration steps. The launcher is registered when the fragment is built, and onViewInflated
 * builds the page intent and launches it. The callback reads two boolean extras: a confirmation
 * sends RegisterSubmit through the host activity, and a finish flag closes the host activity.
 */
package com.cyrifen.drive.driver.ui.registration.status.agreementwait

import android.content.Intent
import android.os.Bundle
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import app.registration.RegisterSubmit
import app.monitoring.BaseInflateFragment
import app.webview.UrlBuilderKt.createBaseBuilder
import mvi.IntentDispatcher
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.ui.webview.InsuranceAgreementWebViewActivity

class InsuranceAgreementFragment : BaseInflateFragment() {

    override val layoutId = R.layout.fragment_insurance_agreement

    /**
     * The host activity must implement IntentDispatcher; the cast runs on first use, which here is
     * inside the result callback.
     */
    val intentDispatcher by lazy { activity as IntentDispatcher<*, *> }

    private val agreementLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // Only OK counts: a confirmed plan submits the registration, and the finish flag closes
        // this screen too (both may come in one result).
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra("key_insurance_confirmed", false)) {
                intentDispatcher.sendIntent(RegisterSubmit.INSTANCE)
            }
            if (data.getBooleanExtra("key_command_finish_activity", false)) {
                requireActivity().finish()
            }
        }
    }

    override fun onViewInflated(savedInstanceState: Bundle?) {
        val webBuilder = createBaseBuilder().appendPath("insurance-design-agreement-request").build()

        val intent = Intent(requireContext(), InsuranceAgreementWebViewActivity::class.java)
            .putExtra("key_of_uri", webBuilder)
            .putExtra("key_transition", false)
            .putExtra("key_from_new_comer", true)

        // Skipped on recreation, so a restored view does not open a second page; the launcher,
        // registered at construction, still receives the pending result.
        if (savedInstanceState == null) agreementLauncher.launch(intent)
    }
}
