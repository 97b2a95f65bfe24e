/*
 * Collects flow values for a ReportActivity and, by mode, logs an analytics action and may close
 * the screen. Mode 0 logs a close tap and finishes. Mode 1 logs a back-to-call-list tap and
 * finishes with an OK result carrying BACK_TO_CALL_LIST. Mode 2 logs a confirm tap with a
 * DeclareLog's score type and block flag. Any other mode logs an enter event when the emitted
 * Boolean is false. emit never suspends and always returns Unit.
 */
package app.calls;

import android.content.Intent;

import app.driver.util.CallEventLogKt;
import app.screen.StringRouteK;
import app.screen.StringRouteM;
import app.event.ActionEvent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import com.cyrifen.drive.driver.ui.widget.ReportActivity;

public final class ReportActionCollector implements FlowCollector {
    public final int mode;
    public final ReportActivity activity;

    public ReportActionCollector(ReportActivity reportActivity, int mode) {
        this.mode = mode;
        this.activity = reportActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ReportActivity reportActivity = this.activity;
        switch (mode) {
            case 0: {
                Object it = obj;
                int stable = ReportActivity.$stable;
                // call_id is String.valueOf of the saved id, so an unset id is logged as the text
                // "null".
                CallEventLogKt.logActionEvent((StringRouteM) reportActivity.lazyLogger.getValue(), new ActionEvent("tap.close", 5), new Pair("call_id", String.valueOf(reportActivity.getViewModel().getSavedCallId().getValue())));
                reportActivity.finish();
                return unit;
            }
            case 1: {
                Object it2 = obj;
                CallEventLogKt.logActionEvent((StringRouteK) reportActivity.lazyDispatcher.getValue(), new ActionEvent("tap.backcalllist", 7), new Pair("call_id", String.valueOf(reportActivity.getViewModel().getSavedCallId().getValue())));
                Intent intent = new Intent();
                intent.putExtra("BACK_TO_CALL_LIST", true);
                // -1 is Activity.RESULT_OK. The result is set before finish() so that the caller
                // receives the extra.
                reportActivity.setResult(-1, intent);
                reportActivity.finish();
                return unit;
            }
            case 2: {
                // Mode 2 requires the flow to emit DeclareLog values, and the default mode
                // requires Boolean values; any other type throws ClassCastException.
                DeclareLog declareLog = (DeclareLog) obj;
                int stable = ReportActivity.$stable;
                CallEventLogKt.logActionEvent((StringRouteM) reportActivity.lazyLogger.getValue(), new ActionEvent("tap.confirm", 5), new Pair("score_type", declareLog.scoreType), new Pair("block_customer", declareLog.blockCustomer));
                return unit;
            }
            default:
                // A true value logs nothing, and a null Boolean would throw when unboxed.
                if (!((Boolean) obj).booleanValue()) {
                    CallEventLogKt.logEnterEvent((StringRouteK) reportActivity.lazyDispatcher.getValue(), new Pair[]{new Pair("call_id", String.valueOf(reportActivity.getViewModel().getSavedCallId().getValue()))}, true);
                }
                return unit;
        }
    }
}
