/*
 * Serves as the lazy initializer for AnalyticsTracker's network fields, and kind chooses what
 * invoke builds. Kind 0 makes an OkHttp client whose connect and read timeouts are both
 * AppComponent.CLIENT_TIMEOUT_SECONDS seconds, with the tracker's logging interceptor added. Kind
 * 1 makes a Retrofit instance with a fixed base URL, that client and a Moshi converter. Any other
 * kind creates a LogApi from the tracker's Retrofit. Kinds 1 and 2 read the tracker's other lazy
 * fields, so building them first builds the earlier steps.
 */
package actionevent;

import app.di.AppComponent;
import com.cyrifen.drive.driver.data.remote.api.LogApi;

import app.ui.InstanceProvider;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.converter.moshi.MoshiConverterFactory;

import okhttp3.logging.HttpLoggingInterceptor;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function0;

public final class ApiServiceProvider implements Function0 {

    /**
     * Only 0 and 1 have their own cases, so every other value yields a LogApi.
     */
    public final int kind;

    public final AnalyticsTracker tracker;

    public ApiServiceProvider(AnalyticsTracker analyticsTracker, int kind) {
        this.kind = kind;
        this.tracker = analyticsTracker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        AnalyticsTracker analyticsTracker = this.tracker;
        switch (kind) {
            case 0:
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.connectTimeout(AppComponent.CLIENT_TIMEOUT_SECONDS, timeUnit);
                builder.readTimeout(AppComponent.CLIENT_TIMEOUT_SECONDS, timeUnit);
                // The tracker's logger lazy must produce an HttpLoggingInterceptor, or this cast
                // throws ClassCastException.
                builder.addInterceptor((HttpLoggingInterceptor) analyticsTracker.logger.getValue());
                return builder.build();
            case 1:
                Retrofit.Builder restBuilder = new Retrofit.Builder();
                restBuilder.baseUrl("https://logs.example:8988/api/");
                OkHttpClient client = (OkHttpClient) analyticsTracker.httpClient.getValue();
                // A null client fails here with a NullPointerException whose message is "client ==
                // null".
                Objects.requireNonNull(client, "client == null");
                restBuilder.client(client);
                Moshi engine = InstanceProvider.getInstance();
                restBuilder.addConverterFactory(MoshiConverterFactory.create(engine));
                return restBuilder.build();
            default:
                Retrofit restClient = (Retrofit) analyticsTracker.retrofit.getValue();
                // Retrofit generates an implementation of the LogApi interface that sends requests
                // through the client and the converter set above.
                return (LogApi) restClient.create(LogApi.class);
        }
    }
}
