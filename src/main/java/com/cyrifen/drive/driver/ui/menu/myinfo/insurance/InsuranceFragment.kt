/*
 * Shows the insurance screen. It builds its view model through a factory fed by the
 * activity-scoped account state, and seeds that model from the navigation argument when one is
 * passed. Alert events, navigation events and the system back press each go to
 * InsuranceFragmentActions with their own selector.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.insurance

import app.screen.StringRouteG
import app.driver.screen.AccountStateViewModel
import app.insurance.InsuranceFragmentActions
import app.insurance.InsuranceViewModelFactory
import app.driver.util.CallEventLogKt.logEnterEvent
import com.bumptech.glide.observeInViewLifecycle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment as BindingFragment
import com.cyrifen.drive.driver.R
import app.databinding.InsuranceBinding as CommonFragmentBinding
import app.insurance.InsuranceFragmentArgs
import app.insurance.InsuranceViewModel

class InsuranceFragment : BindingFragment<InsuranceViewModel, CommonFragmentBinding>() {
	companion object {
		const val DEFAULT_STATE = 0
	}

	override val layoutId = R.layout.fragment_insurance
	val sharedViewModel = activityViewModels<AccountStateViewModel>()
	/**
	 * Reading sharedViewModel.value here resolves the activity-scoped model first. The factory
	 * only builds a new InsuranceViewModel when the fragment's store has none, so later reads
	 * return the same instance.
	 */
	override val viewModel: InsuranceViewModel by lazy { ViewModelProvider(this, InsuranceViewModelFactory(sharedViewModel.value))[InsuranceViewModel::class.java] }

	private val argsViewModel by navArgs<InsuranceFragmentArgs>()
	@JvmField val adLoader = lazy { StringRouteG("menu/myinfo_myinsurance") }
	override fun onViewInflated(savedInstanceState: Bundle?) {
		super.onViewInflated(savedInstanceState)

		// This runs on every inflation, so a recreated view gets the argument written into the
		// state again. A null argument leaves the existing state untouched.
		argsViewModel.insurance?.let { viewModel.mutableState.value = it }

		observeInViewLifecycle(viewModel.alertsLive, InsuranceFragmentActions(this, 1)::invoke)
		observeInViewLifecycle(viewModel.navigationEvents, InsuranceFragmentActions(this, 2)::invoke)

		logEnterEvent(adLoader.value, emptyArray(), true)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The callback is bound to the view lifecycle, so it is dropped with the view and
		// registered again when the view is recreated.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
			onBackPressed = InsuranceFragmentActions(this, 0)::invoke)
		return super.onCreateView(inflater, container, savedInstanceState)
	}
}
