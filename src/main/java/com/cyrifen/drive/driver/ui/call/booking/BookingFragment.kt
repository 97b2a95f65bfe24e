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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.MessageState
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

    override val viewModel by viewModels<CallViewModel>()

    /** The host's view model: the arrival, the start of the drive and the cancel go there. */
    val callModifiedViewModel by activityViewModels<CallStatusViewModel>()

    @JvmField
    val viewModelDelegate: Lazy<BookingFragmentArgs> = lazy { BookingFragmentArgs.fromBundle(requireArguments()) }

    @JvmField
    var openCallMemoDialog: OpenCallMemoSheet? = null

    @JvmField
    var openCallModifiedDialog: ConfirmDialog? = null

    @JvmField
    var popupUnknownCustomerMdn: ConfirmDialog? = null

    private var cancelCallDialog: ConfirmDialog? = null

    /** The cancel screen: a reason chosen there becomes the cancel request of this call. */
    @JvmField
    val cancelLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == -1) {
            val reason = result.data?.getParcelableExtra<CancelReasonItem>("key_cancel_reason")
            if (reason != null) {
                viewModel.eventLiveData.value = CancelRequestData(reason.reasonCode, reason.reason, viewModel.getCallId())
            }
        }
    }

    fun getBinding2() = binding

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        viewModel.run {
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
        lifecycleScope.launch { callModifiedViewModel.callStatusFlow.collect(CallStatusCollector(this@BookingFragment)) }
        lifecycleScope.launch { collectAppStatus() }
        binding.composeView.setContent { ChatContent(viewModel) }
    }

    /** The confirmation of a cancel; its OK runs the cancel of that kind (CancelActionHandler). */
    fun showCancelCallDialog(cancelEvent: CancelCall, action: CancelActionHandler) {
        val activity = activity ?: return
        cancelCallDialog?.dismiss()
        val message = getString(if (cancelEvent is CancelOpenCall) R.string.open_call_guide_4_desc else R.string.open_call_guide_4_title)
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
        openCallMemoDialog?.dismissSheet()
        openCallModifiedDialog?.dismiss()
        popupUnknownCustomerMdn?.dismiss()
        dismissCancelCallDialog()
    }

    override fun onStop() {
        super.onStop()
        if (openCallModifiedDialog?.isShowing == true) openCallModifiedDialog?.dismiss()
    }

    companion object {
        const val DEFAULT_REQUEST_FLAGS = 0
    }
}

/**
 * The chat panel of the pickup screen (ChatScreens.ChatContent): "talk with the customer" with the
 * newest passenger message (a badge on a new one), the chat and phone buttons, and the
 * first-message bubble until the chat was opened once.
 */
@Composable
private fun ChatContent(viewModel: CallViewModel) {
    val message by viewModel.chatMessageFlow.collectAsState(MessageState("받은 메시지가 없습니다.", true, false))
    val bubble by viewModel._storedSetting.collectAsState()
    Box(Modifier.padding(horizontal = 10.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Row(Modifier.weight(1f).clickable { viewModel.openChat() }, verticalAlignment = Alignment.CenterVertically) {
                Text("고객과의 대화", Modifier.padding(4.dp), Color(0xFFF8F9FA), 16.sp)
                Text(message.message, Modifier.weight(1f).padding(start = 8.dp), Color(if (message.isMessageEmpty) 0xFF51565C else 0xFFBEC5CC), 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (message.hasNewMessage) Image(painterResource(R.drawable.newbadge), "new")
            }
            Button({ viewModel.openChat() }) { Image(painterResource(R.drawable.ico_talk), "chat") }
            Button({ viewModel.dialPhone(viewModel.acceptedCall.value?.callInfo?.passengerMdn) }) { Image(painterResource(R.drawable.img_phone), "call") }
        }
        if (bubble) {
            Text("고객에게 첫 메시지를 보내보세요!", Modifier.align(Alignment.BottomCenter).padding(bottom = 48.dp)
                .background(Color(0xFF00B2B2), RoundedCornerShape(8.dp)).clickable { viewModel.openChat() }.padding(8.dp), Color.White, 14.sp)
        }
    }
}
