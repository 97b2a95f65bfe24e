package com.cyrifen.drive.driver.ui.menu.myinfo.point

import analytics.PointAccountInfoScreenLog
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
import com.cyrifen.drive.driver.data.domain.DriverAccount
import databinding.FragmentPointAccountInfoBinding
import logging.EventLogger
import point.PointAccountInfoFragmentArgs
import app.dispatch.PointAccountInfoFragmentBase
import app.dispatch.PointAccountInfoViewModel
import shared.SharedViewModel

class PointAccountInfoFragment : PointAccountInfoFragmentBase<PointAccountInfoViewModel, FragmentPointAccountInfoBinding>() {

	companion object {
		const val DEFAULT_STATE = 0
	}

	private val accountViewModelLazy by navArgs<PointAccountInfoFragmentArgs>()
	override val layoutId = R.layout.fragment_point_account_info
	private val infoViewModel: PointAccountInfoViewModel by viewModels()
	private val sharedViewModel: SharedViewModel by activityViewModels()

	private val adLoader by lazy { PointAccountInfoScreenLog() }

	override val viewModel: PointAccountInfoViewModel get() = infoViewModel

	override fun onViewInflated(savedInstanceState: Bundle?) {
		super.onViewInflated(savedInstanceState)

		// Placeholder texts are assigned before loadAccountInfo() so they are already set when
		// loading starts.
		with(viewModel) {
			previousBankName = resources.getString(R.string.select_bank_empty)
			accountOwnerCache = resources.getString(R.string.error_input_name)
			loadAccountInfo()
		}

		f_2.x(this, viewModel.accountOwnerValid, ::setAccountNameInput)
		f_2.x(this, viewModel.pendingEvent, ::showRegistration)
		f_2.x(this, viewModel.pendingEventView, ::withDraw)
		f_2.x(this, viewModel.bankSelected, ::onBankSelected)

		EventLogger.logEnterEvent(adLoader, emptyArray(), true)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
			viewModel.backKeyPressed()
		}
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	/**
	 * A null LiveData value is stored as an empty string, so the DriverAccount saved under
	 * "account" never has null fields.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		with(viewModel) {
			savedStateHandle["account"] = DriverAccount(
				selectedBank.value ?: "",
				accountNumber.value ?: "",
				accountOwner.value ?: ""
			)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Receives the result delivered back to this screen through the back stack entry
		findNavController().currentBackStackEntry?.savedStateHandle?.run {
			// The LiveData returns the last stored value to each new observer, so a result set
			// while this view was gone still reaches notifySubmitResult, and again after every
			// view recreation. With no back stack entry, nothing is observed.
			getLiveData<Any>("key_point_account_info")
				.observe(viewLifecycleOwner) { viewModel.notifySubmitResult(it) }
		}
	}
}
