/*
 * Shows the passenger review sheet for a finished call. It has one list for the good panel and one
 * for the bad panel, and both are driven by the same fragment-scoped OpenCallViewModel. The
 * fragment carries its own Hilt wiring. getContext and onGetLayoutInflater hand out a
 * component-aware context wrapper, view models come from Hilt's default factory, and the component
 * is built once on attach. onCreateView binds the view model, attaches both adapters, starts a
 * SharedFlowCollector for the view's life and logs the entry. The other public methods react to
 * review events: they open the report screen, close the sheet, hand over to a bad-review sheet,
 * show a toast or log the confirm.
 */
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SummaryBinding
import app.driver.util.CallEventLogKt.logActionEvent
import app.driver.util.CallEventLogKt.logEnterEvent
import app.event.ActionEvent
import android.content.Intent
import android.widget.Toast
import androidx.core.os.bundleOf
import com.cyrifen.drive.driver.ui.widget.ReportActivity
import app.screen.StringRouteF
import app.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.launch
import com.cyrifen.drive.driver.R
import dagger.hilt.internal.GeneratedComponentManager
import app.calls.OpenCallViewModel as DriverSession

class ReviewBottomSheet : BaseBottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    lateinit var binding: SummaryBinding

    val viewModel: DriverSession by viewModels()

    /**
     * Lazy because viewLifecycleOwner is only valid once the view exists, and onCreateView is the
     * first place this is read.
     */
    val nearbyAdapter =
        lazy { ReviewListAdapter(viewModel, viewLifecycleOwner) }

    val passengerAdapter =
        lazy { ReviewListAdapter(viewModel, viewLifecycleOwner) }

    val analytics =
        lazy { StringRouteF("popup/review") }

    /**
     * Wraps the base context only once, so later calls keep the first wrapper. contextWrapperReady
     * records Hilt's getContext-fix flag, which getContext checks.
     */
    fun initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Returns null only when the base context is gone and the flag is unset. Otherwise it returns
     * the wrapper, building it first if needed, so lookups through this context reach the
     * fragment's component.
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
        // Runs after the wrapper is set up, because generatedComponent builds the component from
        // the attached fragment.
        injectIfNecessary()
    }

    /**
     * Hilt's fragment factory wraps the default one, so viewModels() above can create Hilt view
     * models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Double-checked locking. The unlocked check skips the lock once the manager exists, and the
     * locked re-check ensures only one FragmentComponentManager is created if threads race here.
     */
    override fun generatedComponent(): Any {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this)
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

        // Each list gets its own LinearLayoutManager, because a LayoutManager cannot be attached
        // to two RecyclerViews at once.
        val recyclerViewNearby = binding.toolBar.goodBinding.listView
        recyclerViewNearby.layoutManager = LinearLayoutManager(requireContext())
        recyclerViewNearby.adapter = nearbyAdapter.value

        val recyclerViewPassenger = binding.toolBar.badBinding.permissionList
        recyclerViewPassenger.layoutManager = LinearLayoutManager(requireContext())
        recyclerViewPassenger.adapter = passengerAdapter.value

        // Launched in the view lifecycle's scope, so the collector stops when the view is
        // destroyed.
        this.getViewLifecycleOwner().lifecycleScope.launch { SharedFlowCollector(this@ReviewBottomSheet, 8).run() }

        val id = viewModel.callId.value.toString()
        val param = arrayOf(Pair("call_id", id))
        logEnterEvent(analytics.value, param, true)
        return binding.getRoot()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the Hilt wrapper as their context, so they can
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this))
    }

    // Does not forward to the superclass.
    override fun onCancel(dialogInterface: DialogInterface) {}

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        // An existing wrapper must belong to this same activity. Attaching to a different activity
        // fails the check and throws.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        injectIfNecessary()
    }

    private fun injectIfNecessary() {
        // The injected flag makes this run once, even though both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true
            // Only checks the component type; no members are injected here.
            (this.generatedComponent() as NotificationSoundType)
        }
    }

    /** The bad panel's declare: the report screen for the call (ReviewEventCollector's case 3). */
    fun openReport(callId: Long) {
        // The intent carries the given callId, while the log uses the view model's call ID. The
        // screen's result returns to permissionLauncher below.
        permissionLauncher.launch(Intent(context, ReportActivity::class.java).putExtra("CALL_ID", callId))
        logActionEvent(analytics.value, ActionEvent("tap.declare", 2), Pair("call_id", viewModel.callId.value.toString()))
    }

    /** The close buttons (case 4). */
    fun onClose() {
        dismissSheet()
        logActionEvent(analytics.value, ActionEvent("tap.close", 2), Pair("call_id", viewModel.callId.value.toString()))
    }

    /**
     * A bad review was sent (case 5): the host shows the bad review's end (BadReviewBottomSheet,
     * meet again or blocked) and this sheet closes.
     */
    fun onBadReviewSent(blocked: Boolean) {
        BadReviewBottomSheet().apply {
            // MEET_AGAIN is true exactly when the passenger was not blocked.
            arguments = bundleOf("MEET_AGAIN" to !blocked, "CALL_ID" to this@ReviewBottomSheet.viewModel.callId.value)
            onOkClick = {}
        }.show(parentFragmentManager, "BadReviewBottomSheet")
        dismissSheet()
    }

    /** A good or best review was sent (case 6). */
    fun onReviewComplete() {
        Toast.makeText(context, getString(R.string.review_complete_good_or_best), Toast.LENGTH_SHORT).show()
        dismissSheet()
    }

    /** The submitted review's log (case 7). */
    fun logConfirm(logData: ReviewCompleteLogData) {
        logActionEvent(analytics.value, ActionEvent("tap.confirm", 2), Pair("score_type", logData.scoreType),
            Pair("tag_type", logData.tagType), Pair("block_customer", logData.blockCustomer))
    }

    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()
    var contextWrapper: android.content.ContextWrapper? = null
    var injected = false
    var contextWrapperReady: Boolean = false
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is created. It launches the report screen from openReport.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The report screen's OK with BACK_TO_CALL_LIST closes the sheet; any other result keeps it.
        if (it.resultCode == Activity.RESULT_OK && it.data?.getBooleanExtra("BACK_TO_CALL_LIST", false) == true) {
            dismissSheet()
        }
    }

    companion object {
        /** Opens the passenger review of a finished call over the host's screens (the checkout's "complete"). */
        @JvmStatic
        fun show(fragmentManager: androidx.fragment.app.FragmentManager, callId: Long) {
            // The call ID is passed in arguments, which are kept when the fragment is recreated.
            ReviewBottomSheet().apply { arguments = bundleOf("CALL_ID" to callId) }.show(fragmentManager, "ReviewBottomSheet")
        }
    }
}
