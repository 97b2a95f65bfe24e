/*
 * Runs the pickup steps of an accepted call. Once the view is inflated, each LiveData of the
 * fragment's own view model is observed and routed to a BookingEventHandler built with a fixed
 * case number. The host activity's shared view model feeds the call status stream to
 * CallStatusCollector. The dialogs opened for this call sit in fields, so dismissAllDialogs and
 * onStop can close them later, and showCancelCallDialog replaces any earlier confirmation. A
 * reason picked on the cancel screen returns through cancelLauncher and is posted into
 * eventLiveData, whose observer carries it on like any other event.
 */
package com.cyrifen.drive.driver.ui.call.booking

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.booking.call.BookingEventHandler
import app.booking.call.BookingFragmentArgs
import app.booking.call.CallStatusCollector
import app.booking.call.CallViewModel
import app.booking.call.CancelActionHandler
import app.booking.call.CancelCall
import app.booking.call.CancelOpenCall
import app.booking.call.HiltBookingBaseFragment
import app.booking.call.collectAppStatus
import app.calls.ButtonCount
import app.calls.ConfirmDialog
import app.calls.OpenCallMemoSheet
import app.databinding.SlideActionBinding
import app.model.CancelReasonItem
import app.model.CancelRequestData
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import app.chat.ui.ChatScreens
import app.call2.CallViewModel as CallStatusViewModel

/**
 * The pickup screen of an accepted call (fragment_booking): on the way to the departure
 * (route "call/acceptedandmoving") and, after the arrival, while meeting the passenger
 * ("call/departurearrival", argument `meetClient`). It offers the passenger's phone, the open-call
 * memo and information, the chat, the walking map, the cancel and the slide of the next step; each
 * of its view model's events goes to BookingEventHandler, the steps to the host's view model.
 */
class BookingFragment : HiltBookingBaseFragment<CallViewModel, SlideActionBinding>() {

    override val layoutId = R.layout.fragment_booking

    /**
     * Scoped to this fragment, so each fragment instance gets its own, unlike
     * callModifiedViewModel, which every fragment of the host activity shares.
     */
    override val viewModel by viewModels<CallViewModel>()

    /** The host's view model: the arrival, the start of the drive and the cancel go there. */
    val callModifiedViewModel by activityViewModels<CallStatusViewModel>()

    /**
     * Parsed from the arguments on first access only; requireArguments throws if the fragment was
     * created without arguments.
     */
    @JvmField
    val viewModelDelegate: Lazy<BookingFragmentArgs> = lazy { BookingFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Held so dismissAllDialogs can close the sheet when the call changes; null means no sheet is
     * held.
     */
    @JvmField
    var openCallMemoDialog: OpenCallMemoSheet? = null

    /**
     * Held so onStop and dismissAllDialogs can close it; null means none is held.
     */
    @JvmField
    var openCallModifiedDialog: ConfirmDialog? = null

    @JvmField
    var popupUnknownCustomerMdn: ConfirmDialog? = null

    /**
     * At most one cancel confirmation is held: showCancelCallDialog dismisses the previous one
     * before storing the new one.
     */
    private var cancelCallDialog: ConfirmDialog? = null

    /** The cancel screen: a reason chosen there becomes the cancel request of this call. */
    @JvmField
    val cancelLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == -1) {
            // Only an OK result (-1, Activity.RESULT_OK) is read; a canceled screen, or a result
            // lacking key_cancel_reason, posts nothing.
            val reason = result.data?.getParcelableExtra<CancelReasonItem>("key_cancel_reason")
            if (reason != null) {
                // The activity result callback runs on the main thread, so value can be set
                // directly; the observer registered in onViewInflated (case 6) receives the
                // request with the current call id.
                viewModel.eventLiveData.value = CancelRequestData(reason.reasonCode, reason.reason, viewModel.getCallId())
            }
        }
    }

    /**
     * Public accessor of the binding for callers outside the fragment.
     */
    fun getBinding2() = binding

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        viewModel.run {
            // A new handler is built for every emission, and the number picks which case it runs,
            // so each LiveData must stay paired with the number its handler expects.
            observeInViewLifecycle(memoState) { BookingEventHandler(this@BookingFragment, 0).invoke(it) }
            observeInViewLifecycle(dialPhoneEvent) { BookingEventHandler(this@BookingFragment, 1).invoke(it) }
            observeInViewLifecycle(modifiedCallEvent) { BookingEventHandler(this@BookingFragment, 2).invoke(it) }
            observeInViewLifecycle(apiError) { BookingEventHandler(this@BookingFragment, 3).invoke(it) }
            observeInViewLifecycle(callInfo) { BookingEventHandler(this@BookingFragment, 4).invoke(it) }
            observeInViewLifecycle(eventLiveData) { BookingEventHandler(this@BookingFragment, 6).invoke(it) }
            observeInViewLifecycle(_chatEvent) { BookingEventHandler(this@BookingFragment, 7).invoke(it) }
            observeInViewLifecycle(cancelCallReason) { BookingEventHandler(this@BookingFragment, 8).invoke(it) }
            observeInViewLifecycle(closeEvent) { BookingEventHandler(this@BookingFragment, 8).invoke(it) }
            observeInViewLifecycle(selectedCallId) { BookingEventHandler(this@BookingFragment, 9).invoke(it) }
            observeInViewLifecycle(viewMapTicket) { BookingEventHandler(this@BookingFragment, 10).invoke(it) }
            observeInViewLifecycle(callCenterPhoneEvent) { BookingEventHandler(this@BookingFragment, 11).invoke(it) }
            observeInViewLifecycle(openCallInfoEvent) { BookingEventHandler(this@BookingFragment, 12).invoke(it) }
        }
        // The server's complete of the call opens the checkout; the app's return to the foreground
        // syncs the call.
        viewLifecycleOwner.lifecycleScope.launch { callModifiedViewModel.callStatusFlow.collect(CallStatusCollector(this@BookingFragment)) }
        // This needs its own coroutine because the collect above suspends until the scope is
        // cancelled, so code after it in the same coroutine would never run; both coroutines end
        // when the view's lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectAppStatus() }
        // The chat UI is Compose content inside the binding's composeView and reads the same
        // fragment-scoped viewModel.
        binding.composeView.setContent { ChatScreens.ChatContent(viewModel, currentComposer, 0) }
    }

    /** The confirmation of a cancel; its OK runs the cancel of that kind (CancelActionHandler). */
    fun showCancelCallDialog(cancelEvent: CancelCall, action: CancelActionHandler) {
        // The dialog needs an activity context; once the fragment is detached, the request is
        // dropped without showing anything.
        val activity = activity ?: return
        // Closing the previous confirmation first keeps a single one on screen and stops a
        // still-showing dialog from losing its only reference.
        cancelCallDialog?.dismiss()
        // An open call gets its own guide text; every other CancelCall kind shares the booking
        // confirmation text.
        val message = getString(if (cancelEvent is CancelOpenCall) R.string.open_call_guide_4_desc else R.string.booking_cancel_call_confirm)
        // OK runs the given action and ignores both callback arguments; the cancel button has a
        // null listener, so it only closes the dialog.
        cancelCallDialog = ConfirmDialog(
            activity, ButtonCount.TWO, null, message,
            Pair(getString(R.string.ok), { _: Any?, _: Any? -> action.invoke() }),
            Pair(getString(R.string.btn_cancel), null),
            true, null, null, R.layout.view_driver_alert_dialog,
        ).also { it.show() }
    }

    fun dismissCancelCallDialog() {
        cancelCallDialog?.dismiss()
    }

    /** A changed call closes what was opened on the old one. */
    fun dismissAllDialogs() {
        // The memo sheet closes through dismissSheet and the others through dismiss; each is
        // skipped when its field is null.
        openCallMemoDialog?.dismissSheet()
        openCallModifiedDialog?.dismiss()
        popupUnknownCustomerMdn?.dismiss()
        dismissCancelCallDialog()
    }

    override fun onStop() {
        super.onStop()
        // Only the changed-call dialog is closed on stop; the memo sheet, the cancel confirmation
        // and the unknown-number popup stay open across a stop.
        if (openCallModifiedDialog?.isShowing == true) openCallModifiedDialog?.dismiss()
    }

    companion object {
        const val DEFAULT_REQUEST_FLAGS = 0
    }
}
