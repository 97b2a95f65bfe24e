package com.cyrifen.drive.driver.ui.menu.myinfo.insurance

import analytics.InsuranceScreenLog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.ui3.BindingFragment
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import databinding.CommonFragmentBinding
import app.insurance.InsuranceFragmentArgs
import app.insurance.InsuranceViewModel
import logging.EventLogger
import shared.SharedViewModel

class InsuranceFragment : BindingFragment<InsuranceViewModel, CommonFragmentBinding>() {
	companion object {
		const val DEFAULT_STATE = 0
	}

	override val layoutId = R.layout.fragment_insurance
	private val sharedViewModel: SharedViewModel by activityViewModels()
	/**
	 * ViewModelProvider(this) scopes this view model to the fragment, while sharedViewModel is
	 * shared by every fragment in the activity.
	 */
	override val viewModel: InsuranceViewModel by lazy { ViewModelProvider(this)[InsuranceViewModel::class.java] }

	private val argsViewModel by navArgs<InsuranceFragmentArgs>()
	private val adLoader: InsuranceScreenLog by lazy { InsuranceScreenLog() }
	override fun onViewInflated(savedInstanceState: Bundle?) {
		super.onViewInflated(savedInstanceState)

		// Only a non-null navigation argument overwrites the insurance value; with no argument the
		// view model keeps whatever it already held.
		argsViewModel.insurance?.let { viewModel.insurance.value = it }

		f_2.x(this, viewModel.alertsLive, ::onAlertChanged)
		f_2.x(this, viewModel.navigationEvents, ::handleNavigation)

		EventLogger.logEnterEvent(adLoader, emptyArray(), true)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Tied to viewLifecycleOwner, the callback is removed when the view is destroyed, so
		// recreating the view does not stack handlers; while enabled it takes back presses away
		// from the default pop.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
			viewModel.backKeyPressed()
		}
		return super.onCreateView(inflater, container, savedInstanceState)
	}
}
