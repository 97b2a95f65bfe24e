/*
 * Runs one of three exit or prompt actions on TmobiWebViewActivity when a Unit value arrives, as a
 * suspend lambda. invoke gets a fresh instance with the same variant from create and runs its
 * invokeSuspend with Unit at once. Variant 0 closes this activity together with its affinity
 * group. Variant 1 goes back to HomeActivity with key_should_show_home set and closes this screen.
 * Variant 2 shows a held dialog if it is not already open and logs the view. No branch suspends,
 * so each call finishes its work before invoke returns.
 */
package app.webview;

import android.app.Dialog;
import android.content.Intent;
import app.analytics.AnalyticsCategory;
import app.driver.util.CallEventLogKt;
import app.screen.TmapPopupRoute;
import com.google.android.gms.internal.measurement.d5_2;
import com.cyrifen.drive.driver.ui.HomeActivity;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WebViewFinishContinuation extends SuspendLambda implements Function2 {
    public final /* synthetic */ TmobiWebViewActivity activity;
    /**
     * Stays 0, 1 or 2 through create, and any value other than 0 and 1 acts as 2.
     */
    public final /* synthetic */ int variant;

    public /* synthetic */ WebViewFinishContinuation(TmobiWebViewActivity tmobiWebViewActivity, Continuation continuation, int i) {
        super(2, continuation);
        variant = i;
        activity = tmobiWebViewActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        Unit value = (Unit) obj;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0: {
                // create ignores the Unit value, so only the continuation and the variant carry
                // over.
                WebViewFinishContinuation finishContinuation = (WebViewFinishContinuation) create(value, continuation);
                Unit unit = Unit.INSTANCE;
                finishContinuation.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                WebViewFinishContinuation finishContinuation = (WebViewFinishContinuation) create(value, continuation);
                Unit unit = Unit.INSTANCE;
                finishContinuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                WebViewFinishContinuation finishContinuation = (WebViewFinishContinuation) create(value, continuation);
                Unit unit = Unit.INSTANCE;
                finishContinuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = variant;
        Unit unit = Unit.INSTANCE;
        TmobiWebViewActivity tmobiWebViewActivity = this.activity;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                d5_2.S(obj);
                int classInit = TmobiWebViewActivity.$r8$clinit;
                // finishAffinity closes this activity and every activity below it in the task that
                // shares its affinity.
                tmobiWebViewActivity.finishAffinity();
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                d5_2.S(obj);
                int classInit = TmobiWebViewActivity.$r8$clinit;
                tmobiWebViewActivity.getClass();
                Intent intent = new Intent(tmobiWebViewActivity, (Class<?>) HomeActivity.class);
                intent.setFlags(604012544);
                intent.putExtra("key_should_show_home", true);
                tmobiWebViewActivity.startActivity(intent);
                // finish follows startActivity, so this screen closes after HomeActivity has been
                // requested.
                tmobiWebViewActivity.finish();
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                d5_2.S(obj);
                int classInit = TmobiWebViewActivity.$r8$clinit;
                // The isShowing check stops repeated events from reopening the dialog, and from
                // logging the view again, while it is open.
                if (!((Dialog) tmobiWebViewActivity.fileChooserLauncherHolder.getValue()).isShowing()) {
                    ((Dialog) tmobiWebViewActivity.fileChooserLauncherHolder.getValue()).show();
                    // The view event uses the route held by backPressCallbackFactory and is logged
                    // only when the dialog was shown here.
                    CallEventLogKt.logActionEvent((TmapPopupRoute) tmobiWebViewActivity.backPressCallbackFactory.getValue(), AnalyticsCategory.VIEW);
                }
                return unit;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (variant) {
            case 0: {
                WebViewFinishContinuation finishContinuation = new WebViewFinishContinuation(this.activity, continuation, 0);
                return finishContinuation;
            }
            case 1: {
                WebViewFinishContinuation finishContinuation = new WebViewFinishContinuation(this.activity, continuation, 1);
                return finishContinuation;
            }
            default: {
                WebViewFinishContinuation finishContinuation = new WebViewFinishContinuation(this.activity, continuation, 2);
                return finishContinuation;
            }
        }
    }
}
