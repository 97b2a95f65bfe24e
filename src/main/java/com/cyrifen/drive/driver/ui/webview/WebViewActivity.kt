/*
 * Shows a single web page, such as a help-center page or a document, in a WebView, with Hilt
 * injection wired by hand. The component manager is created lazily, injection runs once when the
 * context becomes available, and the saved-state holder gets creation extras in onCreate and is
 * cleared in onDestroy. onCreate loads the uri extra, sets the title and nav bar through
 * CallListViewModel, and passes its three events to WebViewActionHandler. The chrome client keeps
 * the page's file callback, which resultLauncher answers.
 */
package com.cyrifen.drive.driver.ui.webview

import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import android.content.Intent
import android.graphics.Color
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.base.BindingActivity
import app.databinding.WebViewBinding3 as ActivityWebViewBinding
import app.driver.util.CallEventLogKt.logEnterEvent
import app.screen.LicenseStartRoute
import app.webview.CallListViewModel
import app.webview.WebViewChromeClient
import app.webview.WebViewUrlClient
import dagger.hilt.internal.GeneratedComponentManager
import com.bumptech.glide.observeOnFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import android.webkit.WebChromeClient
import app.webview.WebViewActionHandler
import com.cyrifen.drive.driver.R

open class WebViewActivity : BindingActivity(R.layout.activity_web_view), GeneratedComponentManager<Any> {

    companion object {

        @JvmStatic
        fun openMarket(activity: WebViewActivity, destination: Intent) {
            // The store link is built from the given intent's package.
            val intent1 = Intent(Intent.ACTION_VIEW, "market://details?id=${destination.`package`}".toUri())
            activity.startActivity(intent1)
        }
    }

    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Volatile, so the double-checked creation in getComponentManager shows a fully built manager
     * to other threads.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    var pageId: LicenseStartRoute? = null

    var webChromeClient: WebViewChromeClient? = null

    private val componentLock = Any()

    private var isInjected = false

    init {
        // The flag makes injection run once, before onCreate needs the injected members.
        addOnContextAvailableListener {
            if (!isInjected) {
                isInjected = true
                (generatedComponent() as WebViewActivity_GeneratedInjector).injectWebViewActivity(this)
            }
        }
    }

    private val webViewModel by viewModels<CallListViewModel>()

    final override fun getViewModel(): CallListViewModel = webViewModel

    /**
     * The web view of this screen's layout (activity_web_view).
     */
    private val ViewDataBinding.webView: WebView get() = (this as ActivityWebViewBinding).webView

    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The page's file chooser gets the picked files, or null when nothing was picked.
        webChromeClient?.fileCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(it.resultCode, it.data))
        webChromeClient?.fileCallback = null
    }

    final override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun getComponentManager(): ActivityComponentManager {
        // The second null check inside the lock keeps two threads from each creating a manager.
        if (componentManager == null) synchronized(componentLock) {
            if (componentManager == null) componentManager = ActivityComponentManager(this)
        }

        return componentManager!!
    }

    fun createWithInjection(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val holder = getComponentManager().savedStateHandleHolder
        savedStateHandleHolder = holder
        // Extras are set only while the holder is invalid, so a holder that is already valid keeps
        // its state.
        if (holder.isInvalid()) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    final override fun onBackPressed() {
        val isModeConfirmed = intent.getBooleanExtra("key_should_finish_on_back_press", false)

        // The extra is set for the inquiry form and finishes the screen. canGoBack then decides
        // between stepping back in the page history and the default back handling.
        if (isModeConfirmed) finish()

        when {
            binding.webView.canGoBack() -> binding.webView.goBack()
            else                        -> super.onBackPressed()
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        createWithInjection(savedInstanceState)


        binding.webView.apply {
            this@WebViewActivity.webChromeClient = WebViewChromeClient(viewModel)
            webChromeClient = this@WebViewActivity.webChromeClient

            // With multiple windows on, window.open and target=_blank go to the chrome client's
            // onCreateWindow instead of loading in this view.
            settings.setSupportMultipleWindows(true)
            webViewClient = WebViewUrlClient(this@WebViewActivity, viewModel)

            setBackgroundColor(Color.BLACK)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            intent.getParcelableExtra<Uri>("key_of_uri")?.let {
                val fullUrl = it.toString()
                // A WebView does not render PDFs itself, so ".../a.pdf" loads through an online
                // viewer. A uri such as ".../a.pdf?v=1" does not end in .pdf and loads directly.
                if (fullUrl.endsWith(".pdf")) {
                    loadUrl("https://docs.google.com/gview?embedded=true&url=$it")
                } else {
                    loadUrl(it.toString())
                }
            }

            val titleExtra = intent.getStringExtra("key_of_title")
            val isTitleFixed = intent.getBooleanExtra("key_of_title_fixed", true)
            // Without a title extra, the fixed flag is ignored and the view model's title stays as
            // it was.
            if (titleExtra != null) {
                viewModel.isTitleFixed = isTitleFixed
                viewModel.callListLiveData.value = titleExtra
            }

            // Defaults to true here.
            viewModel.configureNavBarVisibility(intent.getBooleanExtra("key_of_navi", true))
        }


        intent.getStringExtra("key_of_page_id")?.let { pageId = LicenseStartRoute(it) }

        observeOnFragment(viewModel.radiusEventView) { WebViewActionHandler(this, 0).invoke(it) }

        observeOnFragment(viewModel.navigationLiveData) { WebViewActionHandler(this, 1).invoke(it) }

        observeOnFragment(viewModel.actionEventView) { WebViewActionHandler(this, 2).invoke(it) }

        pageId?.let { id ->
            logEnterEvent(
                id,
                emptyArray(),
                true
            )
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // The holder exists only after createWithInjection has run.
        savedStateHandleHolder?.run { clear() }
    }
}
