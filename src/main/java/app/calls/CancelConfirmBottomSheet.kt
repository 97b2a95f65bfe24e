/*
 * Shows the dispatch-cancel confirmation as a bottom sheet bound to a fragment-scoped
 * CallStatusViewModel. onCreateView inflates the two-button layout and binds the view model to it.
 * It then hands every loading-state and error-state value to a CallCancelAction for as long as the
 * view lives, and logs the screen entry with the call ID taken from the arguments.
 */
package app.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.databinding.TwoButtonBinding
import app.driver.util.CallEventLogKt.logEnterEvent
import app.screen.PopupRoute
import app.base.BaseBottomSheetDialogFragment
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R

/**
 * 배차 취소 확인 팝업
 */
class CancelConfirmBottomSheet : BaseBottomSheetDialogFragment() {

    lateinit var binding: TwoButtonBinding
    var viewModelFactory: (() -> Any?)? = null

    private val viewModel: CallStatusViewModel by viewModels()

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

        // A new CallCancelAction is built for every emitted value. The two collectors differ only
        // in the number passed to it.
        observeInViewLifecycle(viewModel.loadingStateFlow) { CallCancelAction(this, 0).invoke(it) }
        observeInViewLifecycle(viewModel.errorStateFlow) { CallCancelAction(this, 1).invoke(it) }

        // Without arguments or KEY_CALL_ID, the entry is still logged, with an empty call_id.
        val callId = arguments?.getString("KEY_CALL_ID") ?: ""
        logEnterEvent(analyticsScreen, arrayOf(Pair("call_id", callId)), true)
        return binding.root
    }

    @JvmField val analyticsScreen = PopupRoute("popup/cancelconfirm")
}
