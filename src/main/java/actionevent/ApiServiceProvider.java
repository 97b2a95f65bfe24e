package actionevent;

import com.google.firebase.messaging.s_2;
import com.cyrifen.drive.driver.data.remote.api.LogApi;

import app.ui.InstanceProvider;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import http.HttpClient;
import http.HttpClientBuilder;

import rest.AdapterFactory;
import rest.RestClient;

import converter.JsonConverterFactory;

import logging.LoggingInterceptor;

import serialization.JsonEngine;

import lambdas.Function0;

/**
 * Builds one lazy dependency of AnalyticsTracker, chosen by kind: 0 is the HTTP client, 1 the REST
 * client on top of it, and any other value the LogApi. Kinds 1 and 2 read the earlier lazies, so
 * their first use creates those too.
 */
public final class ApiServiceProvider implements Function0 {

    public final int kind;

    public final AnalyticsTracker tracker;

    public ApiServiceProvider(AnalyticsTracker analyticsTracker, int kind) {
        this.kind = kind;
        this.tracker = analyticsTracker;
    }

    @Override // lambdas.Function0
    public final Object invoke() {
        int kind = this.kind;
        AnalyticsTracker analyticsTracker = this.tracker;
        switch (kind) {
            case 0:
                HttpClientBuilder builder = new HttpClientBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.applyConnectTimeout();
                builder.applyReadTimeout();
                builder.addInterceptor((LoggingInterceptor) analyticsTracker.logger.getValue());
                return new HttpClient(builder);
            case 1:
                s_2 restBuilder = new s_2(15);
                restBuilder.x("https://logs.example:8988/api/");
                HttpClient client = (HttpClient) analyticsTracker.httpClient.getValue();
                // Fails immediately with "client == null" instead of building without a client.
                Objects.requireNonNull(client, "client == null");
                restBuilder.b = client;
                JsonEngine engine = InstanceProvider.getInstance();
                restBuilder.w(new JsonConverterFactory(engine));
                restBuilder.u(new AdapterFactory(1));
                return restBuilder.y();
            default:
                RestClient restClient = (RestClient) analyticsTracker.retrofit.getValue();
                return (LogApi) restClient.create(LogApi.class);
        }
    }
}
