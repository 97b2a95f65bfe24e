package com.cyrifen.drive.driver.ui.webview

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.webview.CheckListFlowCollector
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
        addOnContextAvailableListener { injectOnce() }
    }

    val driverViewModel by viewModels<DriverViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // flowWithLifecycle cancels collection below STARTED and restarts it on return. Commands
        // are only handled while the activity is visible.
        // Each return to the foreground checks whether the checklist is still open at the server.
        lifecycleScope.launch { CheckListFlowCollector(this@CheckListWebViewActivity).collect() }

        driverViewModel.eventFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                setResult(RESULT_OK)
                finish()
            }
            .launchIn(lifecycleScope)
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
