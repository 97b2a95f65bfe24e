package com.cyrifen.drive.driver.ui.menu.myinfo.point

import analytics.PointAccountAuthenticationScreenLog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.remote.ApiException
import databinding.CommonFragmentBinding
import logging.EventLogger
import app.dispatch.PointAccountAuthenticationFragmentBase
import app.dispatch.PointAccountAuthenticationViewModel
import shared.SharedViewModel

class PointAccountAuthenticationFragment : PointAccountAuthenticationFragmentBase<PointAccountAuthenticationViewModel, CommonFragmentBinding>() {
	companion object {
		const val DEFAULT_STATE = 0
	}

	override val layoutId = R.layout.fragment_point_account_authentication
	private val authViewModel: PointAccountAuthenticationViewModel by viewModels()
	private val sharedViewModel: SharedViewModel by activityViewModels()

	private val adLoader by lazy { PointAccountAuthenticationScreenLog() }

	/**
	 * The base class reads viewModel, so returning authViewModel makes it and this fragment use
	 * the same fragment-scoped instance.
	 */
	override val viewModel: PointAccountAuthenticationViewModel get() = authViewModel

	override fun onViewInflated(savedInstanceState: Bundle?) {
		super.onViewInflated(savedInstanceState)

		f_2.x(this, authViewModel.dialogEvent, ::onAlertChanged)
		f_2.x(this, authViewModel.navigation, ::handleNavigation)
		f_2.x(this, authViewModel.mutableProgress, ::onProgressChanged)

		EventLogger.logEnterEvent(adLoader, emptyArray(), true)
	}

	override fun onApiError(apiException: ApiException) {
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Bound to viewLifecycleOwner, so the handler is dropped with the view and a recreated
		// view registers exactly one; back presses go to backKeyPressed instead of popping.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
			authViewModel.backKeyPressed()
		}
		return super.onCreateView(inflater, container, savedInstanceState)
	}
}
