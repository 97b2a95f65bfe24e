/*
 * Holds two suspend lambdas for TmobiWebViewActivity, chosen by variant. Variant 0 receives a
 * CoroutineScope and passes ten TmobiWebViewCollector instances, each with its own variant, to
 * that scope with one call per collector. Variant 1 receives a URL string and opens it in
 * InAppBrowserActivity. invoke builds a fresh instance through create, which stores the argument,
 * and then runs invokeSuspend on it with Unit.
 */
package app.webview;

import android.content.Intent;
import com.google.android.gms.internal.measurement.d5_2;
import com.cyrifen.drive.driver.ui.webview.InAppBrowserActivity;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WebViewLaunchContinuation extends SuspendLambda implements Function2 {
    public final /* synthetic */ TmobiWebViewActivity activity;
    /**
     * Holds the CoroutineScope for variant 0 or the URL String for variant 1. Only instances made
     * by create set it.
     */
    public /* synthetic */ Object argument;
    public final /* synthetic */ int variant;

    public /* synthetic */ WebViewLaunchContinuation(TmobiWebViewActivity tmobiWebViewActivity, Continuation continuation, int i) {
        super(2, continuation);
        variant = i;
        activity = tmobiWebViewActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        switch (variant) {
            case 0: {
                WebViewLaunchContinuation launchContinuation = (WebViewLaunchContinuation) create(obj, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                launchContinuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                // A value that is not a String throws ClassCastException here, before any instance
                // is made.
                WebViewLaunchContinuation launchContinuation = (WebViewLaunchContinuation) create((String) obj, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                launchContinuation.invokeSuspend(unit);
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
                CoroutineScope coroutineScope = (CoroutineScope) this.argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                d5_2.S(obj);
                // Every call passes the same arguments except the collector's variant, which runs
                // 1 through 9 and ends with 0. Each collector gets a null continuation.
                ql.x_2.v(coroutineScope, null, new TmobiWebViewCollector(tmobiWebViewActivity, null, 1), 3);
                ql.x_2.v(coroutineScope, null, new TmobiWebViewCollector(tmobiWebViewActivity, null, 2), 3);
                ql.x_2.v(coroutineScope, null, new TmobiWebViewCollector(tmobiWebViewActivity, null, 3), 3);
                ql.x_2.v(coroutineScope, null, new TmobiWebViewCollector(tmobiWebViewActivity, null, 4), 3);
                ql.x_2.v(coroutineScope, null, new TmobiWebViewCollector(tmobiWebViewActivity, null, 5), 3);
                ql.x_2.v(coroutineScope, null, new TmobiWebViewCollector(tmobiWebViewActivity, null, 6), 3);
                ql.x_2.v(coroutineScope, null, new TmobiWebViewCollector(tmobiWebViewActivity, null, 7), 3);
                ql.x_2.v(coroutineScope, null, new TmobiWebViewCollector(tmobiWebViewActivity, null, 8), 3);
                ql.x_2.v(coroutineScope, null, new TmobiWebViewCollector(tmobiWebViewActivity, null, 9), 3);
                ql.x_2.v(coroutineScope, null, new TmobiWebViewCollector(tmobiWebViewActivity, null, 0), 3);
                return unit;
            }
            default: {
                String str = (String) this.argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                d5_2.S(obj);
                int classInit = TmobiWebViewActivity.$r8$clinit;
                tmobiWebViewActivity.getClass();
                // InAppBrowserActivity is named directly, so the URL opens inside this app and not
                // through an outside browser chooser.
                Intent intent = new Intent(tmobiWebViewActivity, (Class<?>) InAppBrowserActivity.class);
                // The URL travels under the url extra; a null string is passed along as is.
                intent.putExtra("url", str);
                intent.setFlags(268435456);
                tmobiWebViewActivity.startActivity(intent);
                return unit;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (variant) {
            case 0: {
                WebViewLaunchContinuation launchContinuation = new WebViewLaunchContinuation(this.activity, continuation, 0);
                launchContinuation.argument = obj;
                return launchContinuation;
            }
            default: {
                WebViewLaunchContinuation launchContinuation = new WebViewLaunchContinuation(this.activity, continuation, 1);
                launchContinuation.argument = obj;
                return launchContinuation;
            }
        }
    }
}
