/*
 * Shows the point account entry form. The view model gets two strings from resources, its account,
 * loading and navigation streams go to PointAccountInfoHandler with selectors 2 to 5, and the back
 * press uses selector 1. A result written into this back stack entry's saved state under
 * key_point_account_info reaches selector 0. When state is saved, the current account number,
 * owner and bank name are packed into one DriverAccount in the view model's saved state.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.point

import app.screen.StringRouteW
import app.dispatch.PointAccountInfoHandler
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.domain.DriverAccount
import app.databinding.InputFormBindingBase as FragmentPointAccountInfoBinding
import app.dispatch.PointAccountInfoArgs as PointAccountInfoFragmentArgs
import app.dispatch.PointAccountInfoFragmentBase
import app.dispatch.PointAccountAuthenticationViewModel as PointAccountInfoViewModel

class PointAccountInfoFragment : PointAccountInfoFragmentBase<PointAccountInfoViewModel, FragmentPointAccountInfoBinding>() {

	companion object {
		const val DEFAULT_STATE = 0
	}

	/**
	 * This is a Lazy of the navigation arguments; they are parsed on the first value access, not
	 * when the fragment is constructed.
	 */
	@JvmField val accountViewModelLazy = navArgs<PointAccountInfoFragmentArgs>()
	override val layoutId = R.layout.fragment_point_account_info
	private val infoViewModel: PointAccountInfoViewModel by viewModels()
	@JvmField val sharedViewModelLazy = activityViewModels<AccountStateViewModel>()

	@JvmField val loggerLazy = lazy { StringRouteW("menu/myinfo_myaccount") }

	/**
	 * viewModel and accountViewModel both return this same delegated instance.
	 */
	override val viewModel: PointAccountInfoViewModel get() = infoViewModel

	val accountViewModel: PointAccountInfoViewModel get() = infoViewModel

	override fun onViewInflated(savedInstanceState: Bundle?) {
		super.onViewInflated(savedInstanceState)

		with(viewModel) {
			previousBankName = resources.getString(R.string.select_bank_empty)
			accountOwnerCache = resources.getString(R.string.error_input_name)
		}

		observeInViewLifecycle(viewModel.driverAccountLiveData, PointAccountInfoHandler(this, 2)::invoke)
		observeInViewLifecycle(viewModel.loadingEvent, PointAccountInfoHandler(this, 3)::invoke)
		observeInViewLifecycle(viewModel.pendingNavigation, PointAccountInfoHandler(this, 4)::invoke)
		observeInViewLifecycle(viewModel.pendingEventView, PointAccountInfoHandler(this, 5)::invoke)

		logEnterEvent(loggerLazy.value, emptyArray(), true)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
			onBackPressed = PointAccountInfoHandler(this, 1)::invoke)
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		with(viewModel) {
			// A null LiveData value is stored as an empty string, so the saved DriverAccount never
			// holds nulls. For example, if selectedBankName is null, the bank name saved is "".
			savedStateHandle["account"] = DriverAccount(
				accountNumber.value ?: "",
				accountOwner.value ?: "",
				selectedBankName.value ?: ""
			)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Receives the result delivered back to this screen through the back stack entry
		findNavController().currentBackStackEntry?.savedStateHandle?.run {
			// getLiveData returns the same LiveData for the key each time. Observing it delivers a
			// value that was stored before observation began, so a result set while this screen
			// was not on top still arrives once the view exists.
			getLiveData<Any>("key_point_account_info")
				.observe(viewLifecycleOwner) { PointAccountInfoHandler(this@PointAccountInfoFragment, 0).invoke(it) }
		}
	}
}
