package app.network;

import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref;
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel2;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class NetworkModule {
    /**
     * Single Lazy shared by all callers, set once when the class initializes.
     */
    public static final Lazy client$delegate = LazyKt.lazy(NetworkModule::createClient);

    /**
     * Seconds between the client's websocket pings (the figure did not survive in the code).
     */
    private static final long PING_INTERVAL_SECONDS = 30L;

    /**
     * The driver socket channel on the wss endpoint of the server type; it connects only when the
     * channel asks it to.
     */
    private static DriverChannel2 createClient() {
        OkHttpClient client = new OkHttpClient.Builder().pingInterval(PING_INTERVAL_SECONDS, TimeUnit.SECONDS).build();
        String url;
        // the server type picks the dev, staging or production socket endpoint
        switch (HiddenSettingPref.Companion.getInstance().getServerType()) {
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
            // Types 3, 4 and any unlisted value use the production endpoint.
            default:
                url = "https://ws.example/wss";
                break;
        }
        return new DriverChannel2(client, new Request.Builder().url(url).build());
    }
}
