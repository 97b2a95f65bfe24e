/*
 * Turns web-view events into app actions: each instance pairs an action type with the
 * TmobiWebViewActivity, and invoke hands its single payload to one handler. Handlers launch
 * screens (call status, settings, points, help-desk pages, or pages on the app's base URL), show
 * dialogs and download progress, log analytics under the activity's menuKey, request camera
 * permission, and start the file chooser. State is shared through the activity: progressDialog is
 * created and updated by showProgress and dismissed by dismissProgress and openCallStatus.
 * webChromeClient.fileCallback is dropped when no chooser app exists. Most payloads are ji.b0_2,
 * but some cases take Boolean, ApiException, ji.k_2, UpdatePopup, VsmProgress or
 * FileChooserParams.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;

import com.google.android.gms.internal.measurement.d5_2;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref;
import com.cyrifen.drive.driver.data.remote.ApiException;
import com.cyrifen.drive.driver.ui.call.CallStatusActivity;
import com.cyrifen.drive.driver.ui.menu.income.AnnualIncomeActivity;
import com.cyrifen.drive.driver.ui.menu.point.PointActivity;
import com.cyrifen.drive.driver.ui.menu.setting.SettingActivity;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;
import com.cyrifen.drive.driver.ui.webview.WebViewActivity;

import action.DialogButtonAction;
import action.UriBuilderAction;

import analytics.AnalyticsCategory;
import analytics.AnalyticsEvent;

import cache.CacheLambda;

import callback.CallbackWrapper;

import app.databinding.WebViewBinding;

import dialog.ButtonCount;
import app.calls.ConfirmDialog;
import app.calls.WithdrawalRestrictionBottomSheet;

import helper.HashHelper;

import app.ui.IntentUtils;

import app.model.UpdatePopup;
import app.model.VsmProgress;

import app.screen.LicenseStartRoute;
import app.screen.PopupRoute;
import screen.ScreenRoute;

import app.driver.util.CallEventLogKt;
import app.driver.util.DialogHelper;
import util.PopupHelper;

public final class WebViewActionHandler3 implements wi.k_2 {
    /**
     * Values 0 to 27 pick a named handler; any other value falls through to openFileChooser, which
     * expects FileChooserParams.
     */
    public final int actionType;
    public final TmobiWebViewActivity activity;

    public WebViewActionHandler3(TmobiWebViewActivity tmobiWebViewActivity, int i) {
        this.actionType = i;
        this.activity = tmobiWebViewActivity;
    }

    @Override
    public final Object invoke(Object pVal) {
        // Each handler casts its payload to the type it needs, so a payload of the wrong type for
        // the action fails with ClassCastException.
        switch (this.actionType) {
            case 0:
                return onApiError(pVal);
            case 1:
                return openCallStatus(pVal);
            case 2:
                return openDrivingHistory(pVal);
            case 3:
                return openSetting(pVal);
            case 4:
                return openGuide(pVal);
            case 5:
                return openNotice(pVal);
            case 6:
                return openInquiry(pVal);
            case 7:
                return callCustomerCenter(pVal);
            case 8:
                return openPoint(pVal);
            case 9:
                return openWithdraw(pVal);
            case 10:
                return openAnnualIncome(pVal);
            case 11:
                return showWithdrawalRestriction(pVal);
            case 12:
                return showNoticeDialog(pVal);
            case 13:
                return openRegisterBank(pVal);
            case 14:
                return openWaiting(pVal);
            case 15:
                return onCheckResult(pVal);
            case 16:
                return openReport(pVal);
            case 17:
                return openPreferredArrivals(pVal);
            case 18:
                return openBoostSettings(pVal);
            case 19:
                return requestPermissionForCapture(pVal);
            case 20:
                return requestPermissionForUpload(pVal);
            case 21:
                return showAlertDialog(pVal);
            case 22:
                return showUpdatePopup(pVal);
            case 23:
                return showDownloadDialog(pVal);
            case 24:
                return showProgress(pVal);
            case 25:
                return dismissProgress(pVal);
            case 26:
                return showConfirmDialog(pVal);
            case 27:
                return goBack(pVal);
            default:
                return openFileChooser(pVal);
        }
    }

    public final Object onApiError(Object obj) {
        ApiException it = (ApiException) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        // This handler returns whatever shouldSuppressError decides, not the ji.b0_2.a unit that
        // the other handlers return.
        return this.activity.shouldSuppressError(it);
    }

    public final Object openCallStatus(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        h.c0_2 loadingDialog = this.activity.progressDialog;
        // The progress dialog is dismissed and nulled first, so no dialog stays attached to the
        // activity that finish() closes below.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            this.activity.progressDialog = null;
        }
        Intent intent = new Intent(this.activity, CallStatusActivity.class);
        intent.setFlags(604012544);
        this.activity.startActivity(intent);
        // Finishing after the launch removes this web view from the back stack once the call
        // status screen is shown.
        this.activity.finish();
        return ji.b0_2.a;
    }

    public final Object openDrivingHistory(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        TmobiWebViewActivity tmobiWebViewActivity = this.activity;
        Uri.Builder appendPath = UrlBuilderKt.createBaseBuilder().appendPath("driving-history");
        xi.l_2.d("appendPath(...)", appendPath);
        Uri build = appendPath.build();
        xi.l_2.d("build(...)", build);
        // Launch flags as resolved from the launcher's default arguments
        boolean transition = (6 & 2) == 0;
        boolean showToastErrorMessage = (6 & 4) != 0;
        // With mask 6, transition is false because 6&2 is 2, and showToastErrorMessage is true
        // because 6&4 is 4. openReport, openPreferredArrivals and openBoostSettings compute the
        // same pair.
        tmobiWebViewActivity.startActivity(new Intent(tmobiWebViewActivity, TmobiWebViewActivity.class).putExtra("key_of_uri", build).putExtra("key_transition", transition).putExtra("key_show_toast_error_message", showToastErrorMessage).setFlags(268435456));
        CallEventLogKt.logActionEvent(tmobiWebViewActivity.menuKey, new AnalyticsEvent("tap.history", 16));
        return ji.b0_2.a;
    }

    public final Object openSetting(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        this.activity.startActivity(new Intent(this.activity, SettingActivity.class));
        CallEventLogKt.logActionEvent(this.activity.menuKey, new AnalyticsEvent("tap.setting", 16));
        return ji.b0_2.a;
    }

    public final Object openGuide(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        TmobiWebViewActivity tmobiWebViewActivity = this.activity;
        // Help-desk pages open in the plain WebViewActivity with a titled toolbar string. Pages on
        // the app's base URL use TmobiWebViewActivity instead.
        Uri.Builder appendPath = new Uri.Builder().scheme("https").authority("helpdesk.example").appendPath("hc").appendPath("ko");
        xi.l_2.d("appendPath(...)", appendPath);
        // appendPath changes the builder in place and returns it, so ignoring the return value
        // here is harmless; appendPath2 is the same builder.
        appendPath.appendPath("sections");
        Uri.Builder appendPath2 = appendPath.appendPath("900001101566");
        xi.l_2.d("appendPath(...)", appendPath2);
        Uri build = appendPath2.build();
        xi.l_2.d("build(...)", build);
        String title_ = tmobiWebViewActivity.getString(R.string.menu_guide);
        tmobiWebViewActivity.startActivity(new Intent(tmobiWebViewActivity, WebViewActivity.class).putExtra("key_of_uri", build).putExtra("key_of_title", title_).setFlags(268435456));
        CallEventLogKt.logActionEvent(tmobiWebViewActivity.menuKey, new AnalyticsEvent("tap.guide", 16));
        return ji.b0_2.a;
    }

    public final Object openNotice(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        TmobiWebViewActivity tmobiWebViewActivity = this.activity;
        Uri.Builder appendPath = new Uri.Builder().scheme("https").authority("helpdesk.example").appendPath("hc").appendPath("ko");
        xi.l_2.d("appendPath(...)", appendPath);
        appendPath.appendPath("sections");

        // The notice section depends on the configured type
        String sectionId;
        // Types 1, 2, 11 to 14 and 21 to 24 share one section ID, and every other type gets the
        // second one. For example, type 12 takes the first ID and type 3 takes the default.
        switch (HashHelper.getType(HiddenSettingPref.Companion)) {
            case 1:
            case 2:
            case 11:
            case 12:
            case 13:
            case 14:
            case 21:
            case 22:
            case 23:
            case 24:
                sectionId = "16942376994203";
                break;
            default:
                sectionId = "900002132763";
                break;
        }
        Uri.Builder appendPath2 = appendPath.appendPath(sectionId);
        xi.l_2.d("appendPath(...)", appendPath2);
        Uri uri = appendPath2.build();
        xi.l_2.d("build(...)", uri);
        String title = tmobiWebViewActivity.getString(R.string.menu_notice);
        tmobiWebViewActivity.startActivity(new Intent(tmobiWebViewActivity, WebViewActivity.class).putExtra("key_of_uri", uri).putExtra("key_of_title", title).setFlags(268435456));
        CallEventLogKt.logActionEvent(tmobiWebViewActivity.menuKey, new AnalyticsEvent("tap.notice", 16));
        return ji.b0_2.a;
    }

    public final Object openInquiry(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        TmobiWebViewActivity tmobiWebViewActivity = this.activity;
        Uri.Builder appendPath = new Uri.Builder().scheme("https").authority("helpdesk.example").appendPath("hc").appendPath("ko");
        xi.l_2.d("appendPath(...)", appendPath);
        appendPath.appendPath("requests");
        appendPath.appendPath("new");
        // Opens the new-request form with a ticket_form_id query. key_should_finish_on_back_press
        // asks the page to close on back rather than navigate its history.
        Uri.Builder appendQueryParameter = appendPath.appendQueryParameter("ticket_form_id", "900001496743");
        xi.l_2.d("appendQueryParameter(...)", appendQueryParameter);
        Uri build = appendQueryParameter.build();
        xi.l_2.d("build(...)", build);
        String title = tmobiWebViewActivity.getString(R.string.menu_qna);
        tmobiWebViewActivity.startActivity(new Intent(tmobiWebViewActivity, WebViewActivity.class).putExtra("key_of_uri", build).putExtra("key_of_title", title).putExtra("key_should_finish_on_back_press", true).setFlags(268435456));
        CallEventLogKt.logActionEvent(tmobiWebViewActivity.menuKey, new AnalyticsEvent("tap.myinquiry", 16));
        return ji.b0_2.a;
    }

    public final Object callCustomerCenter(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        // Dials the same fixed number as PhoneCallAction and DialogClickHandler, then logs the
        // tap.
        this.activity.startActivity(IntentUtils.createDialIntent("0000-0000"));
        CallEventLogKt.logActionEvent(this.activity.menuKey, new AnalyticsEvent("tap.cc", 16));
        return ji.b0_2.a;
    }

    public final Object openPoint(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        this.activity.startActivity(new Intent(this.activity, PointActivity.class));
        CallEventLogKt.logActionEvent(this.activity.menuKey, new AnalyticsEvent("tap.point", 16));
        return ji.b0_2.a;
    }

    public final Object openWithdraw(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        Intent intent = new Intent(this.activity, PointActivity.class);
        // openWithdraw, openRegisterBank and openWaiting all open PointActivity and differ only in
        // which boolean start extra they set.
        intent.putExtra("key_of_start_withdraw", true);
        this.activity.startActivity(intent);
        CallEventLogKt.logActionEvent(this.activity.menuKey, new AnalyticsEvent("tap.drawmoney", 16));
        return ji.b0_2.a;
    }

    public final Object openAnnualIncome(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        this.activity.startActivity(new Intent(this.activity, AnnualIncomeActivity.class));
        // This is the only handler here that passes logVersionParam as an extra argument to the
        // log call.
        CallEventLogKt.logActionEvent(this.activity.menuKey, new AnalyticsEvent("tap.incomedata", 16), CallEventLogKt.logVersionParam);
        return ji.b0_2.a;
    }

    public final Object showWithdrawalRestriction(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        WithdrawalRestrictionBottomSheet withdrawalRestrictionBottomSheet = new WithdrawalRestrictionBottomSheet();
        PhoneCallAction phoneCallAction = new PhoneCallAction(withdrawalRestrictionBottomSheet, 0);
        // The sheet's OK action is PhoneCallAction type 0, which dials the fixed number when the
        // sheet is attached to a context. It is wrapped in a CallbackWrapper before assignment.
        withdrawalRestrictionBottomSheet.onOkCallback = new CallbackWrapper(19, phoneCallAction);
        withdrawalRestrictionBottomSheet.show(this.activity.getSupportFragmentManager(), null);
        return ji.b0_2.a;
    }

    public final Object showNoticeDialog(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        DialogHelper.createNoticeDialog(this.activity).show();
        // Only a view event is logged, against PopupRoute(1) rather than the activity's menuKey.
        CallEventLogKt.logActionEvent(new PopupRoute(1), AnalyticsCategory.VIEW);
        return ji.b0_2.a;
    }

    public final Object openRegisterBank(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        Intent intent = new Intent(this.activity, PointActivity.class);
        intent.putExtra("key_of_start_register_bank", true);
        this.activity.startActivity(intent);
        return ji.b0_2.a;
    }

    public final Object openWaiting(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        Intent intent = new Intent(this.activity, PointActivity.class);
        intent.putExtra("key_of_start_waiting", true);
        this.activity.startActivity(intent);
        return ji.b0_2.a;
    }

    public final Object onCheckResult(Object obj) {
        Boolean it = (Boolean) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        // A false result closes the web view, and true leaves it open.
        if (!it.booleanValue()) {
            this.activity.finish();
        }
        return ji.b0_2.a;
    }

    public final Object openReport(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        TmobiWebViewActivity tmobiWebViewActivity = this.activity;
        UriBuilderAction builderAction = new UriBuilderAction(28);
        Uri.Builder builder = UrlBuilderKt.createBaseBuilder();
        // The target URI comes from UriRequest, built from the base builder and
        // UriBuilderAction(28), and not from an appended path as in the neighbouring handlers.
        UriRequest uriRequest = new UriRequest(builder, builderAction);
        boolean transition = (6 & 2) == 0;
        boolean showToastErrorMessage = (6 & 4) != 0;
        tmobiWebViewActivity.startActivity(new Intent(tmobiWebViewActivity, TmobiWebViewActivity.class).putExtra("key_of_uri", uriRequest.uri).putExtra("key_transition", transition).putExtra("key_show_toast_error_message", showToastErrorMessage).setFlags(268435456));
        CallEventLogKt.logActionEvent(tmobiWebViewActivity.menuKey, new AnalyticsEvent("tap.report", 16));
        return ji.b0_2.a;
    }

    public final Object openPreferredArrivals(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        TmobiWebViewActivity tmobiWebViewActivity = this.activity;
        // openPreferredArrivals and openBoostSettings differ only in the path segment and log no
        // analytics event.
        Uri.Builder uri_ = UrlBuilderKt.createBaseBuilder().appendPath("preferred-arrivals-management");
        xi.l_2.d("appendPath(...)", uri_);
        Uri build = uri_.build();
        xi.l_2.d("build(...)", build);
        boolean transition = (6 & 2) == 0;
        boolean showToastErrorMessage = (6 & 4) != 0;
        tmobiWebViewActivity.startActivity(new Intent(tmobiWebViewActivity, TmobiWebViewActivity.class).putExtra("key_of_uri", build).putExtra("key_transition", transition).putExtra("key_show_toast_error_message", showToastErrorMessage).setFlags(268435456));
        return ji.b0_2.a;
    }

    public final Object openBoostSettings(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        TmobiWebViewActivity tmobiWebViewActivity = this.activity;
        Uri.Builder uri_ = UrlBuilderKt.createBaseBuilder().appendPath("call-card-boost-settings");
        xi.l_2.d("appendPath(...)", uri_);
        Uri uri = uri_.build();
        xi.l_2.d("build(...)", uri);
        boolean transition = (6 & 2) == 0;
        boolean showToastErrorMessage = (6 & 4) != 0;
        tmobiWebViewActivity.startActivity(new Intent(tmobiWebViewActivity, TmobiWebViewActivity.class).putExtra("key_of_uri", uri).putExtra("key_transition", transition).putExtra("key_show_toast_error_message", showToastErrorMessage).setFlags(268435456));
        return ji.b0_2.a;
    }

    public final Object requestPermissionForCapture(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        // Capture and upload both request camera permission; they differ only in the lambda type
        // handed over, 2 here and 1 for upload.
        this.activity.requestCameraPermission(new TmobiWebViewActionLambda(this.activity, 2));
        return ji.b0_2.a;
    }

    public final Object requestPermissionForUpload(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        this.activity.requestCameraPermission(new TmobiWebViewActionLambda(this.activity, 1));
        return ji.b0_2.a;
    }

    public final Object showAlertDialog(Object obj) {
        ji.k_2 dialogData = (ji.k_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("dialogData", dialogData);
        ButtonCount buttonCount = ButtonCount.ONE;
        // The pair's first element must be a String and becomes the dialog body. The whole pair is
        // given to the dismiss handler below.
        String contentText = (String) dialogData.a;
        xi.l_2.e("contentText", contentText);
        DialogButtonAction okAction = new DialogButtonAction(9);
        Context context = this.activity;
        String okText = context.getString(R.string.ok);
        xi.l_2.d("getString(...)", okText);
        ji.k_2 okButton = new ji.k_2(okText, okAction);
        CallMapFragment onDismiss = new CallMapFragment(dialogData, 0);
        // ButtonCount.ONE with only an OK pair gives a single-button alert; it uses the
        // view_driver_alert_dialog layout.
        new ConfirmDialog(context, buttonCount, null, contentText, okButton, null, true, onDismiss, null, R.layout.view_driver_alert_dialog).show();
        return ji.b0_2.a;
    }

    public final Object showUpdatePopup(Object obj) {
        UpdatePopup it = (UpdatePopup) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        PopupHelper.show(this.activity, it, null);
        return ji.b0_2.a;
    }

    public final Object showDownloadDialog(Object obj) {
        ji.k_2 it = (ji.k_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        // it.a is a byte count read as a long and widened to double; it.b must be a wi.a_2 and
        // goes to the dialog. For example, 5,242,880 bytes / 1024 / 1024 gives 5.0 before d5_2.W
        // is applied.
        double size = ((Number) it.a).longValue();
        double kilo = 1024;
        // Size is shown in megabytes
        DialogHelper.createDownloadDialog(this.activity, d5_2.W(size / kilo / kilo), (wi.a_2) it.b).show();
        CallEventLogKt.logActionEvent(new ScreenRoute(19), AnalyticsCategory.VIEW);
        return ji.b0_2.a;
    }

    public final Object showProgress(Object obj) {
        VsmProgress it2 = (VsmProgress) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it2);
        TmobiWebViewActivity tmobiWebViewActivity = this.activity;
        // Progress events are ignored while the activity is finishing, which avoids attaching a
        // dialog to a closing window.
        if (!tmobiWebViewActivity.isFinishing()) {
            // The dialog is created once, on the first event, so its total size is fixed from that
            // event's getTotalSize. Later events only update count and total.
            if (tmobiWebViewActivity.progressDialog == null) {
                tmobiWebViewActivity.progressDialog = DialogHelper.createProgressDialog(tmobiWebViewActivity, it2.getTotalSize());
                tmobiWebViewActivity.progressDialog.setOnKeyListener(new TmobiWebViewKeyListener(tmobiWebViewActivity, 1));
            }
            DialogHelper.updateProgress(tmobiWebViewActivity.progressDialog, it2.getCount(), it2.getTotal());
        }
        return ji.b0_2.a;
    }

    public final Object dismissProgress(Object obj) {
        ji.b0_2 it2 = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it2);
        TmobiWebViewActivity tmobiWebViewActivity = this.activity;
        h.c0_2 loadingDialog = tmobiWebViewActivity.progressDialog;
        // Nulling the field lets the next showProgress create a fresh dialog instead of updating a
        // dismissed one.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            tmobiWebViewActivity.progressDialog = null;
        }
        return ji.b0_2.a;
    }

    public final Object showConfirmDialog(Object obj) {
        ji.b0_2 it = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", it);
        // The confirm button's action is TmobiWebViewActionLambda type 3, bound to this activity.
        DialogHelper.createConfirmDialog(this.activity, new TmobiWebViewActionLambda(this.activity, 3)).show();
        return ji.b0_2.a;
    }

    public final Object goBack(Object obj) {
        ji.b0_2 doOnBackPressed = (ji.b0_2) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", doOnBackPressed);
        // Back goes through the web view's own history first and closes the activity only when
        // there is nothing to go back to.
        if (((WebViewBinding) this.activity.getBinding()).webView.canGoBack()) {
            ((WebViewBinding) this.activity.getBinding()).webView.goBack();
        } else {
            this.activity.finish();
        }
        LicenseStartRoute licenseStartRoute = this.activity.pageId;
        // The page event is logged after either path, but only when pageId is set.
        if (licenseStartRoute != null) {
            CallEventLogKt.logActionEvent(licenseStartRoute, new CacheLambda(9));
        }
        return ji.b0_2.a;
    }

    public final Object openFileChooser(Object obj) {
        WebChromeClient.FileChooserParams fileChooserParams = (WebChromeClient.FileChooserParams) obj;
        int i = TmobiWebViewActivity.DEFAULT_FLAG;
        xi.l_2.e("it", fileChooserParams);
        try {
            e.c_2 activityLauncher = this.activity.filePickerLauncher;
            Intent createIntent = fileChooserParams.createIntent();
            xi.l_2.d("createIntent(...)", createIntent);
            // The chooser intent comes from the WebView's FileChooserParams and is launched
            // through the activity's registered filePickerLauncher.
            activityLauncher.a(createIntent);
        } catch (ActivityNotFoundException unused) {
            // When no app can handle the chooser intent, fileCallback is dropped without being
            // given a value. A missing chrome client ends in a throw.
            WebViewChromeClient webViewChromeClient = this.activity.webChromeClient;
            if (webViewChromeClient == null) {
                xi.l_2.l("_webChromeClient");
                throw null;
            }
            webViewChromeClient.fileCallback = null;
        }
        return ji.b0_2.a;
    }
}
