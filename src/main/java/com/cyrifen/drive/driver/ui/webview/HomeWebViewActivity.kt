/*
 * Runs the driver's home web page and wires its view model to the screen. onCreate routes fourteen
 * view model streams to HomeWebViewEventHandler selectors and sends request failures through
 * handleApiError with this screen's refusal handling. While started, it also collects licence
 * commands and the insurance process signal. shouldSuppressError turns some 412 refusals into view
 * model state or licence commands, and onLicenseAbnormal answers those commands with a toast and
 * the licence page or with a bottom sheet. onResume rechecks status and availability, and a second
 * back press within two seconds finishes the affinity.
 */
package com.cyrifen.drive.driver.ui.webview

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.calls.ProgressDialog
import app.calls.LicenseErrorBottomSheet
import app.dialog.PermissionDialogs
import app.driver.support.LicenseAbnormalTriggerCommand
import app.driver.util.handleApiError
import app.screen.LicenseStartRoute
import app.ui.ToastUtils
import app.webview.HomeResultHandler
import app.webview.HomeWebViewEventHandler
import app.webview.UrlBuilderKt
import com.bumptech.glide.observeOnFragment
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.remote.ApiException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

open class HomeWebViewActivity : TmobiWebViewActivity() {

    /**
     * This class only clears it, in onStop; it is a public field, so it can be set from outside
     * the class.
     */
    @JvmField
    var progressDialog2: ProgressDialog? = null

    @JvmField
    val trackingEvent = LicenseStartRoute("call/beforestart")

    /**
     * Time of the last back press in milliseconds; it starts at 0, so the first press always shows
     * the hint toast.
     */
    private var lastBackPressTime: Long = 0
    private val backPressInterval = 2000L

    /**
     * Only status 412 is examined. Codes 10042, 10045 and 10046 update showNavi or emit a licence
     * command and return false; 10031, 10041, any other 412 code and every other status return
     * true. For example, 412 with 10046 emits KorLicenseEnrollExpired and returns false.
     */
    override fun shouldSuppressError(apiException: ApiException): Boolean {
        val viewModel = menuViewModel
        val statusChannel = viewModel.statusChannel
        if (apiException.status == 412) {
            when (apiException.errorCode) {
                // An empty currentPlace leaves vsmState unchanged, and the method still returns
                // true.
                10031 -> if (viewModel.currentPlace.isNotEmpty()) viewModel.vsmState.value = viewModel.currentPlace
                10041 -> viewModel.notice.value = Unit
                10042 -> {
                    viewModel.showNavi.value = Unit
                    return false
                }
                10045 -> {
                    statusChannel.tryEmit(LicenseAbnormalTriggerCommand.EnrollInsurance)
                    return false
                }
                10046 -> {
                    statusChannel.tryEmit(LicenseAbnormalTriggerCommand.KorLicenseEnrollExpired)
                    return false
                }
            }
        }
        return true
    }

    /**
     * Launchers must be registered before the activity reaches STARTED, so both are registered at
     * construction; selector 0 is the one kept for launching.
     */
    @JvmField
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultHandler(this, 0))

    init {
        // Only the result callback is needed; the launcher itself is not kept.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultHandler(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Selectors 0 to 13 each appear once and pair each stream with its case in
        // HomeWebViewEventHandler, so the numbers, not the order of these calls, must stay with
        // their streams.
        observeOnFragment(menuViewModel.loadingState, HomeWebViewEventHandler(this, 6))
        observeOnFragment(menuViewModel.showLoading, HomeWebViewEventHandler(this, 11))
        observeOnFragment(menuViewModel.connectedState, HomeWebViewEventHandler(this, 12))
        observeOnFragment(menuViewModel.status, HomeWebViewEventHandler(this, 13))
        observeOnFragment(menuViewModel.navigationEvent, HomeWebViewEventHandler(this, 0))
        observeOnFragment(menuViewModel.progressEvent, HomeWebViewEventHandler(this, 1))
        observeOnFragment(menuViewModel.cancelEvent, HomeWebViewEventHandler(this, 2))
        observeOnFragment(menuViewModel.alertEvent, HomeWebViewEventHandler(this, 3))
        observeOnFragment(menuViewModel.guide, HomeWebViewEventHandler(this, 4))
        observeOnFragment(menuViewModel.driveStart, HomeWebViewEventHandler(this, 5))
        observeOnFragment(menuViewModel.vsmState, HomeWebViewEventHandler(this, 7))
        observeOnFragment(menuViewModel.showNavi, HomeWebViewEventHandler(this, 8))
        observeOnFragment(menuViewModel.notice, HomeWebViewEventHandler(this, 9))
        observeOnFragment(menuViewModel.location, HomeWebViewEventHandler(this, 10))
        // The home's own requests (business on and its checks) fail into its view model: they take
        // the app's error handling with this screen's handling of the refusals.
        observeOnFragment(menuViewModel.messageStream) { handleApiError(this, it as Throwable, ::onApiError, ::shouldSuppressError) }

        // Collected only while the activity is at least STARTED; collection restarts when it
        // returns.
        menuViewModel.statusFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(::onLicenseAbnormal)
            .launchIn(lifecycleScope)
        // Any initFlow value opens the insurance process page and finishes this activity.
        menuViewModel.initFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { openInsuranceProcessResult() }
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        val viewModel = menuViewModel
        // The force-update check runs only until status has a value.
        if (viewModel.status.value == null) {
            viewModel.checkForceUpdate()
        }

        // Posted on every resume, so the guide observer sees the default dialog each time.
        menuViewModel.guide.postValue(PermissionDialogs.defaultDialog)
        val homeViewModel = menuViewModel
        // Launched in the view model's scope, not the activity's, so each resume starts a new
        // collection that is not cancelled when the activity stops.
        homeViewModel.viewModelScope.launch { homeViewModel.collectAvailableToWork() }
    }

    override fun onStop() {
        super.onStop()
        // Dropping the dialog keeps a stopped activity from holding a shown one.
        progressDialog2?.dismiss()
        progressDialog2 = null
    }

    override fun isBackPressEnabled(): Boolean {
        // Example: a press at 10000 ms shows the toast. A press at 11500 ms passes because 12000 >
        // 11500 and calls finishAffinity, while one at 12500 ms would only toast again. The time
        // is updated after either branch, and false is always returned.
        if (lastBackPressTime + backPressInterval > System.currentTimeMillis()) {
            finishAffinity()
        } else {
            ToastUtils.showToast(R.string.touch_back_key_one_more_time_to_finish)
        }
        lastBackPressTime = System.currentTimeMillis()
        return false
    }

    /**
     * Starting work was refused for the driver's documents: an expired licence is renewed on the
     * licence change page, any other refusal tells the licence could not be checked.
     */
    private fun onLicenseAbnormal(command: LicenseAbnormalTriggerCommand) {
        when (command) {
            // Unlike openInsuranceProcessResult, this leaves the home screen running under the
            // licence change page.
            LicenseAbnormalTriggerCommand.KorLicenseEnrollExpired -> {
                Toast.makeText(this, R.string.need_renew_license_for_work, Toast.LENGTH_SHORT).show()
                startActivity(
                    Intent(this, TmobiWebViewActivity::class.java)
                        .putExtra("key_of_uri", UrlBuilderKt.createBaseBuilder().appendPath("driver-license-change-request").build())
                        .putExtra("key_transition", false).putExtra("key_show_toast_error_message", true)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            LicenseAbnormalTriggerCommand.EnrollInsurance -> LicenseErrorBottomSheet().show(supportFragmentManager, null)
        }
    }

    /** The driver's insurance waits for the driver: its process page replaces the home screen. */
    private fun openInsuranceProcessResult() {
        startActivity(
            Intent(this, TmobiWebViewActivity::class.java)
                .putExtra("key_of_uri", UrlBuilderKt.createBaseBuilder().appendPath("driver-insurance-process-result").build())
                .putExtra("key_transition", false).putExtra("key_show_toast_error_message", true)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        // Finishing after the start removes the home screen, so back from the process page does
        // not return here.
        finish()
    }

    companion object {
        /** Read by the Java event handlers (kept from their compiled form); holds no state. */
        @JvmField
        val defaultCode = 0
    }
}
