package app.monitoring;

import android.content.SharedPreferences;

import com.cyrifen.drive.driver.TDriverApplication;

import preferences.IntPreference;

import reflect.PropertyRef;

import shared.IntDelegate;

import runtime.DelegatedPropertyReference;
import runtime.Intrinsics;
import runtime.Reflection;

/**
 * Server type kept in preferences; instance must be set before MonitoredActivity.onPostCreate
 * reads it.
 */
public final class ServerTypeSettings {
    public static final IntDelegate companion;
    public static ServerTypeSettings instance;
    public static final PropertyRef[] properties;
    public final IntPreference prefs;
    public int serverType;

    static {
        DelegatedPropertyReference reference = new DelegatedPropertyReference(ServerTypeSettings.class, "serverTypePref", "getServerTypePref()I", 0);
        // properties[0] is the property reference passed to prefs.read.
        properties = new PropertyRef[]{Reflection.a.d(reference)};
        companion = new IntDelegate(2);
    }

    public ServerTypeSettings(TDriverApplication application) {
        SharedPreferences sharedPreferences = application.getSharedPreferences("hidden_setting_pref", 0);
        Intrinsics.d("getSharedPreferences(...)", sharedPreferences);
        // Key server_type defaults to 0; mode 0 is MODE_PRIVATE.
        this.prefs = new IntPreference(sharedPreferences, "server_type", 0);
    }
}
