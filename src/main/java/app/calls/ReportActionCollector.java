package app.calls;

import android.content.Intent;

import app.driver.util.CallEventLogKt;
import app.events.ReportTapEvent;
import app.screen.StringRouteK;
import app.screen.StringRouteM;
import app.tracking.TrackingEvent3;
import com.cyrifen.drive.driver.ui.widget.ReportActivity;

/**
 * One collector serves several ReportActivity flows, and mode picks the branch. Each mode expects
 * its own element type: unit for 0 and 1, DeclareLog for 2, Boolean otherwise. Any other element
 * type throws ClassCastException.
 */
public final class ReportActionCollector implements tl.i {
    public final int mode;
    public final ReportActivity activity;

    public ReportActionCollector(ReportActivity reportActivity, int mode) {
        this.mode = mode;
        this.activity = reportActivity;
    }

    @Override
    public final Object emit(Object obj, ni.c_2 continuation) {
        int mode = this.mode;
        ji.b0_2 unit = ji.b0_2.a;
        ReportActivity reportActivity = this.activity;
        switch (mode) {
            case 0: {
                ji.b0_2 it = (ji.b0_2) obj;
                int stable = ReportActivity.$stable;
                // call_id is the current value of the view model's call id flow, read as a Number
                // and logged as its decimal string.
                CallEventLogKt.logActionEvent((StringRouteM) reportActivity.lazyLogger.getValue(), new TrackingEvent3("tap.close", 5), new ji.k_2("call_id", String.valueOf(((Number) ((tl.h1_2) reportActivity.getViewModel().callIdFlow.a).getValue()).longValue())));
                reportActivity.finish();
                return unit;
            }
            case 1: {
                ji.b0_2 it2 = (ji.b0_2) obj;
                CallEventLogKt.logActionEvent((StringRouteK) reportActivity.lazyDispatcher.getValue(), new ReportTapEvent(7), new ji.k_2("call_id", String.valueOf(((Number) ((tl.h1_2) reportActivity.getViewModel().callIdFlow.a).getValue()).longValue())));
                Intent intent = new Intent();
                intent.putExtra("BACK_TO_CALL_LIST", true);
                // -1 is Activity.RESULT_OK. The result has to be set before finish() so the caller
                // can read BACK_TO_CALL_LIST from it.
                reportActivity.setResult(-1, intent);
                reportActivity.finish();
                return unit;
            }
            case 2: {
                DeclareLog declareLog = (DeclareLog) obj;
                int stable = ReportActivity.$stable;
                CallEventLogKt.logActionEvent((StringRouteM) reportActivity.lazyLogger.getValue(), new TrackingEvent3("tap.confirm", 5), new ji.k_2("score_type", declareLog.scoreType), new ji.k_2("block_customer", declareLog.blockCustomer));
                return unit;
            }
            default:
                // The enter event is logged only when the emitted flag is false. True values are
                // ignored.
                if (!((Boolean) obj).booleanValue()) {
                    CallEventLogKt.logEnterEvent((StringRouteK) reportActivity.lazyDispatcher.getValue(), new ji.k_2[]{new ji.k_2("call_id", String.valueOf(((Number) ((tl.h1_2) reportActivity.getViewModel().callIdFlow.a).getValue()).longValue()))}, true);
                }
                return unit;
        }
    }
}
