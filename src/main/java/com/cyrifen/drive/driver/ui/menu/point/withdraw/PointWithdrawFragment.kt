package com.cyrifen.drive.driver.ui.menu.point.withdraw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.screen.StringRouteC
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R
import app.databinding.PointInputBindingBase
import app.withdraw.HiltFragmentBase
import app.withdraw.PointWithdrawFragmentArgs
import app.withdraw.PointWithdrawViewModel
import point.WithdrawStateViewModel as PointSharedViewModel
import app.driver.util.CallEventLogKt.logEnterEvent
import app.driver.util.CallEventLogKt.logActionEvent
import app.event.ActionEvent
import point.PointAmountRequest
import point.PointStateEmpty
import point.PointUpdatedFlag
import app.calls.MultiModeTextWatcher
import java.text.DecimalFormat

class PointWithdrawFragment : HiltFragmentBase<PointWithdrawViewModel, PointInputBindingBase>() {

    override val layoutId: Int = R.layout.fragment_point_withdraw

    private val sharedViewModel by activityViewModels<PointSharedViewModel>()
    /**
     * Scoped to this fragment and built by its Hilt factory (the nav host has no factory for it),
     * so the typed amount and state survive this view's recreation.
     */
    override val viewModel: PointWithdrawViewModel by viewModels<PointWithdrawViewModel>()

    private val adapterLazy by navArgs<PointWithdrawFragmentArgs>()
    private val providerLazy: Lazy<StringRouteC> = lazy { StringRouteC("menu/drawmoney") }

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        // These texts are resolved from resources here and handed to the ViewModel. They are set
        // again on each inflation, so they follow the current configuration.
        viewModel.messageFormat = resources.getString(R.string.error_input_point_over)
        viewModel.warningText = resources.getString(R.string.error_input_under_100p)
        viewModel.helperText = resources.getString(R.string.next)
        viewModel.defaultMessage = resources.getString(R.string.error_input_point_guide)
        // Formats the typed amount with thousands separators while editing
        binding.pointInput.also { input ->
            input.binding.searchInput.addTextChangedListener(MultiModeTextWatcher(DecimalFormat("###,###.##"), binding.pointInput.editText))
        }

        // The request tap: the confirmation screen shows the typed amount and sends the request.
        observeInViewLifecycle(viewModel.withdrawEvent) { amount ->
            sharedViewModel.processIntent(PointAmountRequest(amount as String))
        }
        // Leaving: back to the history (reloaded when the flag says so), or out of the point
        // screens when they were opened on this screen.
        observeInViewLifecycle(viewModel.closeEvent) { isUpdated ->
            sharedViewModel.processIntent(if (adapterLazy.isFromHistory) PointUpdatedFlag(isUpdated as Boolean) else PointStateEmpty.INSTANCE)
            logActionEvent(providerLazy.value, ActionEvent("tap.back", 8))
        }
        // Writes "withdraw all" into the field, where the formatting watcher added above
        // reformats it, e.g. 1234567 shows as 1,234,567.
        observeInViewLifecycle(viewModel.amountInput) { input ->
            binding.pointInput.setText(input as String)
            logActionEvent(providerLazy.value, ActionEvent("tap.inputpoint", 8))
        }
        observeInViewLifecycle(viewModel.confirmEvent) {
            logActionEvent(providerLazy.value, ActionEvent("tap.requestmoney", 8))
        }
        logEnterEvent(providerLazy.value, emptyArray(), true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Tied to viewLifecycleOwner so it is removed with the view; back leaves as the app bar does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.backEnabled.setValue(false)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Runs on every resume, so focus and the keyboard come back after returning from another
     * screen. SHOW_IMPLICIT lets the input method decline. A missing context or service just skips
     * showing it.
     */
    override fun onResume() {
        super.onResume()
        binding.pointInput.also {
            it.binding.searchInput.requestFocus()
            (it.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
                it.binding.searchInput,
                InputMethodManager.SHOW_IMPLICIT
            )
        }
    }
}
