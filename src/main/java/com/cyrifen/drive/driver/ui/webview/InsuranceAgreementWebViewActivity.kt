package com.cyrifen.drive.driver.ui.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.d1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.call.waiting.WaitingFunctionReference
import app.driver.support.ScreenRouteCoroutine
import app.injection.ContextAvailableInjector
import app.injection.ResultDispatcher
import app.ui.ToastUtils
import app.webview.DriverViewModel2
import app.webview.InsuranceAgreementWebViewActivityComponent
import app.webview.ReadyEmitter
import app.webview.WebViewData
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.remote.ApiException
import com.cyrifen.drive.driver.data.remote.push.PushCallbackDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InsuranceAgreementWebViewActivity : TmobiWebViewActivity() {
    override fun injectOnce() {
        if (!injected) {
            injected = true
            generatedComponent() as InsuranceAgreementWebViewActivityComponent
        }
    }

    init {
        addOnContextAvailableListener(ContextAvailableInjector(this, 9))
    }

    /**
     * A ViewModel survives configuration changes, so message set below persists until the launched
     * web view returns.
     */
    private val viewModel by viewModels<DriverViewModel2>()

    private val activityLauncher = registerForActivityResult(d1_2(4), ResultDispatcher(3, this))

    override fun openWebView(webViewData: WebViewData) {
        // Stored before the child web view is launched, so the callback name is kept while that
        // screen is open.
        viewModel.message = webViewData.callBackFunction
        Intent(this@InsuranceAgreementWebViewActivity, TmobiWebViewActivity::class.java).apply {
            putExtra("key_of_uri", Uri.parse(webViewData.url))
            putExtra("key_of_title", webViewData.title)
            putExtra("key_of_navi", webViewData.visibleNavigationBar)
        }.let(activityLauncher::launch)
    }

    override fun onApiError(apiException: ApiException) {
        viewModel.apply {
            // Only status 417 with code 22701 is acted on. All other API errors are ignored here,
            // and no super implementation is called.
            if (apiException.status == 417 && apiException.errorCode == 22701) {
                execute(ReadyEmitter(this, null, 0))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        f_2.y(this, viewModel.result, PushCallbackDispatcher(14, this))

        webViewModel.screenRouteFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(ScreenRouteCoroutine(this, null, 5))
            .launchIn(lifecycleScope)

        viewModel.loadingFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(
                WaitingFunctionReference(
                    2, this, InsuranceAgreementWebViewActivity::class.java, "completeInsurancePlan",
                    "completeInsurancePlan(Z)V", 4, 2
                )
            )
            .launchIn(lifecycleScope)
    }

    private var injected = false

    override fun onBackPressed() {
        // Only when launched with key_from_new_comer true is the double-press exit used. Otherwise
        // the default back handling runs.
        if (intent.getBooleanExtra("key_from_new_comer", false)) {
            if (lastBackPressTime + 2000L > System.currentTimeMillis()) {
                // The result extra tells the launching screen to finish as well.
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
         * Lives in the companion object, so it is shared by every instance and outlives activity
         * recreation. A press in one instance counts toward another's 2000 ms window.
         */
        var lastBackPressTime = 0L
    }
}
