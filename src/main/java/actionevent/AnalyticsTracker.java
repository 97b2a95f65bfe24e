package actionevent;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.i4_2;

import app.location.LocationFactory;

import com.cyrifen.drive.driver.data.local.preference.AppPreferences;

import functions.Lazy;

import analytics.AnalyticsSession;

import coroutine.context.CoroutineContext;

import org.json.JSONObject;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import coroutines.Job;

import dispatch.IoScheduler;
import dispatch.SchedulerDispatcher;

import internal.Intrinsics;

/**
 * Sends driver events to the analytics session. Coroutines in this scope run on the IO scheduler
 * and are tied to job.
 */
public final class AnalyticsTracker implements CoroutineScope {

    /**
     * Each Lazy is built on first getValue. retrofit depends on httpClient, and logApi depends on
     * retrofit.
     */
    public final Lazy httpClient = i4_2.u(new ApiServiceProvider(this, 0));

    public final Lazy retrofit = i4_2.u(new ApiServiceProvider(this, 1));

    public final Lazy logApi = i4_2.u(new ApiServiceProvider(this, 2));

    public final Lazy dependency3 = i4_2.u(new LocationFactory(3));

    public final Lazy dependency4 = i4_2.u(new LocationFactory(4));

    public final Lazy logger = i4_2.u(new LocationFactory(5));

    public final Lazy dependency6 = i4_2.u(new LocationFactory(6));

    public final Lazy analyticsSession = i4_2.u(new LocationFactory(7));

    public final Job job = CoroutineBuilders.newJob();

    @Override // coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        SchedulerDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
        IoScheduler io = IoScheduler.INSTANCE;
        io.getClass();
        return com.bumptech.glide.e_2.O(io, this.job);
    }

    /**
     * params must be JSON object text. Any failure, including reading the driver id or parsing
     * params, is caught and passed to b4_2.u instead of being thrown.
     */
    public final void trackEvent(String category, String action, String params) {
        Throwable error;
        failed:
        {
            long driverId;
            try {
                AppPreferences.Companion.getClass();
                driverId = AppPreferences.Companion.getInstance().getDriverId2();
            } catch (Throwable e) {
                error = e;
                break failed;
            }
            Lazy session = this.analyticsSession;
            try {
                // The session is identified only when a positive driver id is stored.
                if (driverId > 0L) {
                    Object value = session.getValue();
                    Intrinsics.checkNotNullExpressionValue("getValue(...)", value);
                    ((AnalyticsSession) value).identify(String.valueOf(AppPreferences.Companion.getInstance().getDriverId2()));
                }
                // For example, category "trip" with action "start" gives "driver:trip:start", and
                // an empty action gives "driver:trip".
                String actionName = "driver:" + category + (action.length() == 0 ? "" : ":".concat(action));
                JSONObject properties = new JSONObject(params);
                Object value = session.getValue();
                Intrinsics.checkNotNullExpressionValue("getValue(...)", value);
                AnalyticsSession analyticsSession = (AnalyticsSession) value;
                // An opted-out session sends nothing and reports nothing.
                if (analyticsSession.isOptedOut()) {
                    return;
                }
                analyticsSession.track(actionName, properties, false);
                return;
            } catch (Throwable e) {
                error = e;
            }
        }
        b4_2.u("sendMixpanel Exception: " + error);
    }
}
