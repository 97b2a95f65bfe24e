/*
 * Methods that page JavaScript can call, turning web-page requests into work on three view models
 * or into direct Android calls. Most calls pass a coroutine block to
 * CallListViewModel.launchRequest or push a value into a shared flow with tryEmit, so they return
 * before the work runs. Only the access token, driver id and app version are returned to the page
 * directly. JSON arguments are parsed with Moshi. openMenu maps a menu key to a ScreenRoute and
 * fires a separate AccountViewModel event for each route.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import logging.Logger;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import com.cyrifen.drive.driver.data.repository.RadiusIndex;
import com.cyrifen.drive.driver.ui.webview.WebViewActivity;
import app.ui.IntentUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.driver2.EnvInfo;
import kotlin.NoWhenBranchMatchedException;
import app.base.AccountCheckAction;
import app.base.AccountViewModel;
import app.base.HomeViewModel;
import app.model.ClipBoardData;
import app.model.DeviceInformation;
import app.model.MenuRegistry;
import app.model.ScreenRoute;
import org.json.JSONObject;

public final class JsBridge {
    /**
     * The context starts activities directly (dialer, terms screen) and shows toasts; everything
     * else goes through the three view models.
     */
    public final Context context;
    public final CallListViewModel viewModel;
    public final AccountViewModel menuViewModel;
    public final HomeViewModel homeViewModel;

    public JsBridge(Context context, CallListViewModel viewModel, AccountViewModel menuViewModel, HomeViewModel homeViewModel) {
        this.context = context;
        this.viewModel = viewModel;
        this.menuViewModel = menuViewModel;
        this.homeViewModel = homeViewModel;
    }

    @JavascriptInterface
    public final void callPhone(String str) {
        // The page's string is handed to IntentUtils.createDialIntent unchanged.
        context.startActivity(IntentUtils.createDialIntent(str));
    }

    @JavascriptInterface
    public final void closeWebView() {
        // The third EmitStateCoroutine argument selects its action: 0 here, 1 for withdrawal, 3
        // for openApp and 4 for openWebBrowser. The no-argument form sends an empty string through
        // the same path.
        CallListViewModel viewModel = this.viewModel;
        viewModel.launchRequest(new EmitStateCoroutine(viewModel, "", 0));
    }

    @JavascriptInterface
    public final void closeWebView(String str) {
        CallListViewModel viewModel = this.viewModel;
        viewModel.launchRequest(new EmitStateCoroutine(viewModel, str, 0));
    }

    @JavascriptInterface
    public final void copyClipboard(String str) {
        CallListViewModel viewModel = this.viewModel;
        // A new Moshi instance with the Kotlin reflection adapter is built on every call.
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        JsonAdapter codec = builder.build().adapter(ClipBoardData.class, Util.NO_ANNOTATIONS, null);
        try {
            // Malformed JSON is logged and dropped, and a JSON null parses to null, so in both
            // cases nothing reaches the toast flow.
            ClipBoardData data = (ClipBoardData) codec.fromJson(str);
            if (data != null) {
                viewModel.getToastFlow().tryEmit(data);
            }
        } catch (Throwable e) {
            Logger.e("Error in copyClipboard: " + e.getMessage());
        }
    }

    @JavascriptInterface
    public final void driverWithdrawal(String str) {
        CallListViewModel viewModel = this.viewModel;
        // launchWithArgs receives the request block plus a WithdrawalFailure built from the same
        // view model and string.
        viewModel.launchWithArgs(new EmitStateCoroutine(viewModel, str, 1), new WithdrawalFailure(viewModel, str));
    }

    @JavascriptInterface
    public final void finishApp() {
        viewModel.getFinishAppEvent().tryEmit(Unit.INSTANCE);
    }

    @JavascriptInterface
    public final String getAccessToken() {
        // Read from AppPreferences on each call and returned to JavaScript synchronously.
        return AppPreferences.Companion.getInstance().getAccessToken();
    }

    @JavascriptInterface
    public final void getCallCardRadius(String str) {
        CallListViewModel viewModel = this.viewModel;
        // This and the next two location and radius queries only launch a request with the page's
        // argument. Any answer arrives later through the view model, not as a return value.
        viewModel.launchRequest(new CallCardRadiusQuery(viewModel, str));
    }

    @JavascriptInterface
    public final void getCallListLocations(String str) {
        CallListViewModel viewModel = this.viewModel;
        viewModel.launchRequest(new LocationListTask(viewModel, str));
    }

    @JavascriptInterface
    public final void getCurrentLocation(String str) {
        this.viewModel.launchRequest(new LocationQueryCoroutine(this.viewModel, str));
    }

    @JavascriptInterface
    public final String getDriverAppVersion() {
        // The version name comes from the DeviceInformation held by the view model.
        return this.viewModel.getCallListMapper().getAppVersionName();
    }

    @JavascriptInterface
    public final long getDriverId() {
        return AppPreferences.Companion.getInstance().getDriverId();
    }

    @JavascriptInterface
    public final void getEnvInfo(String str) {
        CallListViewModel viewModel = this.viewModel;
        // Replies to the page on getPhotoFlow as a pair of the caller's argument and the result.
        MutableSharedFlow callbackEvent = viewModel.getPhotoFlow();
        DeviceInformation deviceInformation = viewModel.getCallListMapper();
        try {
            Moshi mapper = new Moshi.Builder().build();
            EnvInfo envInfo = new EnvInfo("Android", deviceInformation.getOsVersion(), String.valueOf(deviceInformation.getAppVersionCode()), deviceInformation.getAppVersionName(), deviceInformation.getIpAddress());
            // JSONObject.quote turns the EnvInfo JSON into an escaped string literal, so {"a":1}
            // becomes "{\"a\":1}".
            String json = JSONObject.quote(mapper.adapter(EnvInfo.class, Util.NO_ANNOTATIONS, null).toJson(envInfo));
            callbackEvent.tryEmit(new Pair(str, json));
        } catch (Throwable e) {
            // On any failure the same flow still gets the caller's argument, paired with an empty
            // string.
            callbackEvent.tryEmit(new Pair(str, ""));
            Logger.e("Error in getEnvInfo: " + e.getMessage());
        }
    }

    @JavascriptInterface
    public final void goHome() {
        this.viewModel.getGoHomeEvent().tryEmit(Unit.INSTANCE);
    }

    @JavascriptInterface
    public final void notifyCallCardRadiusChanged(String str) throws java.io.IOException {
        CallListViewModel viewModel = this.viewModel;
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        // Parse failures are not caught here and propagate out of the bridge call. A JSON null
        // emits nothing, and only the index field is forwarded.
        RadiusIndex index = (RadiusIndex) builder.build().adapter(RadiusIndex.class, Util.NO_ANNOTATIONS, null).fromJson(str);
        if (index != null) {
            viewModel.getRadiusIndexEvent().tryEmit(index.getIndex());
        }
    }

    @JavascriptInterface
    public final void openApp(String str) {
        this.viewModel.launchRequest(new EmitStateCoroutine(this.viewModel, str, 3));
    }

    @JavascriptInterface
    public final void openBusiness() {
        // The no-argument form passes an empty string to onPlaceChanged.
        this.homeViewModel.onPlaceChanged("");
    }

    @JavascriptInterface
    public final void openBusiness(String str) {
        this.homeViewModel.onPlaceChanged(str);
    }

    @JavascriptInterface
    public final void openInAppBrowser(String str) {
        // The raw string is emitted as-is; the collector of this flow decides what to open.
        this.viewModel.getInAppBrowserEvent().tryEmit(str);
    }

    @JavascriptInterface
    public final void openMenu(String str) {
        // An unknown key gives a null route and is ignored. Most routes post a distinct
        // AccountViewModel event. PointWithdraw launches an AccountCheckAction instead. The two
        // point-account routes and DeveloperOnly are forwarded as ScreenRoute values on the
        // request channel.
        AccountViewModel menu = this.menuViewModel;
        MutableSharedFlow requestChannel = menu.getRequestChannel();
        ScreenRoute route = (ScreenRoute) MenuRegistry.getMenuMap().get(str);
        if (route != null) {
            if (route.equals(ScreenRoute.MyInformation.INSTANCE)) {
                // postValue is used because bridge methods run on a WebView background thread,
                // where LiveData.setValue would throw.
                menu.getErrorEvent().postValue(Unit.INSTANCE);
            } else if (route.equals(ScreenRoute.DriveHistory.INSTANCE)) {
                menu.getRefreshEvent().postValue(Unit.INSTANCE);
            } else if (route.equals(ScreenRoute.DriveReport.INSTANCE)) {
                menu.getDialogEvent().postValue(Unit.INSTANCE);
            } else if (route.equals(ScreenRoute.Setting.INSTANCE)) {
                menu.getRetryEvent().postValue(Unit.INSTANCE);
            } else if (route.equals(ScreenRoute.Guide.INSTANCE)) {
                menu.getDismissEvent().postValue(Unit.INSTANCE);
            } else if (route.equals(ScreenRoute.Notice.INSTANCE)) {
                menu.getSuccessEvent().postValue(Unit.INSTANCE);
            } else if (route.equals(ScreenRoute.Qna.INSTANCE)) {
                menu.getNavigateEvent().postValue(Unit.INSTANCE);
            } else if (route.equals(ScreenRoute.CustomerService.INSTANCE)) {
                menu.getCloseAlias().postValue(Unit.INSTANCE);
            } else if (route.equals(ScreenRoute.PointHistory.INSTANCE)) {
                menu.getConfirmEvent().postValue(Unit.INSTANCE);
            } else if (route.equals(ScreenRoute.PointWithdraw.INSTANCE)) {
                menu.launchRequest(new AccountCheckAction(menu, 0));
            } else if (route.equals(ScreenRoute.AnnualIncome.INSTANCE)) {
                menu.getCancelEvent().postValue(Unit.INSTANCE);
            } else if (route.equals(ScreenRoute.PreferredArrivals.INSTANCE)) {
                menu.getFinishEvent().postValue(Unit.INSTANCE);
            } else if (route.equals(ScreenRoute.CallCardBoostSettings.INSTANCE)) {
                menu.getChargeEvent().postValue(Unit.INSTANCE);
            } else if (route.equals(ScreenRoute.WithdrawalAccountForPoint.INSTANCE)) {
                requestChannel.tryEmit(ScreenRoute.WithdrawalAccountForPoint.INSTANCE);
            } else if (route.equals(ScreenRoute.VirtualDepositAccountForPoint.INSTANCE)) {
                requestChannel.tryEmit(ScreenRoute.VirtualDepositAccountForPoint.INSTANCE);
            } else if (!route.equals(ScreenRoute.DeveloperOnly.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            } else {
                requestChannel.tryEmit(ScreenRoute.DeveloperOnly.INSTANCE);
            }
        }
    }

    @JavascriptInterface
    public final void openWebBrowser(String str) {
        this.viewModel.launchRequest(new EmitStateCoroutine(this.viewModel, str, 4));
    }

    @JavascriptInterface
    public final void openWebView(String str, String str2, boolean z) {
        CallListViewModel viewModel = this.viewModel;
        // The last call id is stored synchronously before the task is launched. This form clears
        // the id with an empty string, while the four-argument form stores the given one.
        viewModel.setLastCallId("");
        viewModel.launchRequest(new OpenWebViewTask(viewModel, str, str2, z, ""));
    }

    @JavascriptInterface
    public final void openWebView(String str, String str2, boolean z, String str3) {
        CallListViewModel viewModel = this.viewModel;
        viewModel.setLastCallId(str3);
        viewModel.launchRequest(new OpenWebViewTask(viewModel, str, str2, z, str3));
    }

    @JavascriptInterface
    public final void setBackKeyBlock(boolean z) {
        // Only stores the flag; the back-key handling reads it from the view model.
        this.viewModel.setBackKeyBlocked(z);
    }

    @JavascriptInterface
    public final void showInsuranceTerm() {
        Context ctx = this.context;
        // Opens WebViewActivity on a fixed document with a localized title. The value 268435456 is
        // Intent.FLAG_ACTIVITY_NEW_TASK, which lets the start work even when the context is not an
        // Activity. setFlags replaces any earlier flags on the intent.
        ctx.startActivity(new Intent(ctx, WebViewActivity.class)
            .putExtra("key_of_uri", Uri.parse("https://files.example/terms/policy.pdf"))
            .putExtra("key_of_title", ctx.getString(R.string.insurance_term))
            .setFlags(268435456));
    }

    @JavascriptInterface
    public final void showPopupTmapLink(String str, String str2) {
        // Both strings travel together as one Pair, in call order.
        this.viewModel.getTmapLinkPopupEvent().tryEmit(new Pair(str, str2));
    }

    @JavascriptInterface
    public final void showToast(String str) {
        Toast.makeText(this.context, str, Toast.LENGTH_LONG).show();
    }

    @JavascriptInterface
    public final void startCallList() {
        // The number passed to CallListViewModelBlocks selects the block: 2 for starting the call
        // list and 3 for submitting the insurance plan. Both calls return immediately.
        this.viewModel.launchRequest(new CallListViewModelBlocks(this.viewModel, 2));
    }

    @JavascriptInterface
    public final void submitInsurancePlan() {
        this.viewModel.launchRequest(new CallListViewModelBlocks(this.viewModel, 3));
    }
}
