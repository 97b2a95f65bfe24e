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
import analytics.PointWithdrawScreen
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import app.databinding.PointInputBindingBase
import app.withdraw.HiltFragmentBase
import app.withdraw.PointWithdrawFragmentArgs
import app.withdraw.PointWithdrawViewModel
import shared.PointSharedViewModel
import tracking.logEnterEvent
import app.calls.MultiModeTextWatcher
import java.text.DecimalFormat

class PointWithdrawFragment : HiltFragmentBase<PointWithdrawViewModel, PointInputBindingBase>() {

    override val layoutId: Int = R.layout.fragment_point_withdraw

    private val sharedViewModel by activityViewModels<PointSharedViewModel>()
    /**
     * Scoped to the parent fragment, so the typed amount and state survive this view's recreation.
     */
    override val viewModel: PointWithdrawViewModel by viewModels<PointWithdrawViewModel>(ownerProducer = { requireParentFragment() })

    private val adapterLazy by navArgs<PointWithdrawFragmentArgs>()
    private val providerLazy: Lazy<PointWithdrawScreen> = lazy { PointWithdrawScreen() }

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        // These texts are resolved from resources here and handed to the ViewModel. They are set
        // again on each inflation, so they follow the current configuration.
        viewModel.errorPointOver = resources.getString(R.string.error_input_point_over)
        viewModel.errorUnder100P = resources.getString(R.string.error_input_under_100p)
        viewModel.nextText = resources.getString(R.string.next)
        viewModel.guideText = resources.getString(R.string.error_input_point_guide)
        // Formats the typed amount with thousands separators while editing
        binding.pointInput.also { input ->
            input.binding.searchInput.addTextChangedListener(MultiModeTextWatcher(DecimalFormat("###,###.##"), binding.pointInput.editText))
        }

        f_2.x(this, viewModel.pointState) { state ->
            binding.state = state
        }
        f_2.x(this, viewModel.effect) {
            findNavController().popBackStack()
        }
        // Writes the ViewModel's text back into the field, where the formatting watcher added
        // above reformats it, e.g. 1234567 shows as 1,234,567.
        f_2.x(this, viewModel.inputText) { input ->
            binding.pointInput.setText(input)
        }
        f_2.x(this, viewModel.actionError) { error ->
            binding.pointInput.setActionError(error)
        }
        logEnterEvent(providerLazy.value, emptyArray(), true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Tied to viewLifecycleOwner so it is removed with the view; back pops this destination.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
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
