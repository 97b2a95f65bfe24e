/*
 * Hosts the driver web pages in a WebView and turns what the pages ask for into native actions.
 * The JsBridge, the chrome client and the web client all get CallListViewModel, and onCreate
 * subscribes to its LiveData and flows, and to those of the two other view models. Each event
 * becomes one native action: opening a menu screen, a help page or a child web view, picking a
 * file or a photo, showing a dialog, or finishing. Answers go back to the page as javascript: URLs
 * through loadCallback and loadCallbackWithEscapedParam. The photo path shares photoUri,
 * pendingPermissionAction and the chrome client's fileCallback: first the permission check, then
 * the camera or the chooser, then a single answer or clearWebChromeCallback.
 */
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.base.AccountViewModel
import app.base.HomeViewModel
import app.event.ActionEvent
import app.calls.ButtonCount
import app.calls.ConfirmDialog
import androidx.appcompat.app.AppCompatDialog
import app.databinding.WebViewBinding
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import app.dialog.PermissionDialogs
import app.driver.util.CallEventLogKt.logEnterEvent
import app.injection.InjectingActivity
import app.screen.LicenseStartRoute
import app.model.ScreenRoute
import app.webview.CallListViewModel
import app.webview.DialogConfirmAction
import app.webview.FileChooserChromeClient
import app.webview.JsBridge
import app.webview.ServiceWebViewClient as TmobiWebViewClient
import app.webview.WebViewData
import com.bumptech.glide.observeOnFragment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import com.cyrifen.drive.driver.R
import app.model.ClipBoardData
import app.driver.util.CallEventLogKt
import app.driver.util.DialogHelper
import app.webview.WebViewActionHandler
import app.webview.WebViewEventCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

/**
 * Open so a subclass can take the back key through usesBackPressedCallback and isBackPressEnabled,
 * and can change how child pages open by overriding openWebView.
 */
open class TmobiWebViewActivity : InjectingActivity(1) {

    /**
     * Its events open menu screens. Its eventStream shows toasts.
     */
    private val mainViewModel by viewModels<AccountViewModel>()

    /**
     * Here it is only observed for error toasts.
     */
    val menuViewModel by viewModels<HomeViewModel>()

    /**
     * Every menu tap handled in this class is logged under this screen id, whatever page is
     * showing.
     */
    val menuPageId = LicenseStartRoute("menu")

    private val pageTitle by lazy { intent.getStringExtra("key_of_title") }

    val webViewModel by viewModels<CallListViewModel>()

    final override fun getViewModel(): CallListViewModel = webViewModel

    /**
     * The file the camera writes to. It is replaced before each camera or chooser launch and read
     * back by fileChooserLauncher and cameraLauncher.
     */
    private var photoUri: Uri? = null

    /**
     * Set from the key_of_page_id extra. The entry event is logged only when it is present.
     */
    private var pageId: LicenseStartRoute? = null

    private var isPageLoaded = false

    /**
     * Dismissed and nulled on stop and before the call screen opens, so a stale dialog is not
     * dismissed twice.
     */
    private var progressDialog : AppCompatDialog? = null

    /**
     * Assigned in onCreate. clearWebChromeCallback checks isInitialized, so it can run before that
     * without throwing.
     */
    lateinit var _webChromeClient: FileChooserChromeClient

    /**
     * Set while the location settings resolution is on screen, so a second one is not started.
     */
    @JvmField
    var isNavigating = false

    /**
     * Resolution of the location settings the page's location queries need.
     */
    @JvmField
    val locationSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        isNavigating = false
    }

    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val fileCallback = _webChromeClient.fileCallback
        // Any non-OK result answers the page with null. A WebView file request that is left
        // unanswered keeps the file input from opening again.
        if (result.resultCode != RESULT_OK) {
            clearWebChromeCallback()
        } else if (fileCallback != null) {
            // No data means the camera of the chooser wrote the picture to photoUri.
            val picked = result.data?.data ?: photoUri
            // A gallery pick returns its content uri in data. The chooser's camera returns no
            // data, so photoUri is used. When both are null the page gets null.
            fileCallback.onReceiveValue(picked?.let { arrayOf(it) })
            // Cleared so no later launcher result can answer the same request a second time.
            _webChromeClient.fileCallback = null
        }
    }

    /**
     * The result of a web view opened by the page goes back to the page's callback.
     */
    private val openWebViewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val json = if (result.resultCode == RESULT_OK) result.data?.getStringExtra("key_json_param_when_finish") else ""
        // For example, RESULT_OK with the extra sends that JSON, and a cancel sends "" so the
        // page's callback still runs. RESULT_OK without the extra gives null, and nothing is sent.
        if (json != null) viewModel.memoFlow.tryEmit(Pair(viewModel.lastCallId, json))
    }

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private val appSettingsIntent by lazy {
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${this.packageName}")
        )
    }

    /**
     * Lazy, so binding and viewModel are read only when the key is pressed, after onCreate has set
     * them up.
     */
    private val onBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The page asked to ignore the back key; a subclass may take the key itself.
                if (viewModel.backKeyBlocked || !isBackPressEnabled()) return
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    // With no page history left, the screen finishes with the to_right_exit
                    // transition.
                    closeWithoutAnimation()
                }
            }
        }
    }

    /**
     * The page's file input asked for the camera: once permission is there, the picture is taken.
     */
    private val capturePermission = {
        photoUri = createPhotoUri()
        cameraLauncher.launch(photoUri!!)
    }

    /**
     * The page's file input: the gallery, with the camera offered next to it.
     */
    private val uploadPermission = {
        photoUri = createPhotoUri()
        val galleryIntent = Intent(Intent.ACTION_PICK).setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        val cameraIntent = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE).putExtra(android.provider.MediaStore.EXTRA_OUTPUT, photoUri)
        val chooserIntent = Intent.createChooser(galleryIntent, getString(R.string.register_picture))
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
        fileChooserLauncher.launch(chooserIntent)
    }

    /**
     * Holds capturePermission or uploadPermission while the system permission dialog is open. It
     * runs only when the permission is granted.
     */
    private var pendingPermissionAction: (() -> Unit)? = null

    /**
     * On a denial, the page's pending file request is answered with null and the camera permission
     * dialog is shown.
     */
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (!granted) {
            clearWebChromeCallback()
            PermissionDialogs.CAMERA.createDialog(this).show()
        } else {
            pendingPermissionAction?.invoke()
        }
    }

    /**
     * TakePicture writes to photoUri. On success that uri is the page's only file.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (!success) {
            clearWebChromeCallback()
        } else {
            _webChromeClient.fileCallback?.onReceiveValue(arrayOf(photoUri!!))
            _webChromeClient.fileCallback = null
        }
    }

    open val usesBackPressedCallback: Boolean get() = true

    /**
     * False when the subclass handled the back key itself and the page must not go back.
     */
    open fun isBackPressEnabled(): Boolean = usesBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to true. Pages opened through openWebPage pass false, so they show no toasts
        // for these two streams.
        if (intent.getBooleanExtra("key_show_toast_error_message", true)) {
            observeOnFragment(mainViewModel.eventStream) {
                Toast.makeText(this, it as String, Toast.LENGTH_SHORT).show()
            }
            observeOnFragment(menuViewModel.eventStream) {
                Toast.makeText(this, it as String, Toast.LENGTH_SHORT).show()
            }
        }

        // Registered with this activity as owner, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        with(binding.webView) {
            /**
             * FILE CHOOSE CALLBACK
             */
            _webChromeClient = FileChooserChromeClient(viewModel)
            webChromeClient = _webChromeClient

            webViewClient = TmobiWebViewClient(this@TmobiWebViewActivity, viewModel)

            // JsBridge gets the three view models and can be reached from page script under the
            // given name.
            addJavascriptInterface(
                JsBridge(
                    this.context,
                    viewModel,
                    mainViewModel,
                    menuViewModel
                ),
                "TmapDriverApp"
            )


            setBackgroundColor(Color.BLACK)
            // The bridge and the javascript: callbacks below only work with JavaScript enabled.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true


            /**
             * WebView 기본 동작에서 앱 내부사용을 위한 User Agent String 설정
             */
            settings.userAgentString =
                settings.userAgentString + " TmapDriverApp/Android/${viewModel.callListMapper.appVersionName}"


            // A fixed 100 keeps page text at its designed size whatever font scale the system
            // uses.
            settings.textZoom = 100

            // Defaults to false here, while WebViewActivity defaults to true.
            viewModel.configureNavBarVisibility(intent.getBooleanExtra("key_of_navi", false))

        }

        // Defaults to true: the screen slides in from the right.
        if (intent.getBooleanExtra("key_transition", true)) overridePendingTransition(
            R.anim.from_right_enter,
            R.anim.none
        )


        binding.webView.apply {
            // Without a uri extra, nothing is loaded.
            intent.getParcelableExtra<Uri>("key_of_uri")?.let { loadUrl(it.toString()) }
        }

        intent.getStringExtra("key_of_page_id")?.let { pageId = LicenseStartRoute(it) }


        // A back request from the page goes through the same rules as the back key, including
        // backKeyBlocked.
        observeOnFragment(viewModel.radiusEventView) {
            onBackPressedCallback.handleOnBackPressed()
        }

        observeOnFragment(viewModel.navigationLiveData) {
            // createIntent builds the picker from the page's FileChooserParams. The result reaches
            // the page through fileChooserLauncher.
            fileChooserLauncher.launch((it as android.webkit.WebChromeClient.FileChooserParams).createIntent())
        }


        // Menu targets the page opens (JS openMenu).
        observeOnFragment(mainViewModel.errorEvent) {
            WebViewActionHandler(this, 1).invoke(Unit)
        }

        observeOnFragment(mainViewModel.refreshEvent) {
            openWebPage("driving-history", "tap.history")
        }

        observeOnFragment(mainViewModel.retryEvent) {
            startMenuActivity("com.cyrifen.drive.driver.ui.menu.setting.SettingActivity", null, "tap.setting")
        }

        observeOnFragment(mainViewModel.dismissEvent) {
            openHelpPage(helpCenterUri().appendPath("sections").appendPath("900001101566"), R.string.menu_guide, false, "tap.guide")
        }

        observeOnFragment(mainViewModel.successEvent) {
            // The help section depends on the server type. For example, type 12 picks the first
            // id, while 0 or 3 picks the second.
            val section = when (com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref.Companion.getInstance().serverType) {
                1, 2, 11, 12, 13, 14, 21, 22, 23, 24 -> "16942376994203"
                else -> "900002132763"
            }
            openHelpPage(helpCenterUri().appendPath("sections").appendPath(section), R.string.menu_notice, false, "tap.notice")
        }

        observeOnFragment(mainViewModel.navigateEvent) {
            // The inquiry form opens with finishOnBack true.
            openHelpPage(
                helpCenterUri().appendPath("requests").appendPath("new").appendQueryParameter("ticket_form_id", "900001496743"),
                R.string.menu_qna, true, "tap.myinquiry"
            )
        }

        observeOnFragment(mainViewModel.closeAlias) {
            startActivity(app.ui.IntentUtils.createDialIntent("0000-0000"))
            // Also logged as a menu tap, like the other menu targets.
            CallEventLogKt.logActionEvent(menuPageId, ActionEvent("tap.cc", 16))
        }

        observeOnFragment(mainViewModel.confirmEvent) {
            startMenuActivity(POINT_ACTIVITY, null, "tap.point")
        }

        observeOnFragment(mainViewModel.suspendEvent) {
            startMenuActivity(POINT_ACTIVITY, "key_of_start_withdraw", "tap.drawmoney")
        }

        observeOnFragment(mainViewModel.cancelEvent) {
            startMenuActivity("com.cyrifen.drive.driver.ui.menu.income.AnnualIncomeActivity", null, "tap.incomedata")
        }

        // A suspended membership can't withdraw points either (the notice dialog named for it
        // is defined nowhere).
        observeOnFragment(mainViewModel.withdrawalEvent) {
            showWithdrawalRestriction()
        }

        observeOnFragment(mainViewModel.closeEventAlias) {
            startMenuActivity(POINT_ACTIVITY, "key_of_start_register_bank", null)
        }

        observeOnFragment(mainViewModel.pointEventAlias) {
            // Opens the same restriction sheet as withdrawalEvent.
            showWithdrawalRestriction()
        }

        observeOnFragment(mainViewModel.dialogEvent) {
            openWebPage("report", "tap.report")
        }

        observeOnFragment(mainViewModel.finishEventAlias) {
            openWebPage("preferred-arrivals-management", null)
        }

        observeOnFragment(mainViewModel.chargeEventAlias) {
            openWebPage("call-card-boost-settings", null)
        }

        observeOnFragment(viewModel.refreshEventView) {
            // Both the capture and the upload path need the camera permission first, because the
            // upload chooser also offers the camera.
            requestCameraPermission(capturePermission)
        }

        observeOnFragment(viewModel.reloadEventView) {
            requestCameraPermission(uploadPermission)
        }

        observeOnFragment(viewModel.statusLiveDataView) {
            // Leaves this screen for the call status screen.
            openCallStatus()
        }

        // A JS alert of the page; its OK confirms the alert to the page.
        observeOnFragment(viewModel.actionEventView) {
            val dialogData = it as Pair<*, *>
            ConfirmDialog(
                this, ButtonCount.ONE, null, dialogData.first as String,
                Pair(getString(R.string.ok), null), null, true, DialogConfirmAction(dialogData, 0), null,
                R.layout.view_driver_alert_dialog
            ).show()
        }

        // Collected from CREATED on, so page callbacks are delivered even while the screen is
        // stopped, unlike the STARTED flows below.
        viewModel.memoFlowView.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.CREATED
        ).onEach(::loadCallback).launchIn(lifecycleScope)


        // The second value goes into the call as it is, so it must already be a valid script
        // expression.
        viewModel.photoFlowView.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).onEach(::loadCallbackWithEscapedParam).launchIn(lifecycleScope)


        viewModel.signFlowView.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            // A false value is ignored. A true value finishes without setting a result.
            if (it) finish()
        }.launchIn(lifecycleScope)

        viewModel.reportFlowView.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            if (it) finish()
        }.launchIn(lifecycleScope)

        viewModel.pickupFlowView.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            // The child page opens for a result, which comes back through openWebViewLauncher.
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


        // Collected from CREATED as well, so menu routes requested while stopped are still
        // handled.
        mainViewModel.requests.flowWithLifecycle(
            this.lifecycle,
            Lifecycle.State.CREATED
        ).onEach(::goMenu).launchIn(lifecycleScope)

        // The index picks each collector's action. Collection stops below STARTED and starts again
        // when the screen is started.
        collectWhileStarted(viewModel.tmapLinkPopupEvent, WebViewEventCollector(this, 0))
        collectWhileStarted(viewModel.destinationFlow, WebViewEventCollector(this, 1))
        collectWhileStarted(viewModel.acceptFlow, WebViewEventCollector(this, 2))
        collectWhileStarted(viewModel.tmapNotInstalledEvent, WebViewEventCollector(this, 3))
        collectWhileStarted(viewModel.cancelFlow, WebViewEventCollector(this, 4))
        collectWhileStarted(viewModel.arrivalFlow, WebViewEventCollector(this, 5))
        collectWhileStarted(viewModel.startFlow, WebViewEventCollector(this, 6))
        collectWhileStarted(viewModel.dropFlow, WebViewEventCollector(this, 8))
        // JS openApp: the navigation app opens when it is installed.
        viewModel.waypointFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach {
            // Rerouted to acceptFlow or tmapNotInstalledEvent, which collectors 2 and 3 above
            // handle.
            if (DialogHelper.isTmapInstalled()) viewModel.acceptFlow.emit(it) else viewModel.tmapNotInstalledEvent.emit(Unit)
        }.launchIn(lifecycleScope)
        viewModel.inAppBrowserEvent.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach {
            // NEW_TASK starts the browser screen as a task of its own.
            startActivity(Intent(this, InAppBrowserActivity::class.java).putExtra("url", it).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.launchIn(lifecycleScope)
        viewModel.finishAppEvent.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach {
            // Closes this activity and every activity below it in the task that shares its
            // affinity.
            finishAffinity()
        }.launchIn(lifecycleScope)
        viewModel.goHomeEvent.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach {
            // HOME_FLAGS clears the task, so the home screen is left as the only one.
            startActivity(
                Intent().setClassName(this, HOME_ACTIVITY).setFlags(HOME_FLAGS).putExtra("key_should_show_home", true)
            )
            finish()
        }.launchIn(lifecycleScope)
        viewModel.badRequestEvent.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach {
            Toast.makeText(this, R.string.message_reject_withdraw, Toast.LENGTH_LONG).show()
        }.launchIn(lifecycleScope)



        pageId?.let {
            // Logged only when a page id extra was given.
            logEnterEvent(it, emptyArray(), true)
        }

    }

    /**
     * Each call starts its own coroutine in lifecycleScope, which is cancelled when the activity
     * is destroyed.
     */
    private fun <T> collectWhileStarted(flow: kotlinx.coroutines.flow.Flow<T>, collector: WebViewEventCollector) {
        lifecycleScope.launch {
            flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect(collector)
        }
    }

    private fun loadCallback(callback: Pair<String, String>) {
        // JSONObject.quote wraps the value in quotes and escapes it. For example, ("cb", a"b)
        // gives javascript:cb("a\"b").
        binding.webView.loadUrl("javascript:${callback.first}(${JSONObject.quote(callback.second)})")
    }

    private fun loadCallbackWithEscapedParam(callback: Pair<String, String>) {
        binding.webView.loadUrl("javascript:${callback.first}(${callback.second})")
    }

    private fun finishWithWithdrawalResult(result: Boolean) {
        // My info's withdrawal launcher reads key_withdrawal_complete; a page no screen waits on (the
        // home) opens the completion as a withdrawn driver's start does.
        if (result && callingActivity == null) startMenuActivity(MY_INFO_ACTIVITY, "key_of_withdrawal", null)
        // A true result pairs RESULT_OK with key_withdrawal_complete=true. A false result pairs
        // RESULT_CANCELED with false.
        setResult(if (result) RESULT_OK else RESULT_CANCELED, Intent().putExtra("key_withdrawal_complete", result))
        finish()
    }

    private fun copyToClipboard(clipBoardData: ClipBoardData) {
        // Returns without copying when the service is unavailable.
        val clipboardManager = getSystemService(ClipboardManager::class.java) ?: return
        clipboardManager.setPrimaryClip(ClipData.newPlainText(clipBoardData.label, clipBoardData.content))
    }

    private fun goMenu(menu: ScreenRoute) {
        when (menu) {
            // Each route opens MyInfo with the boolean extra that picks its start page. Other
            // routes are ignored.
            ScreenRoute.WithdrawalAccountForPoint.INSTANCE -> startMenuActivity(MY_INFO_ACTIVITY, "key_of_point_account", null)
            ScreenRoute.VirtualDepositAccountForPoint.INSTANCE -> startMenuActivity(MY_INFO_ACTIVITY, "key_of_point_charging_account", null)
            ScreenRoute.DeveloperOnly.INSTANCE -> startMenuActivity("com.cyrifen.drive.driver.ui.menu.setting.hidden.HiddenSettingActivity", null, null)
            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one. The try/catch keeps pages without
        // DriverAppEvent from raising a script error.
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

    /**
     * Called with capturePermission or uploadPermission. A granted permission runs the action at
     * once. A denied permission stores it and asks the system. A blocked permission answers the
     * page with null and shows the settings dialog.
     */
    fun requestCameraPermission(onPermissionReady: () -> Unit) {
        val permission = PermissionDialogs.CAMERA
        when (permissionStatus(permission)) {
            0 -> onPermissionReady()
            1 -> {
                pendingPermissionAction = onPermissionReady
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
            2 -> {
                clearWebChromeCallback()
                permission.createDialog(this).show()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * 0 when granted, 1 when denied before (the system asks again), 2 when never asked or blocked:
     * the rationale flag cannot tell those two apart, and the dialog then leads to the settings.
     */
    private fun permissionStatus(permission: PermissionDialogs): Int = when {
        ContextCompat.checkSelfPermission(this, permission.permission) == PackageManager.PERMISSION_GRANTED -> 0
        ActivityCompat.shouldShowRequestPermissionRationale(this, permission.permission) -> 1
        else -> 2
    }

    /**
     * Finishes and then replaces the closing transition with to_right_exit.
     */
    fun closeWithoutAnimation() {
        finish()
        overridePendingTransition(R.anim.none, R.anim.to_right_exit)
    }

    /**
     * The child screen gets the page's uri, title and nav-bar visibility. Its JSON result is sent
     * back to the page.
     */
    open fun openWebView(webViewData: WebViewData) {
        Intent(this, TmobiWebViewActivity::class.java)
            .putExtra("key_of_uri", Uri.parse(webViewData.url))
            .putExtra("key_of_title", webViewData.title)
            .putExtra("key_of_navi", webViewData.visibleNavigationBar)
            .let(openWebViewLauncher::launch)
    }

    /**
     * Answers the page's pending file request with null, so the page sees a cancel and its file
     * input can open again.
     */
    fun clearWebChromeCallback() {
        if (!::_webChromeClient.isInitialized) return

        // When no request is pending, there is nothing to answer.
        val fileCallback = _webChromeClient.fileCallback ?: return
        fileCallback.onReceiveValue(null)

        _webChromeClient.fileCallback = null
    }

    /**
     * The call screen replaces this one and everything above the task's root.
     */
    private fun openCallStatus() {
        progressDialog?.dismiss()
        progressDialog = null
        // HOME_FLAGS clears the task, so the call screen becomes its root.
        startActivity(Intent().setClassName(this, CALL_STATUS_ACTIVITY).setFlags(HOME_FLAGS))
        finish()
    }

    /**
     * A page of the driver web site in a new web container, logged as the menu tap [event].
     */
    private fun openWebPage(path: String, event: String?) {
        // The path is appended to the base builder. For example, "report" becomes the report page
        // of the driver site.
        val uri = app.webview.UrlBuilderKt.createBaseBuilder().appendPath(path).build()
        startActivity(
            Intent(this, TmobiWebViewActivity::class.java).putExtra("key_of_uri", uri)
                .putExtra("key_transition", true).putExtra("key_show_toast_error_message", false)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        // Menu targets opened without an event are not logged.
        event?.let { CallEventLogKt.logActionEvent(menuPageId, ActionEvent(it, 16)) }
    }

    /**
     * The sheet that tells why points can't be withdrawn now, made by name like the menu screens.
     */
    private fun showWithdrawalRestriction() {
        // The fragment factory creates the named class. The cast requires that class to be a
        // DialogFragment.
        val sheet = supportFragmentManager.fragmentFactory.instantiate(classLoader, WITHDRAWAL_RESTRICTION_SHEET)
        (sheet as androidx.fragment.app.DialogFragment).show(supportFragmentManager, null)
    }

    /**
     * Callers append the section or request path and the query. This builder adds only the scheme,
     * the host and the locale path.
     */
    private fun helpCenterUri() = Uri.Builder().scheme("https").authority("helpdesk.example").appendPath("hc").appendPath("ko")

    /**
     * A help-center page in the document viewer; the inquiry form closes on back instead of
     * stepping through its pages.
     */
    private fun openHelpPage(uri: Uri.Builder, title: Int, finishOnBack: Boolean, event: String) {
        // NEW_TASK starts the document viewer as a task of its own.
        val intent = Intent(this, WebViewActivity::class.java).putExtra("key_of_uri", uri.build())
            .putExtra("key_of_title", getString(title)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (finishOnBack) intent.putExtra("key_should_finish_on_back_press", true)
        startActivity(intent)
        CallEventLogKt.logActionEvent(menuPageId, ActionEvent(event, 16))
    }

    /**
     * A menu screen, named by class so this container does not depend on it; [flag] is the boolean
     * extra that picks the screen's start page.
     */
    private fun startMenuActivity(className: String, flag: String?, event: String?) {
        // The class name is resolved only at start: a name that is not a declared activity makes
        // startActivity throw ActivityNotFoundException.
        val intent = Intent().setClassName(this, className)
        flag?.let { intent.putExtra(it, true) }
        startActivity(intent)
        event?.let { CallEventLogKt.logActionEvent(menuPageId, ActionEvent(it, 16)) }
    }

    /**
     * A file in the external cache the camera writes the picture to, shared through the app's
     * file provider.
     */
    private fun createPhotoUri(): Uri {
        // createTempFile adds a unique part between the prefix and the suffix, so each capture
        // gets its own file.
        val file = File.createTempFile("tmobi_", ".jpg", externalCacheDir)
        // The authority must match a declared FileProvider whose paths cover the external cache.
        // Otherwise getUriForFile throws IllegalArgumentException.
        return androidx.core.content.FileProvider.getUriForFile(this, "com.example.drive.driver", file)
    }

    /**
     * The web view of this screen's layout (activity_tmobi_web_view).
     */
    private val ViewDataBinding.webView: WebView get() = (this as WebViewBinding).webView

    /**
     * Screens are named by class string and resolved only when they start.
     */
    companion object {
        private const val WITHDRAWAL_RESTRICTION_SHEET = "app.calls.WithdrawalRestrictionBottomSheet"
        private const val POINT_ACTIVITY = "com.cyrifen.drive.driver.ui.menu.point.PointActivity"
        private const val MY_INFO_ACTIVITY = "com.cyrifen.drive.driver.ui.menu.myinfo.MyInfoActivity"
        private const val HOME_ACTIVITY = "com.cyrifen.drive.driver.ui.HomeActivity"
        private const val CALL_STATUS_ACTIVITY = "com.cyrifen.drive.driver.ui.call.CallStatusActivity"
        // SINGLE_TOP | CLEAR_TOP | NEW_TASK | CLEAR_TASK
        private const val HOME_FLAGS = 872448000
    }

}
