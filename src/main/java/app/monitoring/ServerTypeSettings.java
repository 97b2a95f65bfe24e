/*
 * Process-wide holder for an integer server type read from a private preferences file.
 * MonitoredActivity reads the static instance and refreshes serverType through prefs before using
 * it.
 */
package app.monitoring;

import android.content.SharedPreferences;

import android.content.Context;

import delegate.IntPreference;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ServerTypeSettings {
    public static ServerTypeSettings instance;
    /**
     * Property descriptor passed to prefs.getValue, naming the serverTypePref property it stands
     * for.
     */
    public static final KProperty[] properties;
    public final IntPreference prefs;
    /**
     * Stays 0 until a caller refreshes it from prefs.
     */
    public int serverType;

    static {
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(ServerTypeSettings.class, "serverTypePref", "getServerTypePref()I", 0);
        properties = new KProperty[]{Reflection.mutableProperty1(reference)};
    }

    /** The one instance, made on the first call; the application creates it at start. */
    public static synchronized ServerTypeSettings getInstance(Context context) {
        if (instance == null) {
            // The application context is used instead of the passed context, so the static field
            // keeps no activity alive.
            instance = new ServerTypeSettings(context.getApplicationContext());
        }
        return instance;
    }

    public ServerTypeSettings(Context application) {
        // Mode 0 is Context.MODE_PRIVATE; the value is kept under the key server_type.
        SharedPreferences sharedPreferences = application.getSharedPreferences("hidden_setting_pref", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = new IntPreference(sharedPreferences, "server_type", 0);
    }
}
