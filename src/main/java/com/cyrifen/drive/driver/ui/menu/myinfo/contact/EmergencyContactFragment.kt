/*
 * Lets the driver enter or edit an emergency contact phone number. The number passed in navigation
 * arguments fills the field and the view model's status at the start, and the field formats digits
 * as they are typed. Four streams, from the field and the fragment-scoped PhoneViewModel, plus the
 * back press are each handled by an EmergencyContactHandler that differs only by index 0 to 4. The
 * activity-scoped AccountStateViewModel, which is shared with MyInfoActivity, is held as a plain
 * delegate field.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.contact

import app.driver.screen.AccountStateViewModel
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R
import app.databinding.RegisterContactBaseBinding as FragmentEmergencyContactBinding
import app.emergencycontact.EmergencyContactFragmentArgs
import app.screen.StringRouteZ
import app.driver.util.CallEventLogKt.logEnterEvent
import app.emergencycontact.EmergencyContactBaseFragment
import app.emergencycontact.EmergencyContactHandler
import app.emergencycontact.PhoneViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmergencyContactFragment :
    EmergencyContactBaseFragment<PhoneViewModel, FragmentEmergencyContactBinding>() {

    override val layoutId = R.layout.fragment_emergency_contact

    private val navArgs: EmergencyContactFragmentArgs by navArgs()
    /**
     * Kept as the delegate itself, not through by, so it is a public field; the activity's view
     * model is looked up only when .value is first read.
     */
    @JvmField val accountStateViewModelDelegate = activityViewModels<AccountStateViewModel>()
    override val viewModel: PhoneViewModel by viewModels()

    /**
     * The route object is built lazily, on the first read in onViewInflated.
     */
    @JvmField val eventLoggerDelegate = lazy { StringRouteZ("menu/myinfo_addtelnumber") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed. It
        // is added before the base class builds the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = EmergencyContactHandler(this, 4)::invoke,
        )

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)

        with(binding) {
            // An empty argument leaves both the field and mutableStatus as they were.
            if (navArgs.emergencyMdn.isNotEmpty()) {
                viewModel.mutableStatus.value = navArgs.emergencyMdn
                phoneField.setText(navArgs.emergencyMdn)
            }

            // PhoneNumberFormattingTextWatcher reformats the text as it is typed, following the
            // device locale's number format.
            phoneField.binding.editText.addTextChangedListener(PhoneNumberFormattingTextWatcher())

            // Each observer is bound to the view lifecycle, so it stops when the view is destroyed
            // and is added again on the next inflate.
            observeInViewLifecycle(
                binding.phoneField.validState,
                EmergencyContactHandler(this@EmergencyContactFragment, 0)::invoke,
            )
            observeInViewLifecycle(
                viewModel.mutableEvents,
                EmergencyContactHandler(this@EmergencyContactFragment, 1)::invoke,
            )
            observeInViewLifecycle(
                viewModel.mutablePhone,
                EmergencyContactHandler(this@EmergencyContactFragment, 2)::invoke,
            )
            observeInViewLifecycle(
                viewModel.completed,
                EmergencyContactHandler(this@EmergencyContactFragment, 3)::invoke,
            )
        }

        // Logs entry to this screen under its route, with an empty extra array and a true flag.
        logEnterEvent(
            eventLoggerDelegate.value, emptyArray(), true,
        )
    }
}
