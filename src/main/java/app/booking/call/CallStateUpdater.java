/*
 * Builds OpenCallMemo values and pushes them into a MediatorLiveData; the constructor's argument
 * order picks the kind. When invoked, kind 0 logs an enter event for popup route 23 and publishes
 * the view model's current memo info, paired with the accepted call's buyer. Kind 1 takes an
 * accepted call and publishes a memo only for outsourced buyers while the call is in
 * ACCEPTED_N_MOVING. It does so once per call id, recording that id in AppPreferences so later
 * emissions of the same call are skipped.
 */
package app.booking.call;

import androidx.lifecycle.MediatorLiveData;

import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

import app.driver.util.CallEventLogKt;
import app.driver2.CallAdditionalInfo;
import app.driver2.OpenCallMemo;
import app.model.AcceptedBelriTia;
import app.model.AccountType;
import app.model.CallModels;
import app.model.CallSourceKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.screen.PopupRoute;

public final class CallStateUpdater implements Function1 {

    public final int kind;
    public final MediatorLiveData liveData;
    public final CallViewModel viewModel;

    /**
     * Passing the live data first selects kind 0; passing the view model first selects kind 1.
     */
    public CallStateUpdater(MediatorLiveData liveData, CallViewModel callViewModel) {
        this.kind = 0;
        this.liveData = liveData;
        this.viewModel = callViewModel;
    }

    public CallStateUpdater(CallViewModel callViewModel, MediatorLiveData liveData) {
        this.kind = 1;
        this.viewModel = callViewModel;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                CallAdditionalInfo callAdditionalInfo = (CallAdditionalInfo) obj;
                Pair[] params = new Pair[1];
                CallViewModel viewModel = this.viewModel;
                // The memo info is read from the view model's get_memoInfo holder, not taken from
                // the argument.
                CallAdditionalInfo value = (CallAdditionalInfo) viewModel.get_memoInfo().getValue();
                PopupRoute popupRoute = new PopupRoute(23);
                String callId = String.valueOf(viewModel.getCallId());
                params[0] = new Pair("call_id", callId);
                CallEventLogKt.logEnterEvent(popupRoute, params, true);
                AcceptedBelriTia acceptedBelriTia = (AcceptedBelriTia) viewModel.getAcceptedCall().getValue();
                AcceptedBelriTia.CallInformation callInfo;
                AccountType buyer;
                // The buyer falls back to null when there is no accepted call or the call has no
                // call info.
                if (acceptedBelriTia != null && (callInfo = acceptedBelriTia.getCallInfo()) != null) {
                    buyer = callInfo.getBuyer();
                } else {
                    buyer = null;
                }
                OpenCallMemo memo = new OpenCallMemo(value, buyer);
                this.liveData.setValue(memo);
                return Unit.INSTANCE;
            }
            default: {
                AcceptedBelriTia it = (AcceptedBelriTia) obj;
                AcceptedBelriTia.CallInformation callInfo = it.getCallInfo();
                if (callInfo != null) {
                    AccountType buyer = callInfo.getBuyer();
                    // All three conditions must hold: a buyer exists, isOutsourced accepts it, and
                    // the phase is ACCEPTED_N_MOVING.
                    if (buyer != null && CallSourceKt.isOutsourced(buyer) && it.getPhase() == CallModels.CallPhase.ACCEPTED_N_MOVING) {
                        // Comparing against the stored id, and saving the new id before
                        // publishing, makes the memo appear once per call. For example, ids 41,
                        // 41, 42 publish for 41 and 42 only.
                        if (AppPreferences.getInstance().getOpenCallMemo() != it.getId()) {
                            AppPreferences.getInstance().setOpenCallMemo(it.getId());
                            AcceptedBelriTia.CallInformation currentInfo = it.getCallInfo();
                            AccountType currentBuyer = null;
                            // The memo info comes from the emitted ticket, but the buyer is
                            // re-read from the view model's accepted call, so the two come from
                            // different tickets if those differ.
                            CallAdditionalInfo callAdditionalInfo = currentInfo != null ? currentInfo.getCallAdditionalInfo() : null;
                            PopupRoute popupRoute = new PopupRoute(23);
                            Pair[] params = new Pair[1];
                            CallViewModel viewModel = this.viewModel;
                            String callId = String.valueOf(viewModel.getCallId());
                            params[0] = new Pair("call_id", callId);
                            CallEventLogKt.logEnterEvent(popupRoute, params, true);
                            AcceptedBelriTia ticket = (AcceptedBelriTia) viewModel.getAcceptedCall().getValue();
                            if (ticket != null) {
                                AcceptedBelriTia.CallInformation ticketInfo = ticket.getCallInfo();
                                if (ticketInfo != null) {
                                    currentBuyer = ticketInfo.getBuyer();
                                }
                            }
                            OpenCallMemo memo = new OpenCallMemo(callAdditionalInfo, currentBuyer);
                            this.liveData.setValue(memo);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
