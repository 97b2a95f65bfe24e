/*
 * Robolectric shadow that turns Crashlytics calls into Log lines. getInstance builds one client
 * lazily under the class lock, and each reporting method writes to logcat instead of sending
 * anything.
 */
package start;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's crash-report service, in place of Firebase Crashlytics' backend (set in
 * robolectric.properties). The real client needs the Firebase project configuration the Gradle
 * plugin generates (not in the tree) and reaches Google's servers on start; here every log line,
 * key and exception the app reports goes to logcat under "Crashlytics".
 */
@Implements(FirebaseCrashlytics.class)
public class ShadowFirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static FirebaseCrashlytics instance;

    @Implementation
    protected static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            // Built with a null CrashlyticsCore, so each call the app makes depends on the
            // shadowed methods below answering it.
            instance = ReflectionHelpers.callConstructor(FirebaseCrashlytics.class, ClassParameter.from(CrashlyticsCore.class, null));
        }
        return instance;
    }

    @Implementation
    protected void log(String message) {
        Log.i(TAG, message);
    }

    @Implementation
    protected void recordException(Throwable throwable) {
        // Logged at warning level with its stack trace, which sets exceptions apart from the
        // info-level lines.
        Log.w(TAG, "non-fatal", throwable);
    }

    @Implementation
    protected void setCustomKey(String key, String value) {
        // Both setCustomKey overloads log the same key=value form; for example, key speed with
        // value 40 logs speed=40.
        Log.i(TAG, key + "=" + value);
    }

    @Implementation
    protected void setCustomKey(String key, int value) {
        Log.i(TAG, key + "=" + value);
    }

    @Implementation
    protected void setUserId(String id) {
        Log.i(TAG, "user " + id);
    }

}
