package app.webview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import builders.MapperBuilder;
import callcard.CallCoroutine;
import com.google.android.gms.internal.measurement.Logger;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import com.cyrifen.drive.driver.data.repository.RadiusIndex;
import com.cyrifen.drive.driver.ui.webview.WebViewActivity;
import common.AppInfo;
import app.ui.IntentUtils;
import common.JsonProvider;
import core.UnitValue;
import core.ValuePair;
import coroutines.Coroutines;
import ext.PreferenceExt;
import flow.EventStream;
import handlers.DefaultHandler;
import app.driver2.EnvInfo;
import app.coroutine.SuspendTask;
import json.JsonCodec;
import json.JsonMapper;
import json.ReflectiveFactory;
import jsonutil.NoAnnotations;
import kotlin.NoWhenBranchMatchedException;
import app.base.AccountCheckAction;
import app.base.AccountViewModel;
import app.base.HomeViewModel;
import app.model.ClipBoardData;
import app.model.DeviceInformation;
import app.model.MenuRegistry;
import app.model.ScreenRoute;
import org.json.JSONObject;
import app.task.CoroutineTask;
import app.call.waiting.CallCardViewModel;

public final class JsBridge {
    public final Context context;
    public final CallListViewModel viewModel;
    public final AccountViewModel menuViewModel;
    public final HomeViewModel homeViewModel;

    public JsBridge(Context context, CallListViewModel viewModel, AccountViewModel menuViewModel, HomeViewModel homeViewModel, CallCardViewModel waitingViewModel) {
        this.context = context;
        this.viewModel = viewModel;
        this.menuViewModel = menuViewModel;
        this.homeViewModel = homeViewModel;
    }

    @JavascriptInterface
    public final void callPhone(String str) {
        context.startActivity(IntentUtils.createDialIntent(str));
    }

    @JavascriptInterface
    public final void closeWebView() {
        CallListViewModel viewModel = this.viewModel;
        viewModel.launch(new BooleanStateHolder(viewModel, "", null, 0));
    }

    @JavascriptInterface
    public final void closeWebView(String str) {
        CallListViewModel viewModel = this.viewModel;
        viewModel.launch(new BooleanStateHolder(viewModel, str, null, 0));
    }

    @JavascriptInterface
    public final void copyClipboard(String str) {
        CallListViewModel viewModel = this.viewModel;
        MapperBuilder builder = new MapperBuilder(2);
        builder.add(new ReflectiveFactory(6));
        JsonCodec codec = new JsonMapper(builder).adapter(ClipBoardData.class, NoAnnotations.SET, null);
        try {
            ClipBoardData data = (ClipBoardData) codec.decode(str);
            if (data != null) {
                viewModel.clipboardEvent.post(data);
            }
        } catch (Throwable e) {
            Logger.logError("Error in copyClipboard: " + e.getMessage());
        }
    }

    @JavascriptInterface
    public final void driverWithdrawal(String str) {
        CallListViewModel viewModel = this.viewModel;
        viewModel.launchCatching(new BooleanStateHolder(viewModel, str, null, 1), new SuspendTask(viewModel, str, null, 2));
    }

    @JavascriptInterface
    public final void finishApp() {
        viewModel.finishAppEvent.post(UnitValue.INSTANCE);
    }

    @JavascriptInterface
    public final String getAccessToken() {
        return AppPreferences.Companion.getInstance().getAccessToken();
    }

    @JavascriptInterface
    public final void getCallCardRadius(String str) {
        CallListViewModel viewModel = this.viewModel;
        Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, new CallCoroutine(viewModel, str, null, 3), 3);
    }

    @JavascriptInterface
    public final void getCallListLocations(String str) {
        CallListViewModel viewModel = this.viewModel;
        viewModel.launchCatching(new LocationListTask(viewModel, str, null), new DefaultHandler(2, 6, null));
    }

    @JavascriptInterface
    public final void getCurrentLocation(String str) {
        this.viewModel.launch(new LocationQueryCoroutine(this.viewModel, str, null));
    }

    @JavascriptInterface
    public final String getDriverAppVersion() {
        return ((PackageInfo) AppInfo.packageInfo.getValue()).versionName;
    }

    @JavascriptInterface
    public final long getDriverId() {
        return PreferenceExt.getDriverId(AppPreferences.Companion);
    }

    @JavascriptInterface
    public final void getEnvInfo(String str) {
        CallListViewModel viewModel = this.viewModel;
        EventStream callbackEvent = viewModel.callbackEvent;
        DeviceInformation deviceInformation = viewModel.deviceInformation;
        try {
            JsonMapper mapper = JsonProvider.get();
            EnvInfo envInfo = new EnvInfo("Android", deviceInformation.getOsVersion(), String.valueOf(deviceInformation.getApiLevel()), deviceInformation.getModel(), deviceInformation.getManufacturer());
            String json = JSONObject.quote(mapper.adapter(EnvInfo.class, NoAnnotations.SET, null).encode(envInfo));
            callbackEvent.post(new ValuePair(str, json));
        } catch (Throwable e) {
            callbackEvent.post(new ValuePair(str, ""));
            Logger.logError("Error in getEnvInfo: " + e.getMessage());
        }
    }

    @JavascriptInterface
    public final void goHome() {
        this.viewModel.goHomeEvent.post(UnitValue.INSTANCE);
    }

    @JavascriptInterface
    public final void notifyCallCardRadiusChanged(String str) {
        CallListViewModel viewModel = this.viewModel;
        MapperBuilder builder = new MapperBuilder(2);
        builder.add(new ReflectiveFactory(6));
        RadiusIndex index = (RadiusIndex) new JsonMapper(builder).adapter(RadiusIndex.class, NoAnnotations.SET, null).decode(str);
        if (index != null) {
            viewModel.radiusIndexEvent.post(index.getIndex());
        }
    }

    @JavascriptInterface
    public final void openApp(String str) {
        this.viewModel.launch(new BooleanStateHolder(this.viewModel, str, null, 3));
    }

    @JavascriptInterface
    public final void openBusiness() {
        this.homeViewModel.onPlaceChanged("");
    }

    @JavascriptInterface
    public final void openBusiness(String str) {
        this.homeViewModel.onPlaceChanged(str);
    }

    @JavascriptInterface
    public final void openInAppBrowser(String str) {
        this.viewModel.inAppBrowserEvent.post(str);
    }

    @JavascriptInterface
    public final void openMenu(String str) {
        AccountViewModel menu = this.menuViewModel;
        EventStream requestChannel = menu.requestChannel;
        ScreenRoute route = (ScreenRoute) MenuRegistry.getMenuMap().get(str);
        if (route != null) {
            if (route.equals(ScreenRoute.MyInformation.INSTANCE)) {
                menu.errorEvent.trigger(UnitValue.INSTANCE);
            } else if (route.equals(ScreenRoute.DriveHistory.INSTANCE)) {
                menu.refreshEvent.trigger(UnitValue.INSTANCE);
            } else if (route.equals(ScreenRoute.DriveReport.INSTANCE)) {
                menu.dialogEvent.trigger(UnitValue.INSTANCE);
            } else if (route.equals(ScreenRoute.Setting.INSTANCE)) {
                menu.retryEvent.trigger(UnitValue.INSTANCE);
            } else if (route.equals(ScreenRoute.Guide.INSTANCE)) {
                menu.dismissEvent.trigger(UnitValue.INSTANCE);
            } else if (route.equals(ScreenRoute.Notice.INSTANCE)) {
                menu.successEvent.trigger(UnitValue.INSTANCE);
            } else if (route.equals(ScreenRoute.Qna.INSTANCE)) {
                menu.navigateEvent.trigger(UnitValue.INSTANCE);
            } else if (route.equals(ScreenRoute.CustomerService.INSTANCE)) {
                menu.closeAlias.trigger(UnitValue.INSTANCE);
            } else if (route.equals(ScreenRoute.PointHistory.INSTANCE)) {
                menu.confirmEvent.trigger(UnitValue.INSTANCE);
            } else if (route.equals(ScreenRoute.PointWithdraw.INSTANCE)) {
                menu.launch(new AccountCheckAction(menu, null, 0));
            } else if (route.equals(ScreenRoute.AnnualIncome.INSTANCE)) {
                menu.cancelEvent.trigger(UnitValue.INSTANCE);
            } else if (route.equals(ScreenRoute.PreferredArrivals.INSTANCE)) {
                menu.finishEvent.trigger(UnitValue.INSTANCE);
            } else if (route.equals(ScreenRoute.CallCardBoostSettings.INSTANCE)) {
                menu.chargeEvent.trigger(UnitValue.INSTANCE);
            } else if (route.equals(ScreenRoute.WithdrawalAccountForPoint.INSTANCE)) {
                requestChannel.post(ScreenRoute.WithdrawalAccountForPoint.INSTANCE);
            } else if (route.equals(ScreenRoute.VirtualDepositAccountForPoint.INSTANCE)) {
                requestChannel.post(ScreenRoute.VirtualDepositAccountForPoint.INSTANCE);
            } else if (!route.equals(ScreenRoute.DeveloperOnly.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            } else {
                requestChannel.post(ScreenRoute.DeveloperOnly.INSTANCE);
            }
        }
    }

    @JavascriptInterface
    public final void openWebBrowser(String str) {
        this.viewModel.launch(new BooleanStateHolder(this.viewModel, str, null, 4));
    }

    @JavascriptInterface
    public final void openWebView(String str, String str2, boolean z) {
        CallListViewModel viewModel = this.viewModel;
        viewModel.webViewCallback = "";
        viewModel.launch(new OpenWebViewTask(viewModel, str, str2, z, "", null));
    }

    @JavascriptInterface
    public final void openWebView(String str, String str2, boolean z, String str3) {
        CallListViewModel viewModel = this.viewModel;
        viewModel.webViewCallback = str3;
        viewModel.launch(new OpenWebViewTask(viewModel, str, str2, z, str3, null));
    }

    @JavascriptInterface
    public final void setBackKeyBlock(boolean z) {
        this.viewModel.backKeyBlocked = z;
    }

    @JavascriptInterface
    public final void showInsuranceTerm() {
        Context ctx = this.context;
        ctx.startActivity(new Intent(ctx, WebViewActivity.class)
            .putExtra("key_of_uri", Uri.parse("https://files.example/terms/policy.pdf"))
            .putExtra("key_of_title", ctx.getString(R.string.insurance_term))
            .setFlags(268435456));
    }

    @JavascriptInterface
    public final void showPopupTmapLink(String str, String str2) {
        this.viewModel.launch(new CoroutineTask(this.viewModel, str, str2, null, 3));
    }

    @JavascriptInterface
    public final void showToast(String str) {
        Toast.makeText(this.context, str, 1).show();
    }

    @JavascriptInterface
    public final void startCallList() {
        this.viewModel.launch(new RejectionItemComparator(this.viewModel, null, 2));
    }

    @JavascriptInterface
    public final void submitInsurancePlan() {
        this.viewModel.launch(new RejectionItemComparator(this.viewModel, null, 3));
    }
}
