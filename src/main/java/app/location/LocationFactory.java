/*
 * One Function0 class whose kind picks what it builds each time it is invoked. Nothing is cached
 * here, so every invoke creates or fetches the value anew. Kinds 3 to 6 have their own cases.
 * Every other kind, 7 included, reaches the default branch that returns the analytics instance.
 */
package app.location;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import app.model.DeviceInformation;

import kotlin.jvm.functions.Function0;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The lazy initialisers of the event tracker (actionevent.AnalyticsTracker), chosen by kind: 3 the
 * device information, 4 the push token the log sends as its token, 5 the HTTP logger of the log
 * client, 6 the app preferences and 7 the analytics session.
 */
public final class LocationFactory implements Function0 {

    /**
     * The analytics project token; the code names none, so a placeholder stands here like the app
     * keys of ApiConfig.
     */
    public static final String ANALYTICS_TOKEN = "YOUR_ANALYTICS_TOKEN";

    /**
     * Fixed at construction; a kind outside 3 to 6 is not rejected and goes to the default branch.
     */
    public final int kind;

    public LocationFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                return new DeviceInformation();
            case 4:
                // Read from the preferences on every invoke, so a token stored later is picked up
                // by the next call.
                return AppPreferences.Companion.getInstance().getFcmToken();
            case 5: {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                // BODY level, used only in debuggable builds, logs the event URLs with the token.
                Context context = BaseApplication.Companion.getAppInstance();
                // Masking ApplicationInfo.flags with FLAG_DEBUGGABLE tests the installed build's
                // debuggable attribute at run time.
                boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                // At NONE a non-debuggable build logs nothing.
                interceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
                return interceptor;
            }
            case 6:
                return AppPreferences.Companion.getInstance();
            default:
                return MixpanelAPI.getInstance(BaseApplication.Companion.getAppInstance(), ANALYTICS_TOKEN, false);
        }
    }
}
