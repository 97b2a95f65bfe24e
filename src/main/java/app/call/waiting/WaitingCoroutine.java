/*
 * Suspend lambda with two bodies chosen by index, both bound to a WaitingFragment. Index 0 starts
 * a CallListTask on the fragment's view model; any other index opens the call-card boost settings
 * web page in TmobiWebViewActivity through the fragment's cameraPermissionLauncher. Neither body
 * suspends, so each run completes within a single invokeSuspend call.
 */
package app.call.waiting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.measurement.d5_2;
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;

import app.calllist.CallListTask;
import mvi.BaseViewModel;
import app.webview.UrlBuilderKt;
import coroutines.internal.InterceptedLambda;

public final class WaitingCoroutine extends InterceptedLambda implements wi.n_2 {
    public final int index;
    public final WaitingFragment fragment;

    public WaitingCoroutine(WaitingFragment waitingFragment, ni.c_2 continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.fragment = waitingFragment;
    }

    @Override
    public final ni.c_2 create(Object obj, ni.c_2 continuation) {
        // Each fresh instance keeps the same fragment; any index other than 0 is recreated as 1.
        switch (this.index) {
            case 0:
                return new WaitingCoroutine(this.fragment, continuation, 0);
            default:
                return new WaitingCoroutine(this.fragment, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object any, Object any2) {
        // Creates a new instance for the given continuation, runs its body at once and returns
        // ji.b0_2.a. The first argument is cast to ql.v_2 for index 0 and to ji.b0_2 otherwise, so
        // an argument of the wrong type throws ClassCastException.
        switch (this.index) {
            case 0:
                WaitingCoroutine waitingCoroutine = (WaitingCoroutine) create((ql.v_2) any, (ni.c_2) any2);
                ji.b0_2 unit = ji.b0_2.a;
                waitingCoroutine.invokeSuspend(unit);
                return unit;
            default:
                WaitingCoroutine waitingCoroutine2 = (WaitingCoroutine) create((ji.b0_2) any, (ni.c_2) any2);
                ji.b0_2 unit2 = ji.b0_2.a;
                waitingCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ji.b0_2 unit = ji.b0_2.a;
        WaitingFragment waitingFragment = this.fragment;
        switch (this.index) {
            case 0:
                oi.a_2 coroutineSingletons = oi.a_2.COROUTINE_SUSPENDED;
                d5_2.S(result);
                BaseViewModel viewModel = waitingFragment.getViewModel();
                viewModel.launch(new CallListTask(viewModel, null, 3));
                break;
            default:
                oi.a_2 coroutineSingletons2 = oi.a_2.COROUTINE_SUSPENDED;
                d5_2.S(result);
                e.c_2 activityResultLauncher = waitingFragment.cameraPermissionLauncher;
                // The page address comes from the shared base builder with the path segment
                // call-card-boost-settings appended.
                Uri.Builder builder = UrlBuilderKt.createBaseBuilder().appendPath("call-card-boost-settings");
                xi.l_2.d("appendPath(...)", builder);
                Uri uri = builder.build();
                xi.l_2.d("build(...)", uri);
                Context contextRequireContext = waitingFragment.requireContext();
                xi.l_2.d("requireContext(...)", contextRequireContext);
                // key_of_uri carries the built address, and key_transition is set to true for the
                // web view activity.
                Intent intentPutExtra = new Intent(contextRequireContext, (Class<?>) TmobiWebViewActivity.class).putExtra("key_of_uri", uri).putExtra("key_transition", true);
                xi.l_2.d("putExtra(...)", intentPutExtra);
                activityResultLauncher.a(intentPutExtra);
                break;
        }
        return unit;
    }
}
