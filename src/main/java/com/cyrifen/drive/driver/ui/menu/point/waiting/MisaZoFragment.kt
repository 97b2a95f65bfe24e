package com.cyrifen.drive.driver.ui.menu.point.waiting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R
import app.databinding.InputFieldBinding
import misazo.BaseWaitingFragment
import misazo.ConfigLoader
import misazo.MisaZoFragmentArgs
import point.WithdrawStateViewModel as PointSharedViewModel
import point.PointStateEmpty
import point.PointUpdatedFlag

class MisaZoFragment : BaseWaitingFragment<ConfigLoader, InputFieldBinding>() {

    override val layoutId: Int = R.layout.fragment_point_waiting

    private val sharedViewModel by activityViewModels<PointSharedViewModel>()
    /**
     * Scoped to this fragment and built by its Hilt factory (the nav host has no factory for it),
     * so the withdrawal survives this view's recreation.
     */
    override val viewModel: ConfigLoader by viewModels<ConfigLoader>()

    private val adapterLazy by navArgs<MisaZoFragmentArgs>()

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        // Leaving: back to the history (reloaded when the flag says so), or out of the point
        // screens when they were opened on this screen.
        observeInViewLifecycle(viewModel.closeEvent) { isUpdated ->
            sharedViewModel.processIntent(if (adapterLazy.isFromHistory) PointUpdatedFlag(isUpdated as Boolean) else PointStateEmpty.INSTANCE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Tied to viewLifecycleOwner so it is removed with the view; back leaves as the app bar does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackPressed()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
