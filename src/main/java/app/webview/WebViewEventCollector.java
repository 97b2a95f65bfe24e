/*
 * Reacts to events collected by TmobiWebViewActivity. The variant picks the kind of event and how
 * the emitted value is cast. The cases cover the navigation-app link sheet, closing with a JSON
 * result, opening the navigation app's designate link and the dialog for a missing navigation app.
 * They also cover running page script, resolving location-settings errors, opening a nested web
 * view and sending URLs to outside apps. Every branch acts on the activity at once and returns
 * Unit without suspending.
 */
package app.webview;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import app.analytics.AnalyticsCategory;
import app.callback.CallbackHolder;
import app.calls.TmapLinkedBottomSheet;
import app.databinding.WebViewBinding;
import app.driver.util.CallEventLogKt;
import app.driver.util.DialogHelper;
import app.screen.TmapPopupRoute;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import logging.Logger;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class WebViewEventCollector implements FlowCollector {
    public final /* synthetic */ TmobiWebViewActivity activity;
    public final /* synthetic */ int variant;

    public /* synthetic */ WebViewEventCollector(TmobiWebViewActivity tmobiWebViewActivity, int i) {
        variant = i;
        activity = tmobiWebViewActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Pair pair;
        int i = variant;
        Unit unit = Unit.INSTANCE;
        TmobiWebViewActivity tmobiWebViewActivity = activity;
        switch (i) {
            case 0: {
                // First is the page function to call when the sheet is dismissed; second is the
                // return view used when OK is chosen.
                pair = (Pair) obj;
                String functionName = (String) pair.getFirst();
                String returnViewName = (String) pair.getSecond();
                TmapLinkedBottomSheet tmapLinkedBottomSheet = new TmapLinkedBottomSheet();
                // Variant 0 of WebViewScriptRunner opens the designate link or reports a missing
                // app. Variant 1 calls the named page function with no arguments.
                CallbackHolder okCallback = new CallbackHolder(new WebViewScriptRunner(tmobiWebViewActivity, returnViewName, 0));
                tmapLinkedBottomSheet.onOkCallback = okCallback;
                CallbackHolder dismissCallback = new CallbackHolder(new WebViewScriptRunner(tmobiWebViewActivity, functionName, 1));
                tmapLinkedBottomSheet.onDismissCallback = dismissCallback;
                tmapLinkedBottomSheet.show(tmobiWebViewActivity.getSupportFragmentManager(), (String) null);
                return unit;
            }
            case 1: {
                String jsonParam = (String) obj;
                Intent intent = new Intent();
                // The JSON string goes back to the caller under key_json_param_when_finish with
                // result -1, the platform's RESULT_OK.
                intent.putExtra("key_json_param_when_finish", jsonParam);
                tmobiWebViewActivity.setResult(-1, intent);
                tmobiWebViewActivity.closeWithoutAnimation();
                return unit;
            }
            case 2: {
                String returnView = (String) obj;
                Uri.Builder scheme = new Uri.Builder().scheme("tmap");
                Uri.Builder authority = scheme.authority("designate");
                // Example: a returnView of home with driver id 42 gives a link whose pageId is
                // driver-web-proxy. Its status is
                // {"pageUrl":"<base>/policy-agreement-driving-score?driverId=42&returnView=home"}
                // before query encoding.
                Uri.Builder builder = appendDrivingScorePage(authority, returnView);
                Uri build = builder.build();
                Intent flags = new Intent("android.intent.action.VIEW", build).setFlags(268435456);
                tmobiWebViewActivity.startActivity(flags);
                return unit;
            }
            case 3: {
                Unit value = (Unit) obj;
                DialogHelper.createNoTmapInstallDialog(tmobiWebViewActivity).show();
                CallEventLogKt.logActionEvent(new TmapPopupRoute(1), AnalyticsCategory.VIEW);
                return unit;
            }
            case 4: {
                pair = (Pair) obj;
                // First is the script argument, inserted as is; second is the function name.
                // Example: ("{\"a\":1}", "onResult") runs try { onResult({"a":1}) } catch (e) { },
                // so a page without the function raises no error.
                String scriptArgument = (String) pair.getFirst();
                String scriptFunction = (String) pair.getSecond();
                ((WebViewBinding) tmobiWebViewActivity.getBinding()).webView.loadUrl("javascript: try { " + scriptFunction + "(" + scriptArgument + ") } catch (e) { }");
                return unit;
            }
            case 5: {
                pair = (Pair) obj;
                // Same as case 4, but fed by a different variant of the collector.
                String scriptArgument = (String) pair.getFirst();
                String scriptFunction = (String) pair.getSecond();
                ((WebViewBinding) tmobiWebViewActivity.getBinding()).webView.loadUrl("javascript: try { " + scriptFunction + "(" + scriptArgument + ") } catch (e) { }");
                return unit;
            }
            case 6: {
                ApiException apiException = (ApiException) obj;
                int statusCode = apiException.getStatusCode();
                // Only status 6 with no resolution already running launches the settings screen.
                // 8502 is logged, and every other code is ignored.
                if (statusCode != 6) {
                    if (statusCode == 8502) {
                        Logger.e("[checkLocationSettings] SETTINGS_CHANGE_UNAVAILABLE : " + apiException);
                    }
                } else if (!tmobiWebViewActivity.isNavigating) {
                    // Resolution required: ask the user to change the location settings once
                    try {
                        // isNavigating is set only after a successful launch, so a failed cast or
                        // launch lets the next error try again.
                        ActivityResultLauncher activityResultLauncher = tmobiWebViewActivity.locationSettingsLauncher;
                        // The cast assumes a status 6 error is a ResolvableApiException; a
                        // mismatch lands in the catch below.
                        IntentSender intentSender = ((ResolvableApiException) apiException).getStatus().getResolution().getIntentSender();
                        activityResultLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                        tmobiWebViewActivity.isNavigating = true;
                    } catch (Throwable th) {
                        Logger.e("[checkLocationSettings] ignore this error : " + th);
                    }
                }
                return unit;
            }
            case 7: {
                WebViewData webViewData = (WebViewData) obj;
                tmobiWebViewActivity.openWebView(webViewData);
                return unit;
            }
            case 8: {
                String url = (String) obj;
                // Cases 8 and default both open the URL in an outside app. If no app can handle
                // the URL, startActivity throws ActivityNotFoundException.
                tmobiWebViewActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return unit;
            }
            default: {
                String url = (String) obj;
                tmobiWebViewActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return unit;
            }
        }
    }

    /**
     * The navigation app's designate link opens the driving-score policy page of the driver web
     * site through its web proxy; the page returns to returnView when one is given.
     */
    private static Uri.Builder appendDrivingScorePage(Uri.Builder builder, String returnView) {
        // The page URL is built first and then embedded as text in a JSON status value.
        Uri.Builder pageUrl = UrlBuilderKt.createBaseBuilder().appendPath("policy-agreement-driving-score")
                .appendQueryParameter("driverId", String.valueOf(AppPreferences.Companion.getInstance().getDriverId()));
        // An empty returnView adds no returnView parameter at all.
        if (returnView.length() > 0) {
            pageUrl.appendQueryParameter("returnView", returnView);
        }
        builder.appendQueryParameter("pageId", "driver-web-proxy");
        // appendQueryParameter percent-encodes the whole JSON text when the Uri is built.
        return builder.appendQueryParameter("status", "{\"pageUrl\":\"" + pageUrl + "\"}");
    }
}
