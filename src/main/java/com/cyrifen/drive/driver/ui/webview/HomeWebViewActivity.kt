package com.cyrifen.drive.driver.ui.webview

import android.os.Bundle
import androidx.fragment.app.d1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.t_2
import androidx.lifecycle.viewModelScope
import app.base.HomeRefreshLambda
import app.base.PreferenceLambda
import app.calls.ProgressDialog
import app.dialog.PermissionDialogs
import app.driver.support.LicenseAbnormalTriggerCommand
import app.driver.support.ScreenRouteCoroutine
import app.screen.LicenseStartRoute
import app.ui.ToastUtils
import app.webview.HomeResultHandler
import app.webview.HomeWebViewEventHandler
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.remote.ApiException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HomeWebViewActivity : TmobiWebViewActivity() {

    var progressDialog: ProgressDialog? = null

    val trackingEvent = LicenseStartRoute("call/beforestart")

    private var lastBackPressTime: Long = 0
    /**
     * Milliseconds. A press at 10000 followed by one at 11500 passes the 10000 + 2000 > 11500
     * check and closes the task.
     */
    private val backPressInterval = 2000L

    /**
     * Only status 412 is inspected. Codes 10042, 10045 and 10046 return false; every other status
     * or code returns true, including 10031 and 10041 after their side effects.
     */
    override fun shouldSuppressError(apiException: ApiException): Boolean {
        val viewModel = menuViewModel
        val statusChannel = viewModel.statusChannel
        if (apiException.status == 412) {
            when (apiException.errorCode) {
                // An empty currentPlace leaves vsmState unchanged.
                10031 -> if (viewModel.currentPlace.isNotEmpty()) viewModel.vsmState.value = viewModel.currentPlace
                10041 -> viewModel.errorAlertEvent.value = Unit
                10042 -> {
                    viewModel.errorStopEvent.value = Unit
                    return false
                }
                10045 -> {
                    // 10045 and 10046 hand a LicenseAbnormalTriggerCommand to statusChannel
                    // instead of suppressing the error.
                    statusChannel.e(LicenseAbnormalTriggerCommand.EnrollInsurance)
                    return false
                }
                10046 -> {
                    statusChannel.e(LicenseAbnormalTriggerCommand.KorLicenseEnrollExpired)
                    return false
                }
            }
        }
        return true
    }

    /**
     * Registered during construction, as the Activity Result API requires before STARTED.
     */
    val resultLauncher = registerForActivityResult(d1_2(4), HomeResultHandler(this, 0))

    init {
        // Only the result callback is needed; the launcher itself is not kept.
        registerForActivityResult(d1_2(4), HomeResultHandler(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        f_2.y(this, menuViewModel.loadingState, HomeWebViewEventHandler(this, 6))
        f_2.y(this, menuViewModel.showLoading, HomeWebViewEventHandler(this, 11))
        f_2.y(this, menuViewModel.connectedState, HomeWebViewEventHandler(this, 12))
        f_2.y(this, menuViewModel.status, HomeWebViewEventHandler(this, 13))
        f_2.y(this, menuViewModel.navigationEvent, HomeWebViewEventHandler(this, 0))
        f_2.y(this, menuViewModel.errorMessage, HomeWebViewEventHandler(this, 1))
        f_2.y(this, menuViewModel.cancelEvent, HomeWebViewEventHandler(this, 2))
        f_2.y(this, menuViewModel.alertEvent, HomeWebViewEventHandler(this, 3))
        f_2.y(this, menuViewModel.requestEvent, HomeWebViewEventHandler(this, 4))
        f_2.y(this, menuViewModel.driveStart, HomeWebViewEventHandler(this, 5))
        f_2.y(this, menuViewModel.vsmState, HomeWebViewEventHandler(this, 7))
        f_2.y(this, menuViewModel.showNavi, HomeWebViewEventHandler(this, 8))
        f_2.y(this, menuViewModel.notice, HomeWebViewEventHandler(this, 9))
        f_2.y(this, menuViewModel.location, HomeWebViewEventHandler(this, 10))

        menuViewModel.statusFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(t_2(this, null, 13))
            .launchIn(lifecycleScope)
        menuViewModel.initFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(ScreenRouteCoroutine(this, null, 4))
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        val viewModel = menuViewModel
        // Refreshes only while status has no value, so later resumes do not reload once a status
        // is known.
        if (viewModel.status.value == null) {
            viewModel.execute(HomeRefreshLambda(viewModel, null, 0))
        }

        // postValue is delivered later on the main thread. The guide is reset to the default on
        // every resume.
        menuViewModel.mutableGuide.postValue(PermissionDialogs.defaultState)
        val homeViewModel = menuViewModel
        homeViewModel.viewModelScope.launch(block = PreferenceLambda(homeViewModel, null))
    }

    override fun onStop() {
        super.onStop()
        // Dismissed and dropped on each stop. A new dialog must be created after the activity
        // restarts.
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Always returns false. lastBackPressTime starts at 0, so the first press always shows the
     * toast, and every press restarts the 2000 ms window.
     */
    override fun isBackPressEnabled(): Boolean {
        if (lastBackPressTime + backPressInterval > System.currentTimeMillis()) {
            finishAffinity()
        } else {
            ToastUtils.showToast(R.string.touch_back_key_one_more_time_to_finish)
        }
        lastBackPressTime = System.currentTimeMillis()
        return false
    }
}
