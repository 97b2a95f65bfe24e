/*
 * Runs one of several no-argument actions on a CallInfoViewModel, chosen by kind. The actions
 * start the drive coroutine with a swipe log, open customer chat, dial the passenger, or launch
 * TakeSecondsUntilContinuation with an impression log.
 */
package app.booking.call;

import app.analytics.TrackingEvent;
import app.driver.util.CallEventLogKt;
import app.model.AcceptedBelriTia;
import app.screen.EventLogger;

public final class CallActionRunner implements wi.a_2 {

    public final int kind;
    public final CallInfoViewModel viewModel;

    public CallActionRunner(CallInfoViewModel callViewModel, int i) {
        this.kind = i;
        this.viewModel = callViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Launches CallInfoCoroutine kind 2 first, then logs swipe.startdrive with the call id
            // converted to text.
            case 0: {
                ji.k_2[] params = new ji.k_2[1];
                CallInfoViewModel this$0 = this.viewModel;
                this$0.launch(new CallInfoCoroutine(this$0, null, 2));
                EventLogger eventLogger = this$0.getEventLogger();
                TrackingEvent trackingEvent = new TrackingEvent("swipe.startdrive", 0);
                String callId = String.valueOf(this$0.getCallId());
                params[0] = new ji.k_2("call_id", callId);
                CallEventLogKt.logActionEvent(eventLogger, trackingEvent, params);
                return ji.b0_2.a;
            }
            // Kinds 1 and 2 do the same thing: both open customer chat.
            case 1:
                this.viewModel.openCustomersChat();
                return ji.b0_2.a;
            case 2:
                this.viewModel.openCustomersChat();
                return ji.b0_2.a;
            case 3: {
                CallInfoViewModel this$0 = this.viewModel;
                AcceptedBelriTia value = (AcceptedBelriTia) this$0.currentTicketLiveData.d();
                AcceptedBelriTia.CallInformation callInfo;
                String passengerMdn;
                // If there is no current ticket, or the ticket has no call info, dialPhone
                // receives null.
                if (value != null && (callInfo = value.getCallInfo()) != null) {
                    passengerMdn = callInfo.getPassengerMdn();
                } else {
                    passengerMdn = null;
                }
                this$0.dialPhone(passengerMdn);
                return ji.b0_2.a;
            }
            // Any kind above 3 launches TakeSecondsUntilContinuation and logs
            // impression.customers_chat without a call id.
            default: {
                CallInfoViewModel this$0 = this.viewModel;
                this$0.launch(new TakeSecondsUntilContinuation(this$0, null));
                CallEventLogKt.logActionEvent(this$0.getEventLogger(), new TrackingEvent("impression.customers_chat", 0));
                return ji.b0_2.a;
            }
        }
    }
}
