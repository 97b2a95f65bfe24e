/*
 * Shows the driver's own info page. The view model first receives localized titles, then each of
 * its event streams is observed for the view's lifetime and passed to MyInfoClickHandler with its
 * own selector; toasts are the exception and are shown directly. Two activity-result launchers are
 * created as fields, and the companion provides a one-button profile dialog builder. The screen
 * entry is logged after all observers are in place.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.main

import app.screen.StringRouteE
import app.account.HiltBaseFragment as MyInfoMainFragmentBase
import app.account.MyInfoClickHandler
import app.account.WithdrawResultCallback
import app.driver.screen.AccountStateViewModel
import app.driver.util.CallEventLogKt.logEnterEvent
import app.ui.ToastUtils
import app.model.DriverInfo
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.bumptech.glide.observeInViewLifecycle
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.cyrifen.drive.driver.R
import app.databinding.MyPageBinding as FragmentMyInfoMainBinding
import app.calls.ButtonCount
import app.calls.ConfirmDialog as DriverAlertDialog
import app.account.HomeViewModel as MyInfoMainViewModel

class MyInfoMainFragment : MyInfoMainFragmentBase<MyInfoMainViewModel, FragmentMyInfoMainBinding>() {

	companion object {
		const val DEFAULT_STATE = 0

		/**
		 * Builds a single-button dialog that shows name and status in the profile layout. The OK
		 * button ignores the dialog and index it receives and only calls onDismiss, so the caller
		 * decides what dismissal does.
		 */
		@JvmStatic
		fun createProfileDialog(
			context: Context,
			name: String,
			status: String,
			onDismiss: (() -> Unit)
		): DriverAlertDialog = DriverAlertDialog(
			context,
			ButtonCount.ONE,
			name,
			status,
			Pair(context.getString(R.string.ok), { _: DialogInterface, _: Int -> onDismiss() }),
			null,
			true,
			null,
			null,
			R.layout.view_driver_alert_dialog_profile
		)
	}

	override val layoutId: Int = R.layout.fragment_my_info_main
	@JvmField val sharedViewModel = activityViewModels<AccountStateViewModel>()
	override val viewModel: MyInfoMainViewModel by viewModels()

	private val adLoaderLazy: StringRouteE by lazy { StringRouteE("menu/myinfo") }
	/**
	 * This goes through the lazy delegate, so every read returns the same StringRouteE instance.
	 */
	val screenRoute: StringRouteE get() = adLoaderLazy

	/**
	 * Registering in a field initializer keeps the call before the fragment reaches CREATED, which
	 * registerForActivityResult requires. Each launcher gets its own WithdrawResultCallback
	 * selector: 1 here, 0 below.
	 */
	@JvmField val withdrawalLauncher = registerForActivityResult(StartActivityForResult(), WithdrawResultCallback(this, 1))
	@JvmField val licenseChangeLauncher = registerForActivityResult(StartActivityForResult(), WithdrawResultCallback(this, 0))

	override fun onViewInflated(savedInstanceState: Bundle?) {
		super.onViewInflated(savedInstanceState)

		// These are copied from resources on each inflation, so after a configuration change the
		// view model holds the strings for the current configuration.
		with(viewModel) {
			insuranceTitle = getString(R.string.tmap_insurance)
			insuranceSubtitle = getString(R.string.shared_insurance)
			pointTitle = getString(R.string.tmap_insurance_with)
			defaultTitle = getString(R.string.my_insurance_empty)
		}

		observeInViewLifecycle(viewModel.pointEventView, MyInfoClickHandler(this, 2)::invoke)
		observeInViewLifecycle(viewModel.profileEvent, MyInfoClickHandler(this, 11)::invoke)
		observeInViewLifecycle(viewModel.licenseEvent, MyInfoClickHandler(this, 10)::invoke)
		observeInViewLifecycle(viewModel.insuranceEventView, MyInfoClickHandler(this, 0)::invoke)
		observeInViewLifecycle(viewModel.insuranceClickEvent, MyInfoClickHandler(this, 1)::invoke)
		// The emergency contact row: the screen opens with the driver's saved number, then the tap
		// is logged.
		observeInViewLifecycle(viewModel.callEventView) {
			// errorLiveData is read at the moment of the event. When it is null or not a
			// DriverInfo, handler 3 receives an empty string, and it always runs before handler 4
			// for the same emission.
			MyInfoClickHandler(this, 3).invoke((viewModel.errorLiveData.value as? DriverInfo)?.emergencyContact ?: "")
			MyInfoClickHandler(this, 4).invoke(it)
		}
		observeInViewLifecycle(viewModel.refundClickEvent, MyInfoClickHandler(this, 5)::invoke)
		observeInViewLifecycle(viewModel.profileClickEvent, MyInfoClickHandler(this, 6)::invoke)
		observeInViewLifecycle(viewModel.settingEventView, MyInfoClickHandler(this, 8)::invoke)
		observeInViewLifecycle(viewModel.navigationEvent, MyInfoClickHandler(this, 9)::invoke)
		observeInViewLifecycle(viewModel.driverIdEvent, MyInfoClickHandler(this, 12)::invoke)
		// Each emitted value must be an Int; any other type throws ClassCastException at the cast.
		observeInViewLifecycle(viewModel.messageEvent) { ToastUtils.showToast(it as Int) }

		logEnterEvent(screenRoute, emptyArray(), true)
	}
}
