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
import app.calls.BottomSheetShowListener
import app.calls.ProviderLambda
import app.compose.CallSettingSheetContent
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.i4_2
import com.cyrifen.drive.driver.R
import databinding.RecommendCallSettingBottomSheetBinding
import kotlinx.coroutines.launch

class RecommendCallSettingBottomSheet : ba.o_2(), ci.b_2<Any> {
    var contextWrapper: ai.l_2? = null

    @Volatile
    var componentManager: ai.g_2? = null
    lateinit var binding: RecommendCallSettingBottomSheetBinding
    var contextInitialized: Boolean = false
    val lock: Any = Any()
    var injected: Boolean = false
    val viewModel: CallSettingViewModel by viewModels()
    val providedValue = lazy(ProviderLambda(18))

    override fun generatedComponent(): Any {
        // Double-checked locking. Because componentManager is volatile, the inner check sees other
        // threads' writes, so the manager is built only once.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ai.g_2(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Before any context exists this returns null. After that it always returns the wrapper,
        // not the raw context.
        if (super.getContext() == null && !contextInitialized) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = a4_2.q(this, super.defaultViewModelProviderFactory)

    override fun h(bundle: Bundle?): Dialog {
        val dialog: Dialog = super.h(bundle)
        dialog.setOnShowListener(BottomSheetShowListener(this, 6))
        return dialog
    }

    fun initializeComponentContext() {
        // The wrapper is built once. Later calls keep the first one and its contextInitialized
        // result.
        if (contextWrapper == null) {
            contextWrapper = ai.l_2(super.getContext(), this)
            contextInitialized = i4_2.q(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // Both onAttach overloads run, and this flag keeps injection to a single pass.
        if (!injected) {
            injected = true
            generatedComponent() as RecommendCallSettingBottomSheet_GeneratedInjector
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        j(R.style.AnnualIncomeBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view returned by super is dropped. The binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.recommend_call_setting_bottom_sheet, container, false)
        binding.setState(viewModel)
        // With the view lifecycle as owner, bindings stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        val settingBottomSheetComposeView = binding.settingBottomSheetComposeView
        settingBottomSheetComposeView.setViewCompositionStrategy(b2.w1_2.b)
        settingBottomSheetComposeView.setContent(w0.b_2(-1602369220, true, CallSettingSheetContent(10, this)))
        // This runs in the view's lifecycle scope and is cancelled with the view. classId 3 takes
        // the else branch.
        viewLifecycleOwner.lifecycleScope.launch(block = CallSettingCollectCoroutine(this, 3))
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the component-aware context.
        return inflater.cloneInContext(ai.l_2(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        // Fails when the fragment re-attaches to a different activity than the one its wrapper was
        // built on.
        b9.a_2.r(
            contextWrapper == null || ai.g_2.b(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as RecommendCallSettingBottomSheet_GeneratedInjector
        }
    }
}
