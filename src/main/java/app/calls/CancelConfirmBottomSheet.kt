package app.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import app.compose.text.ProviderLambda
import app.databinding.TwoButtonBinding
import app.dispatch.SwitchingFunction
import app.driver.util.logEnterEvent
import app.net.ActionCallbackHolder
import app.screen.PopupRoute
import base.BaseBottomSheetDialogFragment
import com.bumptech.glide.f_2
import com.google.android.gms.internal.measurement.i4_2
import com.cyrifen.drive.driver.R
import core.LazyMode
import core.ValidationResult

/**
 * 배차 취소 확인 팝업
 */
class CancelConfirmBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Confirmation sheet for cancelling a call; loading and errors come from CallStatusViewModel
     * flows.
     */
    lateinit var binding: TwoButtonBinding
    var viewModelFactory: ActionCallbackHolder? = null

    /**
     * Private view model resolved lazily through ownerLazy; first access is in onCreateView, after
     * attach.
     */
    private val viewModel: CallStatusViewModel by run {
        val ownerLazy = i4_2.t(LazyMode.NONE, ProviderLambda(26, ProviderLambda(25, this)))
        ViewModelLazy(
            CallStatusViewModel::class,
            OwnerStoreProvider(ownerLazy, 4),
            SwitchingFunction(5, this, ownerLazy),
            OwnerStoreProvider(ownerLazy, 5)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle(R.style.AnnualIncomeBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val inflate = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.dialog_cancel_bottom_sheet,
            container,
            false
        )
        binding = inflate as TwoButtonBinding
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)

        // Action 0 handles loading state and action 1 handles errors; both are bound to this
        // fragment.
        f_2.x(this, viewModel.loadingStateFlow, CallCancelAction(this, 0))
        f_2.x(this, viewModel.errorStateFlow, CallCancelAction(this, 1))

        // Without arguments or KEY_CALL_ID, the enter event is still logged with an empty call_id.
        val callId = arguments?.getString("KEY_CALL_ID") ?: ""
        logEnterEvent(analyticsScreen, arrayOf(ValidationResult("call_id", callId)), true)
        return binding.root
    }

    /**
     * Property initializers run at construction, so this is set before onCreateView reads it, even
     * though it is declared later.
     */
    val analyticsScreen = PopupRoute("popup/cancelconfirm")
}
