/*
 * Runs the cancel-reason list of one call. The Hilt-supplied DriverCallViewModel provides the
 * reasons, the selected one and the events, each routed to a CancelActivityHandler case, while a
 * lazily built CancelListAdapter draws the rows. The activity holds its own component manager,
 * created once under a lock when the context first becomes available. onCreate gives the
 * saved-state holder its creation extras before the adapter and observers first reach the view
 * model. The call status is collected only while the activity is started, through
 * CancelStateCollector.
 */
package com.cyrifen.drive.driver.ui.call.cancel

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.Lifecycle
import app.base.BindingActivity
import app.call3.CancelActivityAction
import app.call3.CancelActivityHandler
import app.call3.CancelListAdapter
import app.call3.CancelStateCollector
import app.call3.DriverCallViewModel
import app.databinding.RecyclerBinding2
import app.screen.LicenseStartRoute
import com.bumptech.glide.observeOnFragment
import com.cyrifen.drive.driver.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch

/**
 * The driver's cancel of an accepted call: the reasons the server offers, one picked and confirmed
 * in the confirm sheet, then handed back to the booking screen (result OK with
 * `key_cancel_reason`). The booking screen starts it with `key_call_id`; a cancel by the passenger
 * or the system meanwhile closes it.
 */
class CancelActivity : BindingActivity(R.layout.activity_cancel), GeneratedComponentManager<Any> {

    /**
     * Created by the wrapped defaultViewModelProviderFactory below, so Hilt supplies its
     * dependencies.
     */
    val driverCallViewModel by viewModels<DriverCallViewModel>()

    override fun getViewModel() = driverCallViewModel

    /** The rows of the reasons, built once the view model is there. */
    @JvmField
    val reasonAdapter: Lazy<CancelListAdapter> = lazy { CancelActivityAction(this, 0).invoke() as CancelListAdapter }

    @JvmField
    val cancelReasonScreen = LicenseStartRoute("call/cancel")

    // Hilt's activity parts (the component of this activity and its saved-state handle holder).
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    /**
     * Set in onCreate and cleared in onDestroy; null before onCreate.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    init {
        // The listener fires inside super.onCreate, so the component exists before the rest of
        // onCreate runs.
        addOnContextAvailableListener { generatedComponent() }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Double-checked creation: the outer read skips the lock once the manager is set, and the
     * inner read stops two threads that both saw null from building two managers.
     */
    private fun componentManager(): ActivityComponentManager =
        componentManager ?: synchronized(componentLock) {
            componentManager ?: ActivityComponentManager(this as Activity).also { componentManager = it }
        }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are set only when the holder reports itself invalid; without them, view models
        // that take a SavedStateHandle could not be created.
        savedStateHandleHolder = componentManager().savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
        (binding as RecyclerBinding2).list.adapter = reasonAdapter.value

        // Each LiveData maps to a fixed CancelActivityHandler case number, which must match the
        // handler's cases.
        observeOnFragment(driverCallViewModel.reasonItems) { CancelActivityHandler(this, 0).invoke(it) }
        observeOnFragment(driverCallViewModel.selectedReason) { CancelActivityHandler(this, 1).invoke(it) }
        observeOnFragment(driverCallViewModel.mutableEvent) { CancelActivityHandler(this, 2).invoke(it) }
        observeOnFragment(driverCallViewModel.cancelReasonEvent) { CancelActivityHandler(this, 3).invoke(it) }
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection at onStop and restarts it at each onStart,
            // so status changes are not handled while stopped; the outer launch lives until the
            // activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                driverCallViewModel.callStatusFlow.collect(CancelStateCollector(this@CancelActivity))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the holder obtained in onCreate; the null check covers a destroy that happens
        // without it being set.
        savedStateHandleHolder?.clear()
    }
}
