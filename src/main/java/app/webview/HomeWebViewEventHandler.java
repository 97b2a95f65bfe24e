/*
 * Reacts to events from the home web view screen, with one class serving many observers and kind,
 * fixed at construction, choosing the branch. Each branch casts the incoming value to the type
 * that event carries and rejects null. It then shows a dialog, starts a screen, runs script in the
 * web view or logs analytics. Branches 1, 2 and 11 share the activity's progressDialog2: the first
 * progress event creates it, and it must be dismissed and set back to null so the next download
 * creates a fresh one.
 */
package app.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.call.CallStatusActivity;
import com.cyrifen.drive.driver.ui.permission.PermissionGuideActivity;
import com.cyrifen.drive.driver.ui.registration.status.unapproved.RegisterWaitingApprovalActivity;
import com.cyrifen.drive.driver.ui.webview.HomeWebViewActivity;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;

import java.util.List;

import app.analytics.AnalyticsCategory;
import analytics.AnalyticsEvent;
import app.calls.ButtonCount;
import app.calls.ProgressDialog;
import app.calls.ConfirmDialog;
import app.calls.WorkUnavailableBottomSheetFragment;
import app.databinding.WebViewBinding;
import app.driver.util.AppUtils;
import app.driver.util.CallEventLogKt;
import app.driver.util.DialogHelper;
import app.model.UpdatePopup;
import app.model.VsmProgress;
import app.model.WorkUnavailableInfo;
import app.screen.PopupRoute;
import app.screen.TmapPopupRoute;

import androidx.core.os.BundleKt;
import androidx.lifecycle.CaseInvoker;
import com.bumptech.glide.PermissionHelpers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeWebViewEventHandler implements Function1<Object, Unit> {
    /**
     * Selects the branch in invoke. Values 0 to 12 have their own case, and any other value falls
     * to the update popup branch.
     */
    public final int kind;
    public final HomeWebViewActivity activity;

    public HomeWebViewEventHandler(HomeWebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        boolean enabled = true;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 expects a Pair of a numeric size and the action to run if the user
                // accepts the download guide.
                final Pair downloadError = (Pair) obj;
                HomeWebViewActivity context = this.activity;
                int defaultCode = HomeWebViewActivity.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadError, "it");
                Function0<Unit> action = (Function0) downloadError.getSecond();
                // The size is divided by 1024 twice before rounding, so 5242880 becomes 5.0 and
                // 1572864 becomes 1.5.
                double size = (double) ((Number) downloadError.getFirst()).longValue();
                DialogHelper.createResourceDownloadGuideDialog(context,
                        DialogHelper.roundSize(size / 1024 / 1024), action).show();
                // Logs the guide popup as shown once the dialog is up.
                PopupRoute route = new PopupRoute(19);
                CallEventLogKt.logActionEvent(route, AnalyticsCategory.POPUP_SHOWN);
                return unit;

            case 1:
                // Kind 1 receives download progress; nothing is drawn once the activity is
                // finishing.
                final VsmProgress downloadProgress = (VsmProgress) obj;
                HomeWebViewActivity activity = this.activity;
                int code1 = HomeWebViewActivity.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadProgress, "it");
                if (!activity.isFinishing()) {
                    // The dialog is built once per download, using the total size from the first
                    // progress event, and later events only update it. Its key listener of kind 0
                    // lets back cancel the download.
                    if (activity.progressDialog2 == null) {
                        activity.progressDialog2 = DialogHelper.createDownloadProgressDialog(activity, downloadProgress.getTotalSize());
                        activity.progressDialog2.setOnKeyListener(new TmobiWebViewKeyListener(activity, 0));
                    }

                    ProgressDialog progressDialog = activity.progressDialog2;
                    DialogHelper.updateDownloadProgress(progressDialog, downloadProgress.getCount(),
                            downloadProgress.getTotal());
                }
                return unit;

            case 2:
                final Unit it3 = (Unit) obj;
                HomeWebViewActivity activity3 = this.activity;
                int code2 = HomeWebViewActivity.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                // Kind 2 closes the progress dialog. Clearing the field lets the next progress
                // event build a new dialog, and a repeat event finds null and does nothing.
                if (activity3.progressDialog2 != null) {
                    activity3.progressDialog2.dismiss();
                    activity3.progressDialog2 = null;
                }
                return unit;

            case 3:
                final Unit it4 = (Unit) obj;
                HomeWebViewActivity activity4 = this.activity;
                int code3 = HomeWebViewActivity.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it4, "it");
                // Kind 3 builds the reset dialog with a CaseInvoker bound to this activity and
                // shows it at once.
                DialogHelper.createResetDialog(activity4, new CaseInvoker(25, activity4)).show();
                return unit;

            case 4:
                final List permissions = (List) obj;
                HomeWebViewActivity activity5 = this.activity;
                int code4 = HomeWebViewActivity.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "it");
                // Kind 4 opens the permission guide through resultLauncher only when at least one
                // listed permission is still denied; an empty denied list does nothing.
                if (!PermissionHelpers.filterDeniedPermissions(activity5, permissions).isEmpty()) {
                    activity5.resultLauncher.launch(new Intent(activity5, PermissionGuideActivity.class));
                }
                return unit;

            case 5:
                final WorkUnavailableInfo info = (WorkUnavailableInfo) obj;
                HomeWebViewActivity activity6 = this.activity;
                int code5 = HomeWebViewActivity.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "information");
                // Kind 5 shows a bottom sheet with no fragment tag, passing the information in its
                // arguments under the UNAVAILABLE_INFORMATION key.
                WorkUnavailableBottomSheetFragment fragment = new WorkUnavailableBottomSheetFragment();
                Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("UNAVAILABLE_INFORMATION", info)});
                fragment.setArguments(bundle);
                fragment.show(activity6.getSupportFragmentManager(), null);
                return unit;

            case 6:
                final Unit it7 = (Unit) obj;
                HomeWebViewActivity activity7 = this.activity;
                int code7 = HomeWebViewActivity.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it7, "it");
                // Kind 6 shows the no-install dialog and logs it as a shown popup.
                DialogHelper.createNoTmapInstallDialog(activity7).show();
                CallEventLogKt.logActionEvent(new TmapPopupRoute(1), AnalyticsCategory.POPUP_SHOWN);
                return unit;

            case 7:
                // Kind 7 calls the named global JavaScript function in the page with no arguments.
                // The try/catch wrapper means a missing or failing function is ignored instead of
                // raising a page error.
                final String callbackFunction = (String) obj;
                HomeWebViewActivity activity8 = this.activity;
                int code8 = HomeWebViewActivity.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callbackFunction, "callBackFunction");
                ((WebViewBinding) activity8.getBinding()).webView
                        .loadUrl("javascript: try { " + callbackFunction + "() } catch (e) { }");
                return unit;

            case 8:
                final Unit it9 = (Unit) obj;
                HomeWebViewActivity activity9 = this.activity;
                int code9 = HomeWebViewActivity.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it9, "it");
                // Kind 8 opens the licence change page in TmobiWebViewActivity, built from the
                // base URL plus one path segment.
                Uri.Builder builder = UrlBuilderKt.createBaseBuilder();
                Uri tmobiUrl = builder.appendPath("driver-license-change-request").build();
                // 6 is the default-argument mask
                boolean transition = (6 & 2) == 0;
                boolean showToastErrorMessage = (6 & 4) == 0 ? false : enabled;
                // The URI and both flags travel as intent extras, and FLAG_ACTIVITY_NEW_TASK is
                // set on the intent.
                activity9.startActivity(
                        new Intent(this.activity, TmobiWebViewActivity.class)
                                .putExtra("key_of_uri", tmobiUrl)
                                .putExtra("key_transition", transition)
                                .putExtra("key_show_toast_error_message", showToastErrorMessage)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                return unit;

            case 9:
                final Unit it10 = (Unit) obj;
                HomeWebViewActivity activity10 = this.activity;
                int code10 = HomeWebViewActivity.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it10, "it");
                // Kind 9 shows a one-button informational dialog saying the profile is being
                // updated; the OK button is paired with a null action.
                String string = this.activity.getString(R.string.profile_updating_title);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string1 = this.activity.getString(R.string.profile_updating_message);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                Function1 dismissAction = null;
                String string2 = this.activity.getString(R.string.ok);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                new ConfirmDialog(this.activity, ButtonCount.ONE, string, string1,
                        new Pair(string2, dismissAction),
                        null, true, null, null, R.layout.view_driver_alert_dialog_black).show();
                return unit;

            case 10:
                final Unit it11 = (Unit) obj;
                HomeWebViewActivity activity11 = this.activity;
                int code11 = HomeWebViewActivity.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it11, "it");
                activity11.getClass();
                // Kind 10 opens the waiting-for-approval screen on top of this one without
                // finishing it.
                activity11.startActivity(new Intent(activity11, RegisterWaitingApprovalActivity.class));
                return unit;

            case 11:
                final Unit it12 = (Unit) obj;
                HomeWebViewActivity activity12 = this.activity;
                int code12 = HomeWebViewActivity.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it12, "it");
                // Kind 11 closes any download dialog before leaving, so no dialog stays attached
                // to the activity that finish() ends below.
                if (activity12.progressDialog2 != null) {
                    activity12.progressDialog2.dismiss();
                    activity12.progressDialog2 = null;
                }
                Intent intent = new Intent(activity12, CallStatusActivity.class);
                // These flags clear the whole task, so the call status screen becomes its only
                // activity; finish() then ends this screen explicitly as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity12.startActivity(intent);
                activity12.finish();
                // The call-on tap is logged against the activity's trackingEvent after navigation
                // starts.
                AnalyticsEvent value = new AnalyticsEvent("tap.call_on", 1);
                CallEventLogKt.logActionEvent(activity12.trackingEvent, value);
                return unit;

            case 12:
                // Kind 12 maps a checkbox state to one of two analytics events; obj must be a
                // non-null Boolean or the unboxing fails.
                final boolean isChecked = ((Boolean) obj).booleanValue();
                AnalyticsEvent value12 = isChecked
                        ? new AnalyticsEvent("check.tmap_yes", 1)
                        : new AnalyticsEvent("check.tmap_no", 1);
                CallEventLogKt.logActionEvent(this.activity.trackingEvent, value12);
                return unit;

            default:
                // Any other kind treats obj as an UpdatePopup and hands it to the app update check
                // with a null third argument.
                final UpdatePopup popup = (UpdatePopup) obj;
                HomeWebViewActivity activity14 = this.activity;
                int code14 = HomeWebViewActivity.defaultCode;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "it");
                AppUtils.checkAppUpdate(activity14, popup, null);

                return unit;
        }
    }
}
