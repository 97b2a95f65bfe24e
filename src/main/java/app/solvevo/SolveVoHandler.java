/*
 * One-argument callbacks for the rejection fragment, chosen by caseIndex. They fill the adapter,
 * dial the support number, or send a RegisterAgain intent with the items. The last two each log an
 * ActionEvent.
 */
package app.solvevo;

import app.event.ActionEvent;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.registration.status.reject.SolveVoFragment;

import app.ui.IntentUtils;

import app.ui.ToastUtils;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.databinding.ListBaseBinding;

import mvi.IntentDispatcher;

import app.registration.RegisterAgain;

import app.driver.util.CallEventLogKt;

// Listener of the registration rejection screen; caseIndex selects which one.
public final class SolveVoHandler implements Function1 {
    public final int caseIndex;
    public final SolveVoFragment fragment;

    public SolveVoHandler(SolveVoFragment solveVoFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = solveVoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SolveVoFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0: {
                List list = (List) obj;
                fragment.getAdapter().submitList(list);
                ((ListBaseBinding) fragment.getBinding()).actionButton.setEnabled(true);
                return unit;
            }
            case 1: {
                String mdn = (String) obj;
                // An empty number shows a toast instead of starting the dial intent. The tap is
                // logged either way.
                if (mdn.length() > 0) {
                    fragment.startActivity(IntentUtils.createDialIntent(mdn));
                } else {
                    ToastUtils.showToast(R.string.invalid_empty_mdn);
                }
                CallEventLogKt.logActionEvent(fragment.getTrackingEvent(), new ActionEvent("tap.cc_insurance", 1));
                return unit;
            }
            default: {
                List list = (List) obj;
                // Any index above 1 sends the received items back in RegisterAgain and logs
                // "tap.reregisterdriver".
                fragment.getIntentDispatcher().sendIntent(new RegisterAgain(list));
                CallEventLogKt.logActionEvent(fragment.getTrackingEvent(), new ActionEvent("tap.reregisterdriver", 1));
                return unit;
            }
        }
    }
}
