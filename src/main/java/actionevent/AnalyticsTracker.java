/*
 * Sends driver analytics events to a Mixpanel session, and acts as a coroutine scope that runs on
 * the IO dispatcher under its own job. Lazy fields hold the HTTP stack: ApiServiceProvider builds
 * the OkHttp client, then a Retrofit instance on top of it, then a LogApi from that Retrofit, so
 * reading logApi first forces the other two. The remaining lazy values come from LocationFactory.
 * trackEvent attaches the stored driver id when it is positive, then tracks one event, and never
 * lets an exception escape.
 */
package actionevent;

import logging.Logger;
import kotlin.LazyKt;

import app.location.LocationFactory;

import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

import kotlin.Lazy;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import kotlin.coroutines.CoroutineContext;

import org.json.JSONObject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker implements CoroutineScope {

    /**
     * Kinds 0, 1 and 2 form a chain: kind 1 reads this client, and kind 2 reads retrofit. Each
     * Lazy runs its provider on the first getValue and returns the cached value after that.
     */
    public final Lazy httpClient = LazyKt.lazy(new ApiServiceProvider(this, 0));

    public final Lazy retrofit = LazyKt.lazy(new ApiServiceProvider(this, 1));

    public final Lazy logApi = LazyKt.lazy(new ApiServiceProvider(this, 2));

    /**
     * The values built by LocationFactory are cast where they are used: logger must yield an
     * HttpLoggingInterceptor for ApiServiceProvider, and analyticsSession must yield a MixpanelAPI
     * for trackEvent.
     */
    public final Lazy preferences = LazyKt.lazy(new LocationFactory(3));

    public final Lazy analytics = LazyKt.lazy(new LocationFactory(4));

    public final Lazy logger = LazyKt.lazy(new LocationFactory(5));

    public final Lazy appPreferences = LazyKt.lazy(new LocationFactory(6));

    public final Lazy analyticsSession = LazyKt.lazy(new LocationFactory(7));

    /**
     * This job has no parent and is part of every context getCoroutineContext returns, so
     * cancelling it cancels the coroutines launched in this scope.
     */
    public final Job job = JobKt.Job(null);

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        CoroutineDispatcher io = Dispatchers.getIO();
        return io.plus(this.job);
    }

    /**
     * params must be JSON object text. Any failure, including reading the driver id or parsing
     * params, is caught and passed to Logger.e instead of being thrown.
     */
    public final void trackEvent(String category, String action, String params) {
        Throwable error;
        // Both failure paths break out of this block to the single log line at its end. Success
        // returns from inside the block, so logging happens only after an exception.
        failed:
        {
            long driverId;
            try {
                driverId = AppPreferences.Companion.getInstance().getDriverId();
            } catch (Throwable e) {
                error = e;
                break failed;
            }
            Lazy session = this.analyticsSession;
            try {
                // A driver id of zero or below skips identify, but the event is still tracked.
                if (driverId > 0L) {
                    Object value = session.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                    ((MixpanelAPI) value).identify(String.valueOf(AppPreferences.Companion.getInstance().getDriverId()));
                }
                // For category "trip" and action "start" this gives "driver:trip:start". An empty
                // action gives "driver:trip", with no trailing colon.
                String actionName = "driver:" + category + (action.length() == 0 ? "" : ":".concat(action));
                // Text that is not a JSON object throws here, and the event is not sent, though
                // identify may already have run.
                JSONObject properties = new JSONObject(params);
                Object value = session.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                MixpanelAPI analyticsSession = (MixpanelAPI) value;
                analyticsSession.track(actionName, properties);
                return;
            } catch (Throwable e) {
                error = e;
            }
        }
        Logger.e("sendMixpanel Exception: " + error);
    }
}
