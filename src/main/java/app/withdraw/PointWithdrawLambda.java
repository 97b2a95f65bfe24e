/*
 * Callbacks for the point withdraw fragment, chosen by kind: back handling, quick-amount text
 * entry, leaving the screen, the request tap and amount requests. They act on the fragment's
 * binding, its own view model, or the shared WithdrawStateViewModel, and several also log an
 * analytics event through the fragment's route object.
 */
package app.withdraw;

import androidx.lifecycle.c2;
import app.databinding.PointInputBindingBase;
import app.event.PointWithdrawAction;
import app.driver.util.CallEventLogKt;
import app.screen.PointWithdrawRoute;
import app.activity.r_2;
import com.cyrifen.drive.driver.ui.menu.point.withdraw.PointWithdrawFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import point.PointAmountRequest;
import point.PointStateEmpty;
import point.PointUpdatedFlag;
import point.WithdrawStateViewModel;

public final class PointWithdrawLambda implements Function1 {
    public final PointWithdrawFragment fragment;
    public final int kind;

    public PointWithdrawLambda(PointWithdrawFragment pointWithdrawFragment, int i) {
        this.kind = i;
        this.fragment = pointWithdrawFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PointWithdrawFragment pointWithdrawFragment = this.fragment;
        switch (kind) {
            case 0:
                r_2 addCallback = (r_2) obj;
                int addCallbackPosition = PointWithdrawFragment.initialPosition;
                Intrinsics.e("$this$addCallback", addCallback);
                // On back press the fragment's own back flag is switched off; nothing is sent to
                // the shared view model here.
                pointWithdrawFragment.getViewModel().backEnabled.k(Boolean.FALSE);
                return unit;
            case 1:
                // The text is put straight into the input field, which then goes through the
                // fragment's text handling, and the tap is logged.
                String it = (String) obj;
                int inputPosition = PointWithdrawFragment.initialPosition;
                Intrinsics.e("it", it);
                ((PointInputBindingBase) pointWithdrawFragment.getBinding2()).pointInput.setText(it);
                CallEventLogKt.logActionEvent((PointWithdrawRoute) pointWithdrawFragment.helperLazy.getValue(), new PointWithdrawAction("tap.inputpoint", 8));
                return unit;
            case 2:
                c2 c2Var = pointWithdrawFragment.sharedViewModel;
                // The flag is passed on only when the screen was opened from history; otherwise
                // the shared state gets PointStateEmpty and the flag is dropped.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // adapterLazy's value is read as this screen's navigation args.
                if (((PointWithdrawFragmentArgs) pointWithdrawFragment.adapterLazy.getValue()).isFromHistory) {
                    ((WithdrawStateViewModel) c2Var.getValue()).processIntent(new PointUpdatedFlag(booleanValue));
                } else {
                    ((WithdrawStateViewModel) c2Var.getValue()).processIntent(PointStateEmpty.INSTANCE);
                }
                // The back tap is logged after the shared state is updated, whichever branch ran.
                CallEventLogKt.logActionEvent((PointWithdrawRoute) pointWithdrawFragment.helperLazy.getValue(), new PointWithdrawAction("tap.back", 8));
                return unit;
            case 3:
                Unit requestEvent = (Unit) obj;
                int requestPosition = PointWithdrawFragment.initialPosition;
                Intrinsics.e("it", requestEvent);
                // This kind only logs the tap; the request itself is sent by another kind.
                CallEventLogKt.logActionEvent((PointWithdrawRoute) pointWithdrawFragment.helperLazy.getValue(), new PointWithdrawAction("tap.requestmoney", 8));
                return unit;
            default:
                // The amount text is sent to the shared view model unparsed, inside a
                // PointAmountRequest.
                String amountText = (String) obj;
                int amountPosition = PointWithdrawFragment.initialPosition;
                Intrinsics.e("it", amountText);
                ((WithdrawStateViewModel) pointWithdrawFragment.sharedViewModel.getValue()).processIntent(new PointAmountRequest(amountText));
                return unit;
        }
    }
}
