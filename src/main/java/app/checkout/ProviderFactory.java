/*
 * Supplies lazily created values, selected by a fixed id. They include navigation route objects
 * for several screens, the app's package info, the stored driver id, a six-digit pattern and a
 * driver websocket channel whose endpoint depends on the configured server type. Ids 6 and 11
 * always throw IllegalStateException for a missing composition local. Ids 12 and 13 read a static
 * local field and then return null.
 */
package app.checkout;

import android.content.Context;

import androidx.lifecycle.c2;

import app.screen.DepartureMapRoute;
import app.screen.DrivingRoute;
import app.screen.FinishDriveRoute;
import app.screen.PointCompleteRoute;
import app.screen.PointHistoryRoute;
import app.screen.PointWithdrawRoute;
import app.screen.SettingMenuRoute;
import app.screen.StandbyMoneyRoute;
import app.state.DynamicLocal;
import app.state.ProvidableLocal;

import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref;
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel2;
import com.cyrifen.drive.driver.ui.call.checkout.CheckoutFragment;
import com.cyrifen.drive.driver.ui.call.map.MapActivity;
import com.cyrifen.drive.driver.ui.menu.point.complete.PointCompleteFragment;
import com.cyrifen.drive.driver.ui.menu.point.history.PointHistoryFragment;
import com.cyrifen.drive.driver.ui.menu.point.withdraw.PointWithdrawFragment;
import com.cyrifen.drive.driver.ui.menu.setting.SettingActivity;

import functions.Function0;

import http.ClientBuilder;
import http.HttpClient;
import http.HttpRequest;

import httputil.Durations;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import locals.ProvidedLocals;

import providers.DynamicLocals;

import util.HashHelper;

public final class ProviderFactory implements Function0 {
    /**
     * Ids 0 to 14 select specific values; any other id builds the websocket channel in the default
     * branch.
     */
    public final int classId;

    public ProviderFactory(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                int initFlag = CheckoutFragment.INIT_FLAG;
                return new FinishDriveRoute();
            }
            case 1: {
                int initFlag = PointCompleteFragment.INIT_FLAG;
                return new PointCompleteRoute("menu/confirmmoney");
            }
            case 2: {
                int initFlag = PointHistoryFragment.INIT_FLAG;
                return new PointHistoryRoute("menu/point");
            }
            case 3:
                return new StandbyMoneyRoute("menu/standbymoney");
            case 4: {
                int initFlag = MapActivity.INIT_FLAG;
                return new DepartureMapRoute();
            }
            case 5: {
                int initFlag = PointWithdrawFragment.INIT_FLAG;
                return new PointWithdrawRoute("menu/drawmoney");
            }
            case 6:
                // This id never yields a value; its message names the local that is missing.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 7: {
                int initFlag = SettingActivity.INIT_FLAG;
                return new SettingMenuRoute();
            }
            case 8:
                try {
                    Context appInstance = BaseApplication.Companion.getAppInstance();
                    // getPackageInfo declares the checked NameNotFoundException. Anything thrown
                    // here is rethrown unchanged through sneakyThrow, so callers see the original
                    // exception even though invoke declares none.
                    return appInstance.getPackageManager().getPackageInfo(appInstance.getPackageName(), 0);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            case 9:
                AppPreferences.Companion.getClass();
                // Reads the stored driver id through the preferences singleton on each call.
                return AppPreferences.Companion.getInstance().getDriverId2();
            case 10:
                return new DrivingRoute("call/driving");
            case 11:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 12: {
                ProvidableLocal local = ProvidedLocals.LOCAL;
                // Reading the static field loads its holder class, but the value handed back is
                // always null.
                return null;
            }
            case 13: {
                DynamicLocal local = DynamicLocals.LOCAL;
                return null;
            }
            case 14:
                // With matches() this accepts exactly six digits; with find() it accepts any text
                // that contains six digits in a row.
                return Pattern.compile("\\d{6}");
            default: {
                ClientBuilder builder = new ClientBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.prepare();
                builder.interval = Durations.check("interval");
                builder.complete();
                HttpClient client = new HttpClient(builder);
                c2 requestBuilder = new c2(5);
                String url;
                // the server type picks the dev, staging or production socket endpoint
                switch (HashHelper.getServerType(HiddenSettingPref.Companion)) {
                    // Example: server type 12 selects the dev endpoint, 22 the staging one, and 3,
                    // 4 or any unlisted value falls through to production.
                    case 1:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        url = "https://dev-ws.example/wss";
                        break;
                    case 2:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                        url = "https://stg-ws.example/wss";
                        break;
                    case 3:
                    case 4:
                    default:
                        url = "https://ws.example/wss";
                        break;
                }
                // The chosen endpoint becomes the request URL, and a new channel is built from the
                // client and that request on every call.
                requestBuilder.s(url);
                return new DriverChannel2(client, new HttpRequest(requestBuilder));
            }
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // declared return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
