package app.webview;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import app.analytics.AnalyticsCategory;
import app.callback.CallbackAdapter;
import app.calls.TmapLinkedBottomSheet;
import app.databinding.WebViewBinding;
import app.driver.util.CallEventLogKt;
import app.driver.util.DialogHelper;
import app.screen.RejectWithdrawPopupRoute;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.internal.measurement.b4_2;
import com.cyrifen.drive.driver.data.remote.push.PushCallbackDispatcher;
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
                pair = (Pair) obj;
                String functionName = (String) pair.getFirst();
                String returnViewName = (String) pair.getSecond();
                TmapLinkedBottomSheet tmapLinkedBottomSheet = new TmapLinkedBottomSheet();
                CallbackAdapter okCallback = new CallbackAdapter(13, new WebViewScriptRunner(tmobiWebViewActivity, returnViewName, 0));
                tmapLinkedBottomSheet.onOkCallback = okCallback;
                CallbackAdapter dismissCallback = new CallbackAdapter(12, new WebViewScriptRunner(tmobiWebViewActivity, functionName, 1));
                tmapLinkedBottomSheet.onDismissCallback = dismissCallback;
                tmapLinkedBottomSheet.show(tmobiWebViewActivity.getSupportFragmentManager(), (String) null);
                return unit;
            }
            case 1: {
                String jsonParam = (String) obj;
                Intent intent = new Intent();
                intent.putExtra("key_json_param_when_finish", jsonParam);
                tmobiWebViewActivity.setResult(-1, intent);
                tmobiWebViewActivity.closeWithoutAnimation();
                return unit;
            }
            case 2: {
                String returnView = (String) obj;
                int classInit = TmobiWebViewActivity.$r8$clinit;
                PushCallbackDispatcher pushCallbackDispatcher = new PushCallbackDispatcher(13, returnView);
                Uri.Builder scheme = new Uri.Builder().scheme("tmap");
                Uri.Builder authority = scheme.authority("designate");
                Uri.Builder builder = (Uri.Builder) pushCallbackDispatcher.invoke(authority);
                Uri build = builder.build();
                Intent flags = new Intent("android.intent.action.VIEW", build).setFlags(268435456);
                tmobiWebViewActivity.startActivity(flags);
                return unit;
            }
            case 3: {
                Unit value = (Unit) obj;
                DialogHelper.createNoTmapInstallDialog(tmobiWebViewActivity).show();
                CallEventLogKt.logActionEvent(new RejectWithdrawPopupRoute(1), AnalyticsCategory.VIEW);
                return unit;
            }
            case 4: {
                pair = (Pair) obj;
                String scriptArgument = (String) pair.getFirst();
                String scriptFunction = (String) pair.getSecond();
                int classInit = TmobiWebViewActivity.$r8$clinit;
                ((WebViewBinding) tmobiWebViewActivity.getBinding()).webView.loadUrl("javascript: try { " + scriptFunction + "(" + scriptArgument + ") } catch (e) { }");
                return unit;
            }
            case 5: {
                pair = (Pair) obj;
                String scriptArgument = (String) pair.getFirst();
                String scriptFunction = (String) pair.getSecond();
                int classInit = TmobiWebViewActivity.$r8$clinit;
                ((WebViewBinding) tmobiWebViewActivity.getBinding()).webView.loadUrl("javascript: try { " + scriptFunction + "(" + scriptArgument + ") } catch (e) { }");
                return unit;
            }
            case 6: {
                ApiException apiException = (ApiException) obj;
                int classInit = TmobiWebViewActivity.$r8$clinit;
                int statusCode = apiException.getStatusCode();
                if (statusCode != 6) {
                    if (statusCode == 8502) {
                        b4_2.u("[checkLocationSettings] SETTINGS_CHANGE_UNAVAILABLE : " + apiException);
                    }
                } else if (!tmobiWebViewActivity.isNavigating) {
                    // Resolution required: ask the user to change the location settings once
                    try {
                        ActivityResultLauncher activityResultLauncher = tmobiWebViewActivity.cameraPermissionLauncher;
                        IntentSender intentSender = ((ResolvableApiException) apiException).getStatus().getResolution().getIntentSender();
                        activityResultLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                        tmobiWebViewActivity.isNavigating = true;
                    } catch (Throwable th) {
                        b4_2.u("[checkLocationSettings] ignore this error : " + th);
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
                int classInit = TmobiWebViewActivity.$r8$clinit;
                tmobiWebViewActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return unit;
            }
            default: {
                String url = (String) obj;
                int classInit = TmobiWebViewActivity.$r8$clinit;
                tmobiWebViewActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return unit;
            }
        }
    }
}
