/*
 * Presents call settings as a fully expanded, non-draggable bottom sheet whose content is Compose
 * inside a data-binding layout, with Hilt injection wired by hand. On attach it builds the
 * component context wrapper once and, guarded by injected, fetches the generated component, which
 * is created lazily under a lock. getContext, the layout inflater and the view-model factory all
 * use that Hilt context. onCreateView binds CallSettingViewModel, sets the Compose content and
 * starts event collection.
 */
package app.callsetting

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.screen.NewCallSetRoute
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.compose.CallSettingSheetContent
import com.cyrifen.drive.driver.R
import app.databinding.DistanceSeekBarBinding as RecommendCallSettingBottomSheetBinding
import kotlinx.coroutines.launch

class RecommendCallSettingBottomSheet : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {
    var contextWrapper: ContextWrapper? = null

    /**
     * Written only inside the lock in generatedComponent; volatile so the unlocked first check
     * sees a manager built on another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    lateinit var binding: RecommendCallSettingBottomSheetBinding
    /**
     * Holds FragmentGetContextFix's disabled flag; when true, getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    var contextInitialized: Boolean = false
    val lock: Any = Any()
    /**
     * Shared by both onAttach overloads so the injector lookup runs once per instance.
     */
    var injected: Boolean = false
    val viewModel: CallSettingViewModel by viewModels()
    @JvmField
    val route = lazy { NewCallSetRoute() }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating a manager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Returns null only when there is no host context and the fix flag is off; otherwise it
     * returns the Hilt wrapper, building it on demand.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInitialized) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    /**
     * Hilt's factory wraps the default one, and viewModels() uses it to build
     * CallSettingViewModel.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(bundle)
        // The sheet opens fully expanded and is not dragged.
        dialog.setOnShowListener {
            // Looked up on show, when the dialog's design_bottom_sheet container is in place.
            val behavior = BottomSheetBehavior.from((dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as View)
            behavior.isDraggable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    fun initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as RecommendCallSettingBottomSheet_GeneratedInjector
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AnnualIncomeBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.recommend_call_setting_bottom_sheet, container, false)
        binding.setState(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        val settingBottomSheetComposeView = binding.composeView
        // The composition is released with the view tree's lifecycle, so it does not outlive the
        // binding's views.
        settingBottomSheetComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        settingBottomSheetComposeView.setContent { CallSettingSheetContent(this) }
        // Id 3 takes the root branch: this launch ends with the view lifecycle, while the three
        // collectors inside restart each time the fragment's own lifecycle reaches STARTED.
        viewLifecycleOwner.lifecycleScope.launch(block = CallSettingCollectCoroutine(this, 3))
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        // Passes on first attach, when no wrapper exists yet, or when the existing wrapper still
        // belongs to this activity.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as RecommendCallSettingBottomSheet_GeneratedInjector
        }
    }
}
