package com.cyrifen.drive.driver.ui.webview

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.injection.ContextAvailableInjector
import app.webview.CheckListFlowCollector
import app.webview.CheckListResultContinuation
import app.webview.CheckListWebViewActivityComponent
import app.webview.DriverViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CheckListWebViewActivity : TmobiWebViewActivity() {

    /**
     * The injected flag makes the component cast run at most once per instance, however often this
     * is called.
     */
    override fun injectOnce() {
        if (!injected) {
            injected = true
            generatedComponent() as CheckListWebViewActivityComponent
        }
    }

    init {
        addOnContextAvailableListener(ContextAvailableInjector(this, 8))
    }

    private val viewModel by viewModels<DriverViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // flowWithLifecycle cancels collection below STARTED and restarts it on return. Commands
        // are only handled while the activity is visible.
        webViewModel.commandFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(CheckListFlowCollector(this, null, 0))
            .launchIn(lifecycleScope)

        viewModel.eventFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(CheckListFlowCollector(this, null, 1))
            .launchIn(lifecycleScope)

        lifecycleScope.launch(block = CheckListResultContinuation(this, null))
    }

    /**
     * Property initializers run in declaration order, so this runs after the init block above.
     * Setting the flag before construction finishes would have it reset to false here.
     */
    private var injected = false

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reached only when an intent is delivered again to this running instance. Any other extra
        // leaves the screen open.
        if (intent.getBooleanExtra("FINISH_COMMAND", false)) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
