/*
 * One-argument callback whose kind picks the fragment's response to an incoming value. The
 * responses are: sending an elapsed-time event, dialling a number, opening the accident report web
 * page, opening a map URI, showing a call-modified dialog, or storing an API error in the shared
 * view model. Each branch casts its argument to the type it expects and returns Unit. Apart from
 * the cached openCallModifiedDialog, no branch keeps state between calls.
 */
package app.driver.moving;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ApiException;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.call.moving.MovingFragment;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;

import app.ui.IntentUtils;
import app.ui.ToastUtils;

import app.call2.CallElapsedEvent;
import app.call2.CallViewModel;

import app.calls.ConfirmDialog;
import app.calls.ButtonCount;

import app.driver.util.DialogHelper;

import app.webview.UrlBuilderKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MovingFragmentHandler implements Function1 {
    public final int kind;
    public final MovingFragment fragment;

    public MovingFragmentHandler(MovingFragment movingFragment, int kind) {
        this.kind = kind;
        this.fragment = movingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MovingFragment movingFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Wraps the Long in a CallElapsedEvent. A null argument would fail unboxing with
                // NullPointerException.
                long longValue = (Long) obj;
                int flag = MovingFragment.DEFAULT_FLAG;
                movingFragment.getSharedViewModel().sendEvent(new CallElapsedEvent(longValue));
                return unit;
            }
            case 1: {
                String number = (String) obj;
                int flag = MovingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(number, "it");
                // An empty number shows the invalid_empty_mdn toast instead of opening the
                // dialler.
                if (number.length() > 0) {
                    movingFragment.startActivity(IntentUtils.createDialIntent(number));
                } else {
                    ToastUtils.showToast(R.string.invalid_empty_mdn);
                }
                return unit;
            }
            case 2: {
                String callId = (String) obj;
                int flag = MovingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callId, "it");
                // Appends the report-accident path segment and a callId query parameter to the
                // base builder. For example, callId abc yields .../report-accident?callId=abc.
                Uri.Builder builder = UrlBuilderKt.createBaseBuilder();
                builder.appendPath("report-accident");
                Uri.Builder builderWithCallId = builder.appendQueryParameter("callId", callId);
                Intrinsics.checkNotNullExpressionValue(builderWithCallId, "appendQueryParameter(...)");
                Uri uri = builderWithCallId.build();
                Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
                // requireContext throws IllegalStateException if the fragment is detached, so this
                // branch needs an attached fragment.
                Context contextRequireContext = movingFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                // inlined default arguments of the web view launcher
                boolean transition = (6 & 2) == 0;
                boolean showToastErrorMessage = (6 & 4) != 0;
                // setFlags replaces any flags already on the Intent.
                contextRequireContext.startActivity(new Intent(contextRequireContext, TmobiWebViewActivity.class).putExtra("key_of_uri", uri)
                        .putExtra("key_transition", transition).putExtra("key_show_toast_error_message", showToastErrorMessage)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return unit;
            }
            case 3: {
                Unit event = (Unit) obj;
                int flag = MovingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(event, "it");
                movingFragment.getClass();
                // Ignores the Unit payload and always dials the same fixed number string.
                movingFragment.startActivity(IntentUtils.createDialIntent("0000-0000"));
                return unit;
            }
            case 4: {
                String uriString = (String) obj;
                int flag = MovingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(uriString, "uriString");
                // The VIEW intent is started only when DialogHelper.isTmapInstalled() is true;
                // otherwise the no_install_tmap toast is shown.
                if (DialogHelper.isTmapInstalled()) {
                    movingFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uriString)));
                } else {
                    ToastUtils.showToast(R.string.no_install_tmap);
                }
                return unit;
            }
            case 5: {
                String number = (String) obj;
                int flag = MovingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(number, "it");
                // Unlike kind 1, an empty number here is silently ignored, with no toast.
                if (number.length() > 0) {
                    movingFragment.getClass();
                    movingFragment.startActivity(IntentUtils.createDialIntent(number));
                }
                return unit;
            }
            case 6: {
                Unit event = (Unit) obj;
                int flag = MovingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(event, "it");
                FragmentActivity activity = movingFragment.getActivity();
                // Does nothing when the fragment has no activity or its activity is finishing, so
                // no dialog is shown on a window that is going away.
                if (activity != null && !activity.isFinishing()) {
                    // The dialog is built once and cached on the fragment; later events reuse it
                    // and only call show again.
                    if (movingFragment.openCallModifiedDialog == null) {
                        ButtonCount buttonType = ButtonCount.ONE;
                        String string = activity.getString(R.string.call_modified_foreground);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        Function2 onConfirm = null;
                        String okText = activity.getString(R.string.ok);
                        Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
                        Pair constructButtonSpec = new Pair(okText, onConfirm);
                        int layoutId = R.layout.view_driver_alert_dialog;
                        // A single-button dialog with the call_modified_foreground message, an OK
                        // label paired with a null confirm action, and the driver alert layout.
                        movingFragment.openCallModifiedDialog = new ConfirmDialog(activity, buttonType, null, string, constructButtonSpec, null, true, null, null, layoutId);
                    }
                    ConfirmDialog confirmDialog = movingFragment.openCallModifiedDialog;
                    if (confirmDialog != null) {
                        confirmDialog.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("openCallModifiedDialog");
                        throw null;
                    }
                }
                return unit;
            }
            default: {
                // Any kind other than 0 to 6 treats the argument as an ApiException. checkNotNull
                // throws on null before the value is published to apiError.
                ApiException apiException = (ApiException) obj;
                int flag = MovingFragment.DEFAULT_FLAG;
                CallViewModel sharedViewModel = movingFragment.getSharedViewModel();
                Intrinsics.checkNotNull(apiException);
                sharedViewModel.apiError.setValue(apiException);
                return unit;
            }
        }
    }
}
