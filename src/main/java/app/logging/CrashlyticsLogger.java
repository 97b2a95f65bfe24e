/*
 * Static helpers that send caught exceptions and tagged log lines to Firebase Crashlytics through
 * one lazily fetched instance.
 */
package app.logging;

import kotlin.LazyKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public abstract class CrashlyticsLogger {
    /**
     * FirebaseCrashlytics.getInstance runs on the first getCrashlytics call, not when the class
     * loads.
     */
    public static final Lazy lazyCrashlytics = LazyKt.lazy(FirebaseCrashlytics::getInstance);

    // Lazy 기반 Crashlytics 인스턴스 제공
    public static FirebaseCrashlytics getCrashlytics() {
        return (FirebaseCrashlytics) lazyCrashlytics.getValue();
    }

    // 예외를 Crashlytics에 기록
    public static void recordException(Throwable ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        getCrashlytics().recordException(ex);
    }

    // 로그 메시지를 Crashlytics에 기록
    public static void logMessage(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // Example: tag "Net" and message "ok" give the line "I/Net: ok".
        getCrashlytics().log("I/" + tag + ": " + message);
    }
}
