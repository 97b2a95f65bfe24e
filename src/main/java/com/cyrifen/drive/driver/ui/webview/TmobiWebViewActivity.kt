package com.cyrifen.drive.driver.ui.webview

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.d1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.base.AccountViewModel
import app.base.HomeViewModel
import app.call.waiting.CallCardViewModel
import app.calls.ProgressDialog
import app.databinding.WebViewBinding
import app.dialog.PermissionDialogs
import app.driver.util.logEnterEvent
import app.injection.InjectingActivity
import app.screen.LicenseStartRoute
import app.ui.DeferredValues
import app.webview.CallListViewModel
import app.webview.FileChooserChromeClient
import app.webview.JsBridge
import app.webview.TmobiWebViewClient
import app.webview.WebViewData
import com.bumptech.glide.c_2
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.domain.ClipBoardData
import com.cyrifen.drive.driver.data.domain.Menu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

open class TmobiWebViewActivity : InjectingActivity<WebViewBinding>(1) {

    private val mainViewModel by viewModels<AccountViewModel>()

    private val menuViewModel by viewModels<HomeViewModel>()

    private val cgViewModel by viewModels<CallCardViewModel>()

    private val menuPageId = LicenseStartRoute("menu")

    private val pageTitle by lazy { intent.getStringExtra("key_of_title") }

    final override val viewModel by viewModels<CallListViewModel>()

    private var photoUri: Uri? = null

    private var pageId: LicenseStartRoute? = null

    private var isPageLoaded = false

    private var progressDialog : ProgressDialog? = null

    lateinit var _webChromeClient: FileChooserChromeClient

    private val fileChooserLauncher = registerForActivityResult(d1_2(5)) { result ->
        _webChromeClient.filePickCallback(result)
    }

    private val openWebViewLauncher = registerForActivityResult(d1_2(4)) {}

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private val appSettingsIntent by lazy {
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${this.packageName}")
        )
    }

    private val onBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    closeWithoutAnimation()
                }
            }
        }
    }

    private val withdrawalLauncher = registerForActivityResult(d1_2(4)) {
        viewModel.onEventWithdrawal()
    }

    private val cameraPermissionLauncher = registerForActivityResult(d1_2(3)) { granted ->
        if (!granted) {
            PermissionDialogs.CAMERA.createDialog(
                context = this,
                onConfirm = { startActivity(appSettingsIntent) },
                onDismissRequest = ::closeWithoutAnimation
            ).show()
        }
    }

    private val cameraLauncher = registerForActivityResult(d1_2(6)) { success ->
        if (!success) clearWebChromeCallback()
    }

    open val usesBackPressedCallback: Boolean get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra("key_show_toast_error_message", true)) {
            f_2.y(this, mainViewModel.toastEvent) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
            f_2.y(this, menuViewModel.toastEvent) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        }

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        with(binding.webView) {
            /**
             * FILE CHOOSE CALLBACK
             */
            _webChromeClient = FileChooserChromeClient(viewModel)
            webChromeClient = _webChromeClient

            webViewClient = TmobiWebViewClient(this@TmobiWebViewActivity, viewModel)

            addJavascriptInterface(
                JsBridge(
                    context = this.context,
                    viewModel = viewModel,
                    accountViewModel = mainViewModel,
                    menuViewModel = menuViewModel,
                    cgViewModel = cgViewModel
                ),
                "TmapDriverApp"
            )


            setBackgroundColor(Color.BLACK)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true


            /**
             * WebView 기본 동작에서 앱 내부사용을 위한 User Agent String 설정
             */
            settings.userAgentString =
                settings.userAgentString + " TmapDriverApp/Android/${DeferredValues.deferred.value.versionName}"


            settings.textZoom = 100

            viewModel.configureNavBarVisibility(intent.getBooleanExtra("key_of_navi", false))

        }

        if (intent.getBooleanExtra("key_transition", true)) overridePendingTransition(
            R.anim.from_right_enter,
            R.anim.none
        )


        binding.webView.apply {
            intent.getParcelableExtra<Uri>("key_of_uri")?.let { loadUrl(it.toString()) }
        }

        intent.getStringExtra("key_of_page_id")?.let { pageId = LicenseStartRoute(it) }


        f_2.y(this, menuViewModel.loadingState) { isLoading ->
            if (isLoading) {
                progressDialog = progressDialog ?: ProgressDialog(this).also { it.show() }
            } else {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }

        f_2.y(this, menuViewModel.status) {
            binding.webView.reload()
        }

        f_2.y(this, menuViewModel.navigationEvent) {
            openWebView(it)
        }

        f_2.y(this, menuViewModel.errorMessage) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        f_2.y(this, menuViewModel.cancelEvent) {
            clearWebChromeCallback()
        }

        f_2.y(this, menuViewModel.alertEvent) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        f_2.y(this, menuViewModel.showLoading) { isLoading ->
            if (isLoading) {
                progressDialog = progressDialog ?: ProgressDialog(this).also { it.show() }
            } else {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }

        f_2.y(this, viewModel.radiusEventView) { url ->
            url?.let { binding.webView.loadUrl(it) }
        }

        f_2.y(this, viewModel.navigationLiveData) {
            binding.webView.loadUrl(it.second)
        }


        f_2.y(this, mainViewModel.errorEvent) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        f_2.y(this, mainViewModel.refreshEvent) {
            binding.webView.reload()
        }

        f_2.y(this, mainViewModel.retryEvent) {
            binding.webView.reload()
        }

        f_2.y(this, mainViewModel.dismissEvent) {
            if (it) closeWithoutAnimation()
        }

        f_2.y(this, mainViewModel.successEvent) {
            if (it) finish()
        }

        f_2.y(this, mainViewModel.navigateEvent) {
            binding.webView.loadUrl(it.first)
        }

        f_2.y(this, mainViewModel.closeAlias) {
            if (it) finish()
        }

        f_2.y(this, mainViewModel.confirmEvent) {
            if (it) closeWithoutAnimation()
        }

        f_2.y(this, mainViewModel.suspendEvent) {
            if (it) finish()
        }

        f_2.y(this, mainViewModel.cancelEvent) {
            closeWithoutAnimation()
        }

        f_2.y(this, mainViewModel.withdrawalEvent) {
            if (it) recreate()
        }

        f_2.y(this, mainViewModel.closeEventAlias) {
            if (it) recreate()
        }

        f_2.y(this, mainViewModel.pointEventAlias) {
            if (it) recreate()
        }

        f_2.y(this, viewModel.statusLiveDataView) {
            finish()
        }

        f_2.y(this, mainViewModel.dialogEvent) {
            requestCameraPermission { cameraLauncher.launch(photoUri) }
        }

        f_2.y(this, mainViewModel.finishEventAlias) {
            finish()
        }

        f_2.y(this, mainViewModel.chargeEventAlias) {
            onBackPressedCallback.handleOnBackPressed()
        }

        lifecycleScope.launch {
            mainViewModel.requestMileage.collect {

                withContext(Dispatchers.Main.immediate) {

                    Toast.makeText(
                        this@TmobiWebViewActivity,
                        getString(R.string.web_trans_journey_record_fail),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        f_2.y(this, viewModel.refreshEventView) {
            binding.webView.reload()
        }

        f_2.y(this, viewModel.reloadEventView) {
            binding.webView.reload()
        }

        f_2.y(this, viewModel.actionEventView) {
            closeWithoutAnimation()
        }

        viewModel.memoFlowView.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.CREATED
        ).onEach(::loadCallback).launchIn(lifecycleScope)


        viewModel.photoFlowView.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).onEach(::loadCallbackWithEscapedParam).launchIn(lifecycleScope)


        viewModel.signFlowView.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            if (it) finish()
        }.launchIn(lifecycleScope)

        viewModel.reportFlowView.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            if (it) finish()
        }.launchIn(lifecycleScope)

        viewModel.noticeFlowView.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            openWebView(it)
        }.launchIn(lifecycleScope)

        viewModel.alertFlowView.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).onEach(::finishWithWithdrawalResult).launchIn(lifecycleScope)


        viewModel.dialogFlowView.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            if (it) finish()
        }.launchIn(lifecycleScope)

        viewModel.toastFlowView.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED,
        ).onEach(::copyToClipboard).launchIn(lifecycleScope)


        mainViewModel.requestFlow.flowWithLifecycle(
            this.lifecycle,
            Lifecycle.State.CREATED
        ).onEach(::goMenu).launchIn(lifecycleScope)



        pageId?.let {
            logEnterEvent(it, emptyArray(), true)
        }

    }

    private fun loadCallback(callback: Pair<String, String>) {
        binding.webView.loadUrl("javascript:${callback.first}(${JSONObject.quote(callback.second)})")
    }

    private fun loadCallbackWithEscapedParam(callback: Pair<String, String>) {
        binding.webView.loadUrl("javascript:${callback.first}(${JSONObject.quote(callback.second)})")
    }

    private fun finishWithWithdrawalResult(result: Boolean) {
        setResult(if (result) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    private fun copyToClipboard(clipBoardData: ClipBoardData) {
        val clipboardManager = getSystemService(ClipboardManager::class.java) ?: return
        clipboardManager.setPrimaryClip(ClipData.newPlainText(clipBoardData.mTitle, clipBoardData.mText))
    }

    private fun goMenu(menu: Menu) {
        menuViewModel.onSelectMenuFromSlideMenu(menu.nameResource, menu.url)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.loadUrl(
            "javascript:" +
                    "try{DriverAppEvent.onAppForeground()} catch{}"
        )
    }

    override fun onStop() {
        super.onStop()
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }
    }

    fun requestCameraPermission(onPermissionReady: () -> Unit) {
        val permission = PermissionDialogs.CAMERA
        when (c_2.x(this, permission).ordinal) {
            0 -> onPermissionReady()
            1 -> cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            2 -> permission.createDialog(
                context = this,
                onConfirm = { startActivity(appSettingsIntent) },
                onDismissRequest = ::closeWithoutAnimation
            ).show()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun closeWithoutAnimation() {
        finish()
        overridePendingTransition(R.anim.none, R.anim.to_right_exit)
    }

    open fun openWebView(webViewData: WebViewData) {
        Intent(this, TmobiWebViewActivity::class.java)
            .putExtra("key_of_uri", Uri.parse(webViewData.url))
            .putExtra("key_of_title", webViewData.title)
            .putExtra("key_of_navi", webViewData.visibleNavigationBar)
            .let(openWebViewLauncher::launch)
    }

    fun clearWebChromeCallback() {
        if (!::_webChromeClient.isInitialized) return

        val fileCallback = _webChromeClient.fileCallback ?: return
        fileCallback.onReceiveValue(null)

        _webChromeClient.fileCallback = null
    }

}
