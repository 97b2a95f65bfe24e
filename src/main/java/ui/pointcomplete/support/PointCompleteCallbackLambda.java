/*
 * Packs three PointCompleteFragment callbacks into one Function1, chosen by index. Index 0 is the
 * back-press callback and forwards Unit to the fragment's view model. Index 1 logs a tap.back
 * event and sends PointStateNone to the shared view model. Any other index logs tap.confirm and
 * then ends the flow in one of two ways, depending on the navigation arguments.
 */
package ui.pointcomplete.support;

import androidx.lifecycle.c2;

import activity.BackPressCallback;
import app.driver.util.CallEventLogKt;

import helper.RetryHelper;

import event.ActionEvent;

import com.cyrifen.drive.driver.ui.menu.point.complete.PointCompleteFragment;

import lang.Unit;

import logging.EventLogger;

import point.PointStateEmpty;
import point.PointStateNone;
import point.PointUpdatedFlag;
import point.WithdrawStateViewModel;

import functions.Function1;

import runtime.Intrinsics;

public final class PointCompleteCallbackLambda implements Function1 {
    public final int index;
    public final PointCompleteFragment fragment;

    public PointCompleteCallbackLambda(PointCompleteFragment pointCompleteFragment, int n) {
        this.index = n;
        this.fragment = pointCompleteFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Each branch casts its argument to the type its own caller passes, so pairing an index
        // with the wrong caller throws ClassCastException.
        switch (this.index) {
        case 0: {
            BackPressCallback callback = (BackPressCallback) object;
            int initialPosition = PointCompleteFragment.initialPosition;
            Intrinsics.e("$this$addCallback", callback);
            ((WithdrawViewModel) this.fragment.viewModel.getValue()).backPressed.send(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
        case 1: {
            Unit unit = (Unit) object;
            int initialPosition = PointCompleteFragment.initialPosition;
            Intrinsics.e("it", unit);
            CallEventLogKt.logActionEvent((EventLogger) this.fragment.helper.getValue(), new ActionEvent("tap.back", 4));
            ((WithdrawStateViewModel) this.fragment.sharedViewModel.getValue()).processIntent(PointStateNone.INSTANCE);
            return Unit.INSTANCE;
        }
        default: {
            // Read once up front because both outcomes below send an intent through the same
            // shared view model.
            c2 sharedViewModel = this.fragment.sharedViewModel;
            Unit unit = (Unit) object;
            int initialPosition = PointCompleteFragment.initialPosition;
            Intrinsics.e("it", unit);
            CallEventLogKt.logActionEvent((EventLogger) this.fragment.helper.getValue(), new ActionEvent("tap.confirm", 4));
            // When opened from history, it retries through RetryHelper and then reports the update
            // with PointUpdatedFlag(true); otherwise the state is reset with PointStateEmpty.
            if (((PointCompleteFragmentArgs) this.fragment.args.getValue()).isFromHistory) {
                RetryHelper.from(this.fragment).retry();
                ((WithdrawStateViewModel) sharedViewModel.getValue()).processIntent(new PointUpdatedFlag(true));
            } else {
                ((WithdrawStateViewModel) sharedViewModel.getValue()).processIntent(PointStateEmpty.INSTANCE);
            }
            return Unit.INSTANCE;
        }
        }
    }
}
