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
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import app.databinding.InputFieldBinding
import misazo.BaseWaitingFragment
import misazo.ConfigLoader
import misazo.MisaZoFragmentArgs
import shared.PointSharedViewModel

class MisaZoFragment : BaseWaitingFragment<ConfigLoader, InputFieldBinding>() {

    override val layoutId: Int = R.layout.fragment_point_waiting

    private val sharedViewModel by activityViewModels<PointSharedViewModel>()
    /**
     * Scoped to the parent fragment, so pointState is shared with other children of that parent
     * and survives this view's recreation. requireParentFragment throws when there is no parent
     * fragment.
     */
    override val viewModel: ConfigLoader by viewModels<ConfigLoader>(ownerProducer = { requireParentFragment() })

    private val adapterLazy by navArgs<MisaZoFragmentArgs>()

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        f_2.x(this, viewModel.pointState) { state ->
            binding.status = state
        }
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
}
