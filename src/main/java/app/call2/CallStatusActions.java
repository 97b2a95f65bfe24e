/*
 * Holds the callbacks CallStatusActivity registers, with the mode picking which one invoke runs.
 * Mode 0 opens a service page in the web view, 1 returns home, 2 stops the driver service and
 * returns home when a flag is false and the view model is inactive, and 3 handles a failed
 * location-settings check. Any other mode checks a permission list and opens the permission guide
 * if something is denied. The restored flag on the activity is shared with
 * CallStatusResultHandler, which clears it when the resolution dialog returns. Every branch
 * returns Unit.
 */
package app.call2;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.IntentSenderRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.webview.BuiltUrl;
import app.webview.ServiceUrlAppender;
import app.webview.UrlBuilderKt;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.bumptech.glide.PermissionHelpers;
import logging.Logger;
import com.cyrifen.drive.driver.service.DesignatedDriverService;
import com.cyrifen.drive.driver.ui.call.CallStatusActivity;
import com.cyrifen.drive.driver.ui.permission.PermissionGuideActivity;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;

import java.util.List;

public final class CallStatusActions implements Function1 {

    /**
     * Fixed at construction; values 0 to 3 have their own branches, and any other value casts the
     * argument to a List.
     */
    public final int mode;
    public final CallStatusActivity activity;

    public CallStatusActions(CallStatusActivity callStatusActivity, int i) {
        this.mode = i;
        this.activity = callStatusActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                String str = (String) obj;
                int i = CallStatusActivity.NONE;
                Intrinsics.checkNotNull(str);
                // The incoming string is turned into a service URL appender and combined with the
                // base builder to form the final URI.
                ServiceUrlAppender startActivityForServicePage = new ServiceUrlAppender(str, 1, "");
                Uri.Builder createBaseBuilder = UrlBuilderKt.createBaseBuilder();
                BuiltUrl builtUrl = new BuiltUrl(createBaseBuilder, startActivityForServicePage);
                // 6 & 2 is 2, so z is false and the transition extra is false; 6 & 4 is 4, so z2
                // is true and the toast error extra is true.
                boolean z = (6 & 2) == 0;
                boolean z2 = (6 & 4) != 0;
                // FLAG_ACTIVITY_NEW_TASK makes the web view start as a new task.
                activity.startActivity(new Intent(activity, TmobiWebViewActivity.class).putExtra("key_of_uri", builtUrl.uri).putExtra("key_transition", z).putExtra("key_show_toast_error_message", z2).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 1:
                int i2 = CallStatusActivity.NONE;
                activity.returnToHome();
                break;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = CallStatusActivity.NONE;
                // The service is only stopped when the flag is false and the view model reports no
                // active call; in every other case nothing happens.
                if (!booleanValue && !activity.getViewModel().getActive()) {
                    DesignatedDriverService.Command.Stop.INSTANCE.execute(activity);
                    activity.returnToHome();
                    break;
                }
                break;
            case 3:
                ApiException apiException = (ApiException) obj;
                int i4 = CallStatusActivity.NONE;
                Intrinsics.checkNotNull(apiException);
                int i5 = apiException.getStatusCode();
                // 6 asks for a user resolution; 8502 means the settings cannot be changed
                if (i5 == 6) {
                    // restored stops a second resolution dialog from launching while one is
                    // pending.
                    if (!activity.restored) {
                        try {
                            // The cast assumes a status 6 exception is resolvable; a failed cast
                            // or launch is caught and only logged.
                            activity.locationPermissionLauncher.launch(new IntentSenderRequest(((ResolvableApiException) apiException).getResolution().getIntentSender(), null, 0, 0));
                            // Set only after a successful launch, so a launch that throws leaves
                            // the flag false and a later check can try again.
                            activity.restored = true;
                        } catch (Throwable th) {
                            Logger.e("[checkLocationSettings] ignore this error : " + th);
                        }
                    }
                } else if (i5 == 8502) {
                    // No resolution is possible for this status, so the failure is only logged.
                    Logger.e("[checkLocationSettings] SETTINGS_CHANGE_UNAVAILABLE : " + apiException);
                }
                break;
            default:
                List list = (List) obj;
                int i6 = CallStatusActivity.NONE;
                Intrinsics.checkNotNullParameter(list, "it");
                // The guide opens only when at least one listed permission is still denied.
                if (!PermissionHelpers.filterDeniedPermissions(activity, list).isEmpty()) {
                    activity.permissionGuideLauncher.launch(new Intent(activity, PermissionGuideActivity.class));
                }
                break;
        }
        return unit;
    }
}
