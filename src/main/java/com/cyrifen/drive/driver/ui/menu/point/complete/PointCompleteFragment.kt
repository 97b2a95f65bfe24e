package com.cyrifen.drive.driver.ui.menu.point.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.PointCompleteScreen
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import app.databinding.InputFieldBinding
import pointcomplete.BaseHiltFragment
import ui.pointcomplete.support.PointCompleteFragmentArgs
import ui.pointcomplete.support.WithdrawViewModel
import shared.PointSharedViewModel

class PointCompleteFragment : BaseHiltFragment<WithdrawViewModel, InputFieldBinding>() {

    override val layoutId: Int = R.layout.fragment_point_complete

    private val sharedViewModel by activityViewModels<PointSharedViewModel>()
    /**
     * Scoped to the parent fragment, so this ViewModel survives this view's recreation and is
     * shared with other children of that parent. requireParentFragment throws if this fragment has
     * no parent fragment.
     */
    override val viewModel: WithdrawViewModel by viewModels<WithdrawViewModel>(ownerProducer = { requireParentFragment() })

    private val adapterLazy by navArgs<PointCompleteFragmentArgs>()
    private val helperLazy by lazy { PointCompleteScreen() }

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        f_2.x(this, viewModel.status) { status ->
            binding.status = status
        }
        // The value carried by effect is ignored; any delivery simply pops this screen.
        f_2.x(this, viewModel.effect) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Tied to viewLifecycleOwner so the callback is dropped with the view and not stacked
        // again when the view is recreated. Back pops this destination instead of the activity's
        // default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
