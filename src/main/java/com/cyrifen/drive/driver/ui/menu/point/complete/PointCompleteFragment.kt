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
import app.screen.StringRouteC
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R
import app.databinding.InputFieldBinding
import ui.pointcomplete.support.BaseHiltFragment
import ui.pointcomplete.support.PointCompleteFragmentArgs
import ui.pointcomplete.support.WithdrawViewModel
import point.WithdrawStateViewModel as PointSharedViewModel
import point.PointStateEmpty
import point.PointStateNone
import point.PointUpdatedFlag
import app.driver.util.CallEventLogKt.logActionEvent
import app.event.ActionEvent
import app.ui.ToastUtils

class PointCompleteFragment : BaseHiltFragment<WithdrawViewModel, InputFieldBinding>() {

    override val layoutId: Int = R.layout.fragment_point_complete

    private val sharedViewModel by activityViewModels<PointSharedViewModel>()
    /**
     * Scoped to this fragment and built by its Hilt factory (the nav host has no factory for it),
     * so this ViewModel survives this view's recreation.
     */
    override val viewModel: WithdrawViewModel by viewModels<WithdrawViewModel>()

    private val adapterLazy by navArgs<PointCompleteFragmentArgs>()
    private val helperLazy by lazy { StringRouteC("menu/confirmmoney") }

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        // The result message once the request is sent.
        observeInViewLifecycle(viewModel.message) { message ->
            ToastUtils.showToast(message as Int)
        }
        // The request is sent: back to the history, which reloads, or out of the point screens
        // when they were opened on the withdraw screen.
        observeInViewLifecycle(viewModel.effect) {
            logActionEvent(helperLazy, ActionEvent("tap.confirm", 4))
            if (adapterLazy.isFromHistory) {
                findNavController().popBackStack()
                sharedViewModel.processIntent(PointUpdatedFlag(true))
            } else {
                sharedViewModel.processIntent(PointStateEmpty.INSTANCE)
            }
        }
        // Back to the amount.
        observeInViewLifecycle(viewModel.backEvent) {
            logActionEvent(helperLazy, ActionEvent("tap.back", 4))
            sharedViewModel.processIntent(PointStateNone.INSTANCE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Tied to viewLifecycleOwner so the callback is dropped with the view and not stacked
        // again when the view is recreated. Back is the app bar's back (to the amount) instead of
        // the activity's default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.backPressed.setValue(Unit)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
