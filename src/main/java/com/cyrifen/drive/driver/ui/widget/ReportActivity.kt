/*
 * Activity that binds a DriverViewModel into activity_report, starts a ReportActivityCollectJob in
 * its lifecycle scope and logs an entry event with the saved call id. It carries Hilt's component
 * plumbing in its own code: a double-checked ActivityComponentManager, a SavedStateHandleHolder
 * prepared in onCreate and cleared in onDestroy, and a view-model factory from
 * DefaultViewModelFactories. A back press returns RESULT_OK with BACK_TO_CALL_LIST unless the view
 * model is busy.
 */
package com.cyrifen.drive.driver.ui.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.calls.ReportActivityCollectJob
import app.screen.StringRouteK
import app.screen.StringRouteM
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.base.BindingActivity
import com.cyrifen.drive.driver.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.driver.util.CallEventLogKt.logEnterEvent
import app.calls.DriverViewModel

@AndroidEntryPoint
class ReportActivity : BindingActivity(R.layout.activity_report), GeneratedComponentManager<Any> {
    /**
     * Created on first access through defaultViewModelProviderFactory below, so Hilt's factory
     * supplies it.
     */
    private val reportViewModel: DriverViewModel by viewModels()

    override fun getViewModel() = reportViewModel

    @JvmField val lazyLogger = lazy { StringRouteM("call/declare") }
    /**
     * The StringRouteM is built only when onCreate first logs.
     */
    private val logger by lazyLogger
    @JvmField val lazyDispatcher = lazy { StringRouteK("call/complete_declare") }

    override fun onBackPressed() {
        // A null busyState counts as not busy. When busy, no result is set here, so the caller
        // gets whatever result was set earlier.
        if (viewModel.busyState.value != true) {
            setResult(Activity.RESULT_OK, Intent().putExtra("BACK_TO_CALL_LIST", true))
        }
        onBackPressedDispatcher.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This comes after super.onCreate and before the view model is first touched below. An
        // invalid holder gets the default creation extras.
        savedStateHandleHolder = componentManager().savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
        binding.setVariable(19, viewModel)
        // Launched in lifecycleScope, so the job is cancelled when the activity is destroyed.
        lifecycleScope.launch { ReportActivityCollectJob(this@ReportActivity, 4).run() }
        logEnterEvent(logger,
            arrayOf("call_id" to viewModel.savedCallId.value.toString()),
            true
        )
    }

    /**
     * Volatile, together with componentLock, so the double check in componentManager() builds only
     * one manager across threads.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    init {
        // The component is built as soon as a context is available, which is before onCreate's own
        // code runs.
        addOnContextAvailableListener { generatedComponent() }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    private fun componentManager(): ActivityComponentManager =
        componentManager ?: synchronized(componentLock) {
            componentManager ?: ActivityComponentManager(this as Activity).also { componentManager = it }
        }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy, once nothing in this activity will create more view
        // models.
        savedStateHandleHolder?.clear()
    }
}
