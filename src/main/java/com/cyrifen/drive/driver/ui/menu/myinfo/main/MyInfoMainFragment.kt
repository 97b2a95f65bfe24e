package com.cyrifen.drive.driver.ui.menu.myinfo.main

import analytics.MyInfoMainScreenLog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import databinding.FragmentMyInfoMainBinding
import dialog.ButtonCount
import dialog.DriverAlertDialog
import logging.EventLogger
import myinfo.MyInfoMainFragmentBase
import myinfo.MyInfoMainViewModel
import shared.SharedViewModel

class MyInfoMainFragment : MyInfoMainFragmentBase<MyInfoMainViewModel, FragmentMyInfoMainBinding>() {

	companion object {
		const val DEFAULT_STATE = 0

		/**
		 * One-button dialog built on the profile layout; the OK button runs onDismiss, and name
		 * and status become its two texts.
		 */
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
			Pair(context.getString(R.string.ok), DialogInterface.OnClickListener { _, _ -> onDismiss() }),
			null,
			true,
			null,
			null,
			R.layout.view_driver_alert_dialog_profile
		)
	}

	override val layoutId: Int = R.layout.fragment_my_info_main
	private val sharedViewModel: SharedViewModel by activityViewModels()
	override val viewModel: MyInfoMainViewModel by viewModels()

	private val adLoaderLazy: MyInfoMainScreenLog by lazy { MyInfoMainScreenLog() }
	val adLoader: MyInfoMainScreenLog get() = adLoaderLazy

	/**
	 * registerForActivityResult must run before the fragment is created, which is why both
	 * launchers are property initialisers rather than being set up in onViewInflated.
	 */
	val settingsLauncher = registerForActivityResult(d1_2(4)) { viewModel.onSettingsResult(it) }
	val reportLauncher = registerForActivityResult(d1_2(4)) { viewModel.onReportResult(it) }

	override fun onViewInflated(savedInstanceState: Bundle?) {
		super.onViewInflated(savedInstanceState)

		// Titles come from string resources here because getString needs the attached context; the
		// view model only receives the resulting plain strings.
		with(viewModel) {
			insuranceTitle = getString(R.string.tmap_insurance)
			insuranceSubtitle = getString(R.string.shared_insurance)
			pointTitle = getString(R.string.tmap_insurance_with)
			defaultTitle = getString(R.string.my_insurance_empty)
		}

		f_2.x(this, viewModel.pointEventView, ::handlePoint)
		f_2.x(this, viewModel.profileEvent, ::updateProfileImage)
		f_2.x(this, viewModel.licenseEvent, ::setDriverLicenseErrorVisible)
		f_2.x(this, viewModel.insuranceEventView, ::startInsuranceDetail)
		f_2.x(this, viewModel.callEventView, ::attemptPhoneCall)
		f_2.x(this, viewModel.settingEventView, ::startActivitySettings)
		f_2.x(this, viewModel.noticeEventView, ::startActivityNotice)
		// The value from reportEvent is discarded and the no-argument startReportActivity is used,
		// while reportEventLiveData passes its value to the other overload.
		f_2.x(this, viewModel.reportEvent) { startReportActivity() }
		f_2.x(this, viewModel.reportEventLiveData, ::startReportActivity)
		f_2.x(this, viewModel.messageEvent, ::onUpdateConfirm)
		f_2.x(this, viewModel.termsEventView, ::onCheckTerms)
		f_2.x(this, viewModel.messageEventSource, ::onSecondConfirm)
		f_2.x(this, viewModel.navigationEvent, ::handleNavigation)

		EventLogger.logEnterEvent(adLoader, emptyArray(), true)
	}
}
