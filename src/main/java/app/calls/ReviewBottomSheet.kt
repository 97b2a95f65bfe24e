package app.calls

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SummaryBinding
import app.dispatch.SwitchingFunction
import app.driver.util.logEnterEvent
import app.injection.ResultDispatcher
import app.screen.StringRouteF
import base.BaseBottomSheetDialogFragment
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.i4_2
import com.cyrifen.drive.driver.R
import components.GeneratedComponentManager
import core.LazyMode
import core.ValidationResult
import coroutines.CoroutineBuilders
import managers.ComponentContextWrapper
import managers.ComponentManager
import support.BindingAdapters

/**
 * Bottom sheet listing nearby and passenger entries for one call. It supplies its own injection
 * component through a component manager and a context wrapper.
 */
class ReviewBottomSheet : BaseBottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    lateinit var binding: SummaryBinding

    /**
     * The owner is resolved once with LazyMode.NONE, which has no locking, so first access must
     * happen on one thread, as the main-thread lifecycle callbacks do.
     */
    val viewModel: DriverSession by run {
        val ownerLazy = i4_2.t(LazyMode.NONE, ResumeEmitContinuation(8, ResumeEmitContinuation(7, this)))
        ViewModelLazy(DriverSession::class, OwnerStoreProvider(ownerLazy, 16), SwitchingFunction(11, this, ownerLazy), OwnerStoreProvider(ownerLazy, 17))
    }

    val nearbyAdapter =
        i4_2.u(ViewModelFactory(this, 0))

    val passengerAdapter =
        i4_2.u(ViewModelFactory(this, 1))

    val analytics =
        i4_2.u(ConfigContinuation(6))

    /**
     * Builds the wrapper only once; later calls leave both the wrapper and contextWrapperReady
     * unchanged.
     */
    fun initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentContextWrapper(super.getContext(), this)
            this.contextWrapperReady = i4_2.q(super.getContext())
        }
    }

    /**
     * Returns null only while detached and before contextWrapperReady was set. Otherwise callers
     * get the wrapper, not the host context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextWrapperReady) {
            return null
        } else {
            initContextWrapper()
            return contextWrapper
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        injectIfNecessary()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return a4_2.q(this, super.getDefaultViewModelProviderFactory())
    }

    /**
     * Double-checked locking with the volatile field ensures at most one ComponentManager per
     * fragment, even with concurrent callers.
     */
    override fun generatedComponent(): Any {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = ComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setDialogStyle(R.style.AnnualIncomeBottomSheetDialog)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val androidUDialog = super.onCreateDialog(bundle)
        androidUDialog.setOnShowListener(BottomSheetShowListener(this, 5))
        return androidUDialog
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        super.onCreateView(inflater, group, bundle)
        val inflate = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.review_bottom_sheet, group, false)
        val summaryBinding = inflate as SummaryBinding
        this.binding = summaryBinding
        summaryBinding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)

        // Each RecyclerView needs its own LinearLayoutManager; one layout manager cannot be
        // attached to two lists.
        val recyclerViewNearby = binding.appBar.nearbyLayout.nearbyList
        recyclerViewNearby.layoutManager = LinearLayoutManager(requireContext())
        recyclerViewNearby.adapter = nearbyAdapter.getValue() as ReviewListAdapter

        val recyclerViewPassenger = binding.appBar.passengerLayout.passengerList
        recyclerViewPassenger.layoutManager = LinearLayoutManager(requireContext())
        recyclerViewPassenger.adapter = passengerAdapter.getValue() as ReviewListAdapter

        // Scoped to the view lifecycle, so the job is cancelled when the view is destroyed, not
        // when the fragment is.
        CoroutineBuilders.launch(this.getViewLifecycleOwner().lifecycleScope, null, AppMeasurementImpl(this, null, 8), 3)

        // callId must hold a number here; a null or non-number value throws. For example, 1024 is
        // logged as "1024".
        val id = (viewModel.callId.getValue() as Number).toLong().toString()
        val param = arrayOf(ValidationResult("call_id", id))
        logEnterEvent(analytics.getValue() as StringRouteF, param, true)
        return binding.getRoot()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get the component wrapper as their context, so they resolve the same
        // component as the fragment.
        return onGetLayoutInflater.cloneInContext(ComponentContextWrapper(onGetLayoutInflater, this))
    }

    // Does not forward to the superclass.
    override fun onCancel(dialogInterface: DialogInterface) {}

    /**
     * Fails if the fragment is re-attached to a different activity, since the cached wrapper
     * belongs to the first one.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        BindingAdapters.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        injectIfNecessary()
    }

    /**
     * Runs once even though both onAttach overloads call it.
     */
    private fun injectIfNecessary() {
        if (!this.injected) {
            this.injected = true
            // Only checks the component type; no members are injected here.
            (this.generatedComponent() as NotificationSoundType)
        }
    }

    @Volatile
    var componentManager: ComponentManager? = null
    val componentLock = Any()
    var contextWrapper: ComponentContextWrapper? = null
    var injected = false
    var contextWrapperReady: Boolean = false
    /**
     * Registered in a property initializer because activity result launchers must be registered
     * before the fragment is created.
     */
    val permissionLauncher = registerForActivityResult(
        androidx.fragment.app.d1_2(4),
        ResultDispatcher(5, this)
    )
 }
