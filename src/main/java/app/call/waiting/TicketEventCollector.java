/*
 * Reacts to each ticket emitted to it by opening the ticket screen (BelriTiaActivity) through the
 * fragment's ticketLauncher, after first asking an open CheckListWebViewActivity to finish. Which
 * screen is on top, whether the fragment is resumed and whether the app is in the background
 * decide whether the ticket is shown now or dropped.
 */
package app.call.waiting;

import android.content.Intent;

import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.ui.call.ticket.BelriTiaActivity;
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment;
import com.cyrifen.drive.driver.ui.webview.CheckListWebViewActivity;

import androidx.activity.result.ActivityResultLauncher;
import app.driver.util.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import ticketview.TicketViewType;
import app.model.BelriTia;

public final class TicketEventCollector implements FlowCollector<Object> {
    public final WaitingFragment fragment;

    public TicketEventCollector(WaitingFragment waitingFragment) {
        this.fragment = waitingFragment;
    }

    @Override
    public final Object emit(Object any, Continuation continuation) {
        BelriTia belriTia = (BelriTia) any;
        String topActivityName = AppUtils.getTopActivityName(this.fragment.getActivity());
        if (topActivityName != null && topActivityName.endsWith(".CheckListWebViewActivity")) {
            WaitingFragment waitingFragment = this.fragment;
            Intent intent = new Intent(waitingFragment.requireContext(), CheckListWebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("FINISH_COMMAND", true);
            waitingFragment.startActivity(intent);
        }
        // The top activity is looked up again after the finish request; a null name leaves
        // boolValueOf null, which matches neither TRUE nor FALSE in the checks below.
        String topActivityName2 = AppUtils.getTopActivityName(this.fragment.getActivity());
        Boolean boolValueOf = topActivityName2 != null ? Boolean.valueOf(topActivityName2.endsWith(".CallStatusActivity")) : null;
        // While the fragment is paused, the ticket is dropped if the app is in the background, if
        // the top is unknown or is CallStatusActivity, or if BelriTiaActivity is already on top.
        // For example, paused, in the foreground, with a top name ending in .BelriTiaActivity, it
        // returns early.
        if (!this.fragment.isResumed()) {
            boolean z = BaseApplication.Companion.getBackground();
            if (!z && Intrinsics.areEqual(boolValueOf, Boolean.FALSE)) {
                String topActivityName3 = AppUtils.getTopActivityName(this.fragment.getActivity());
                if (topActivityName3 != null && topActivityName3.endsWith(".BelriTiaActivity")) {
                    return Unit.INSTANCE;
                }
            } else {
                return Unit.INSTANCE;
            }
        }
        ActivityResultLauncher activityResultLauncher = this.fragment.ticketLauncher;
        Intent intent2 = new Intent(this.fragment.getContext(), BelriTiaActivity.class);
        intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent2.putExtra("call_ticket", belriTia);
        intent2.putExtra("key_ticket_view_type", TicketViewType.RECOMMEND);
        // Only a known top activity that is not CallStatusActivity adds key_move_to_call_status.
        if (Intrinsics.areEqual(boolValueOf, Boolean.FALSE)) {
            intent2.putExtra("key_move_to_call_status", true);
        }
        activityResultLauncher.launch(intent2);
        return Unit.INSTANCE;
    }
}
