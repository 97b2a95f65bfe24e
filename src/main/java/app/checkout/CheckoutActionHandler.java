/*
 * Routes checkout-screen callbacks to one of five actions, chosen by the id fixed at construction.
 * The actions are dialing a support number, returning to the call list and opening the passenger
 * review, launching the completion checklist web view, showing a fare info dialog, and logging a
 * brokerage-detail tap. Each branch casts its argument to the type its caller supplies, so a
 * handler built with an id that does not match the callback throws a ClassCastException. Every
 * branch returns Unit.
 */
package app.checkout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.event.ActionEvent;

import app.call2.CallStatusEvent;
import app.call2.CallViewModel;
import app.calls.FareInfoDialog;
import app.calls.ReviewBottomSheet;
import app.driver.util.CallEventLogKt;
import app.dto.PaymentMethod;
import app.model.CallFareInfo;
import app.screen.FinishDriveRoute;
import app.ui.IntentUtils;
import app.webview.BuiltUrl;
import app.webview.ServiceUrlAppender;
import app.webview.UrlBuilderKt;

import logging.Logger;
import com.cyrifen.drive.driver.ui.call.checkout.CheckoutFragment;
import com.cyrifen.drive.driver.ui.webview.CheckListWebViewActivity;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutActionHandler implements Function1 {
    /**
     * Ids 0 to 3 pick specific actions; any other value falls through to the default branch, which
     * only logs a tap.
     */
    public final int classId;
    public final CheckoutFragment fragment;

    public CheckoutActionHandler(CheckoutFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                Unit it = (Unit) obj;
                int initFlag = CheckoutFragment.INIT_FLAG;
                // A null argument throws here, before the dialer is started.
                Intrinsics.checkNotNullParameter(it, "it");
                CheckoutFragment checkoutFragment = this.fragment;
                checkoutFragment.startActivity(IntentUtils.createDialIntent("1500-0000"));
                // The tap is logged against the route held by the fragment's lazy checkout field,
                // after the dial activity has been started.
                CallEventLogKt.logActionEvent((FinishDriveRoute) checkoutFragment.checkoutLazy.getValue(), new ActionEvent("tap.cc", 10));
                return Unit.INSTANCE;
            }
            case 1: {
                Long l = (Long) obj;
                int initFlag = CheckoutFragment.INIT_FLAG;
                try {
                    CheckoutFragment checkoutFragment = this.fragment;
                    // The ticket release and the ON_CALL status update run even when the call id
                    // is null.
                    checkoutFragment.getViewModel().driverChannel.releaseTicket(true);
                    ((CallViewModel) checkoutFragment.bottomViewModel.getValue()).updateStatus(CallStatusEvent.ON_CALL);
                    // A null call id skips both the logging and the review sheet.
                    if (l != null) {
                        long longValue = l.longValue();
                        CallEventLogKt.logActionEvent((FinishDriveRoute) checkoutFragment.checkoutLazy.getValue(), new ActionEvent("tap.backcalllist", 10), new Pair("call_id", String.valueOf(longValue)));
                        // The passenger review of the finished call opens over the call list.
                        ReviewBottomSheet.show(checkoutFragment.getParentFragmentManager(), longValue);
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException from any step, such as asking for the parent
                    // fragment manager while detached, is logged and swallowed, so the callback
                    // still returns Unit.
                    Logger.e("IllegalStateException occurred: " + e);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Long callId = (Long) obj;
                CheckoutFragment checkoutFragment = this.fragment;
                ActivityResultLauncher launcher = checkoutFragment.activityResultLauncher;
                // The id is passed as text, so a null id becomes the string "null" rather than
                // failing.
                ServiceUrlAppender serviceUrlAppender = new ServiceUrlAppender(String.valueOf(callId), 0, "complete");
                Uri.Builder uri = UrlBuilderKt.createBaseBuilder();
                BuiltUrl builtUrl = new BuiltUrl(uri, serviceUrlAppender);
                Context context = checkoutFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The built URI and a false transition flag travel as extras; the result comes
                // back through the fragment's activity result launcher.
                Intent putExtra = new Intent(context, CheckListWebViewActivity.class).putExtra("key_of_uri", builtUrl.uri).putExtra("key_transition", false);
                Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                launcher.launch(putExtra);
                return Unit.INSTANCE;
            }
            case 3: {
                Pair it = (Pair) obj;
                int initFlag = CheckoutFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(it, "it");
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The pair carries the payment method first and the fare info second; if either is
                // null, the checks below throw before the dialog is built.
                PaymentMethod paymentType = (PaymentMethod) it.getFirst();
                CallFareInfo info = (CallFareInfo) it.getSecond();
                Intrinsics.checkNotNullParameter(paymentType, "paymentType");
                Intrinsics.checkNotNullParameter(info, "info");
                new FareInfoDialog(requireContext, paymentType, info).show();
                return Unit.INSTANCE;
            }
            default: {
                Unit it = (Unit) obj;
                int initFlag = CheckoutFragment.INIT_FLAG;
                CheckoutFragment checkoutFragment = this.fragment;
                // The argument is never read, so a null value passes the cast and the tap is still
                // logged.
                CallEventLogKt.logActionEvent((FinishDriveRoute) checkoutFragment.checkoutLazy.getValue(), new ActionEvent("tap.see_detailbrokerage", 10));
                return Unit.INSTANCE;
            }
        }
    }
}
