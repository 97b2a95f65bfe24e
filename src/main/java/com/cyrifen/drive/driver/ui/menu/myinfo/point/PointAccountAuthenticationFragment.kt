/*
 * Shows the point account check screen. The view model's saved state, certification event and
 * registration event each go to PointAccountAuthenticationHandler with a distinct selector, as
 * does the system back press. Entry to the screen is logged once the observers are set.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.point

import app.screen.StringRouteN
import app.dispatch.PointAccountAuthenticationHandler
import app.driver.screen.AccountStateViewModel
import app.driver.util.CallEventLogKt.logEnterEvent
import com.bumptech.glide.observeInViewLifecycle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.remote.ApiException
import app.databinding.AccountCertificationBinding as CommonFragmentBinding
import app.dispatch.PointAccountAuthenticationFragmentBase
import app.dispatch.PointAccountInfoViewModel as PointAccountAuthenticationViewModel

class PointAccountAuthenticationFragment : PointAccountAuthenticationFragmentBase<PointAccountAuthenticationViewModel, CommonFragmentBinding>() {
	companion object {
		const val DEFAULT_STATE = 0
	}

	override val layoutId = R.layout.fragment_point_account_authentication
	@JvmField val authViewModel = viewModels<PointAccountAuthenticationViewModel>()
	@JvmField val sharedViewModel = activityViewModels<AccountStateViewModel>()

	@JvmField val adLoader = lazy { StringRouteN("menu/myinfo_myaccount_check") }

	/**
	 * Every read returns the same lazily created, fragment-scoped instance, so the base class and
	 * the observers below share one view model.
	 */
	override val viewModel: PointAccountAuthenticationViewModel get() = authViewModel.value

	override fun onViewInflated(savedInstanceState: Bundle?) {
		super.onViewInflated(savedInstanceState)

		observeInViewLifecycle(viewModel.savedState, PointAccountAuthenticationHandler(this, 0)::invoke)
		observeInViewLifecycle(viewModel.certificationEvent, PointAccountAuthenticationHandler(this, 1)::invoke)
		observeInViewLifecycle(viewModel.registeredEvent, PointAccountAuthenticationHandler(this, 2)::invoke)

		logEnterEvent(adLoader.value, emptyArray(), true)
	}

	override fun onApiError(apiException: ApiException) {
	}

	/**
	 * The back callback is registered before the base class builds the view and is bound to the
	 * view lifecycle. It is therefore removed with the view and added again when the view is
	 * recreated.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
			onBackPressed = PointAccountAuthenticationHandler(this, 3)::invoke)
		return super.onCreateView(inflater, container, savedInstanceState)
	}
}
