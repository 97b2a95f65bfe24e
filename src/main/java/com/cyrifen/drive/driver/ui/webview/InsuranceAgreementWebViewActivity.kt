/*
 * Shows the insurance agreement web page and reports a confirmed plan to the screen that launched
 * it. Pages that the web content opens run as child activities, and their results are written back
 * into the page as JavaScript callbacks. A screen route signal or a 417/22701 failure starts a
 * ReadyEmitter request. A true loadingFlow value then ends the page with key_insurance_confirmed.
 */
package com.cyrifen.drive.driver.ui.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.databinding.WebViewBinding
import app.driver.util.handleApiError
import app.ui.ToastUtils
import app.webview.DriverViewModel2
import app.webview.InsuranceAgreementWebViewActivityComponent
import app.webview.ReadyEmitter
import app.webview.SimgCallbackData
import app.webview.WebViewData
import com.bumptech.glide.observeOnFragment
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.remote.ApiException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InsuranceAgreementWebViewActivity : TmobiWebViewActivity() {
    /**
     * The listener from init calls this when the context becomes available during super.onCreate;
     * the flag keeps a repeated call from injecting twice.
     */
    override fun injectOnce() {
        if (!injected) {
            injected = true
            (generatedComponent() as InsuranceAgreementWebViewActivityComponent).injectInsuranceAgreementWebViewActivity(this)
        }
    }

    init {
        addOnContextAvailableListener { injectOnce() }
    }

    private val viewModel by viewModels<DriverViewModel2>()

    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // A canceled page still answers its callback, with an empty payload; an OK result without
        // key_json_param_when_finish answers nothing.
        val json = when (result.resultCode) {
            RESULT_CANCELED -> ""
            RESULT_OK -> result.data?.getStringExtra("key_json_param_when_finish")
            else -> null
        }
        // The reply goes to the callback name saved by the latest openWebView; a canceled page
        // gives SimgCallbackData(message, "").
        if (json != null) viewModel.result.value = SimgCallbackData(viewModel.message, json)
    }

    override fun openWebView(webViewData: WebViewData) {
        viewModel.message = webViewData.callBackFunction
        Intent(this@InsuranceAgreementWebViewActivity, TmobiWebViewActivity::class.java).apply {
            putExtra("key_of_uri", Uri.parse(webViewData.url))
            putExtra("key_of_title", webViewData.title)
            putExtra("key_of_navi", webViewData.visibleNavigationBar)
        }.let(activityLauncher::launch)
    }

    override fun onApiError(apiException: ApiException) {
        viewModel.apply {
            // Only this status and code pair starts a request; every other error gets no handling
            // from this override.
            if (apiException.status == 417 && apiException.errorCode == 22701) {
                launchRequest(ReadyEmitter(this, 0))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeOnFragment(viewModel.result) {
            val callback = it as SimgCallbackData
            // Backslashes are escaped first so that those added for quotes and line breaks are not
            // doubled. Example: a'b\c becomes a\'b\\c and is loaded as fn('a\'b\\c'); an error
            // thrown by the page function is caught and dropped.
            val argument = callback.jsonParam.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
            (binding as WebViewBinding).webView.loadUrl("javascript: try { ${callback.callbackFunction}('$argument') } catch (e) { }")
        }
        // The plan is confirmed by this screen's second view model: its failures (417/22701:
        // already agreed) come to onApiError as the page's do.
        observeOnFragment(viewModel.messageStream) {
            handleApiError(this, it as Throwable, ::onApiError)
        }

        // Each screen route value sends ReadyEmitter with selector 1, while onApiError uses
        // selector 0.
        webViewModel.screenRouteFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { viewModel.launchRequest(ReadyEmitter(viewModel, 1)) }
            .launchIn(lifecycleScope)

        viewModel.loadingFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { completeInsurancePlan(it) }
            .launchIn(lifecycleScope)
    }

    /**
     * This is initialized after the init block. That order holds because the listener runs later,
     * once the context exists, so this reset comes before any injection.
     */
    private var injected = false

    /** A confirmed plan closes the page and tells the registration so. */
    private fun completeInsurancePlan(confirmed: Boolean) {
        // A false value leaves the page open; InsuranceAgreementFragment sends RegisterSubmit when
        // it sees key_insurance_confirmed.
        if (confirmed) {
            setResult(RESULT_OK, Intent().putExtra("key_insurance_confirmed", true))
            finish()
        }
    }

    override fun onBackPressed() {
        // Only launches marked key_from_new_comer take the double-press path. Others use normal
        // back, which returns RESULT_CANCELED unless a result was set.
        if (intent.getBooleanExtra("key_from_new_comer", false)) {
            if (lastBackPressTime + 2000L > System.currentTimeMillis()) {
                setResult(RESULT_OK, Intent().putExtra("key_command_finish_activity", true))
                finish()
            } else {
                ToastUtils.showToast(R.string.touch_back_key_one_more_time_to_finish)
            }
            lastBackPressTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Kept in the companion, so the time is shared by every instance in the process and
         * survives recreation.
         */
        var lastBackPressTime = 0L
    }
}
