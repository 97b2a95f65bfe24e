package app.driver.moving;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.p0_2;

import com.google.android.gms.common.api.ApiException;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.call.moving.MovingFragment;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;

import app.ui.IntentUtils;
import app.ui.ToastUtils;

import app.call2.CallElapsedEvent;
import app.call2.CallViewModel;

import app.calls.ConfirmDialog;
import app.calls.DialogButtonType;

import app.driver.util.DialogHelper;

import app.webview.UrlBuilderKt;

import ji.Pair;
import ji.Unit;

import k2.z_2;

import wi.Function1;

import xi.Intrinsics;

/**
 * kind selects the branch in invoke and fixes the argument type that branch casts to. Any kind
 * above 6 takes the default branch.
 */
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
                long longValue = (Long) obj;
                int flag = MovingFragment.DEFAULT_FLAG;
                movingFragment.getSharedViewModel().sendEvent(new CallElapsedEvent(longValue));
                return unit;
            }
            case 1: {
                String number = (String) obj;
                int flag = MovingFragment.DEFAULT_FLAG;
                Intrinsics.e("it", number);
                // An empty number shows a toast instead of opening the dialer.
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
                Intrinsics.e("it", callId);
                Uri.Builder builder = UrlBuilderKt.createBaseBuilder();
                // The resulting URI is the base from createBaseBuilder plus
                // /report-accident?callId=<callId>. appendQueryParameter encodes the id.
                builder.appendPath("report-accident");
                Uri.Builder builderWithCallId = builder.appendQueryParameter("callId", callId);
                Intrinsics.d("appendQueryParameter(...)", builderWithCallId);
                Uri uri = builderWithCallId.build();
                Intrinsics.d("build(...)", uri);
                Context contextRequireContext = movingFragment.requireContext();
                Intrinsics.d("requireContext(...)", contextRequireContext);
                // inlined default arguments of the web view launcher
                boolean transition = (6 & 2) == 0;
                // 6 & 2 = 2, so transition is false. 6 & 4 = 4, so showToastErrorMessage is true.
                boolean showToastErrorMessage = (6 & 4) != 0;
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000). setFlags replaces any
                // flags already on the Intent.
                contextRequireContext.startActivity(new Intent(contextRequireContext, TmobiWebViewActivity.class).putExtra("key_of_uri", uri)
                        .putExtra("key_transition", transition).putExtra("key_show_toast_error_message", showToastErrorMessage)
                        .setFlags(268435456));
                return unit;
            }
            case 3: {
                Unit event = (Unit) obj;
                int flag = MovingFragment.DEFAULT_FLAG;
                Intrinsics.e("it", event);
                movingFragment.getClass();
                movingFragment.startActivity(IntentUtils.createDialIntent("0000-0000"));
                return unit;
            }
            case 4: {
                String uriString = (String) obj;
                int flag = MovingFragment.DEFAULT_FLAG;
                Intrinsics.e("uriString", uriString);
                // Checked first because a VIEW intent that no app can handle makes startActivity
                // throw ActivityNotFoundException.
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
                Intrinsics.e("it", number);
                // Unlike kind 1, an empty number is ignored here without a toast.
                if (number.length() > 0) {
                    movingFragment.getClass();
                    movingFragment.startActivity(IntentUtils.createDialIntent(number));
                }
                return unit;
            }
            case 6: {
                Unit event = (Unit) obj;
                int flag = MovingFragment.DEFAULT_FLAG;
                Intrinsics.e("it", event);
                p0_2 activity = movingFragment.getActivity();
                // Nothing is shown when the fragment has no activity or its activity is finishing.
                if (activity != null && !activity.isFinishing()) {
                    // Built on first use and kept on the fragment, so repeated events show the
                    // same dialog rather than creating new ones.
                    if (movingFragment.openCallModifiedDialog == null) {
                        DialogButtonType buttonType = DialogButtonType.ONE;
                        String string = activity.getString(R.string.call_modified_foreground);
                        Intrinsics.d("getString(...)", string);
                        z_2 onConfirm = new z_2(18);
                        String okText = activity.getString(R.string.ok);
                        Intrinsics.d("getString(...)", okText);
                        Pair constructButtonSpec = new Pair(okText, onConfirm);
                        int layoutId = R.layout.view_driver_alert_dialog;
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
                ApiException apiException = (ApiException) obj;
                int flag = MovingFragment.DEFAULT_FLAG;
                CallViewModel sharedViewModel = movingFragment.getSharedViewModel();
                // The argument must be a non-null ApiException. It is forwarded unchanged to the
                // shared view model's apiError.
                Intrinsics.checkNotNull(apiException);
                sharedViewModel.apiError.k(apiException);
                return unit;
            }
        }
    }
}
