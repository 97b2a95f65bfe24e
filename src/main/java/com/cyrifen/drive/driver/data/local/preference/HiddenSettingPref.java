/*
 * Keeps four hidden settings, two integer server types plus a config id and a config version
 * string, in a SharedPreferences file named "hidden_setting_pref", with one instance for the whole
 * process. Companion.initialize builds that instance once and loads the stored values into plain
 * fields. The getters and setters then touch only those fields, so changes reach storage only when
 * savePreferences runs, and clear2 resets both the fields and the file. Each field pairs with an
 * IntPreference or StringPreference delegate and with a property reference at a fixed index in
 * $$delegatedProperties. Companion.getInstance throws if it is called before initialize.
 */
package com.cyrifen.drive.driver.data.local.preference;

import android.content.Context;
import android.content.SharedPreferences;

import delegate.IntPreference;
import delegate.StringPreference;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HiddenSettingPref {
    public static final String HIDDEN_BIRTH = "210101";            // 생년월일(6자리)
    public static final String HIDDEN_NAME = "기사";                // 이름
    public static final String HIDDEN_PHONE = "01012345678";       // 전화번호(11자리)
    /**
     * Null until initialize runs; the static getInstance returns it unchecked, while
     * Companion.getInstance throws on null.
     */
    private static HiddenSettingPref INSTANCE;
    /**
     * Indices 0 to 3 are serverType, vsmServerType, vsmConfigId and vsmConfigVersion, in that
     * order. loadPreferences and savePreferences pass them by index, so reordering this array
     * pairs a delegate with the wrong property reference.
     */
    static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;
    public static final int $stable = 8;
    private final SharedPreferences pref;
    private final IntPreference serverTypePrefDelegate;
    /**
     * The plain fields are read and written in memory only; their delegates are used only by
     * loadPreferences and savePreferences.
     */
    private int serverType;
    private final IntPreference vsmServerTypePrefDelegate;
    private int vsmServerType;
    private final StringPreference vsmConfigIdPrefDelegate;
    private String vsmConfigId;
    private final StringPreference vsmConfigVersionPrefDelegate;
    private String vsmConfigVersion;

    static {
        MutablePropertyReference1Impl serverTypeProperty = new MutablePropertyReference1Impl(HiddenSettingPref.class, "serverTypePref", "getServerTypePref()I", 0);
                $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(serverTypeProperty),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(HiddenSettingPref.class, "vsmServerTypePref", "getVsmServerTypePref()I", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(HiddenSettingPref.class, "vsmConfigIdPref", "getVsmConfigIdPref()Ljava/lang/String;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(HiddenSettingPref.class, "vsmConfigVersionPref", "getVsmConfigVersionPref()Ljava/lang/String;", 0))};
        Companion = new Companion(null);
    }

    /**
     * Public entry that takes an ignored marker so that Companion can reach the private
     * constructor.
     */
    public HiddenSettingPref(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    public static final HiddenSettingPref getInstance() {
        return INSTANCE;
    }

    public static final void setInstance(HiddenSettingPref hiddenSettingPref) {
        INSTANCE = hiddenSettingPref;
    }

    public static final void initialize(Context context) {
        Companion.initialize(context);
    }

    private HiddenSettingPref(Context context) {
        // The strings start empty so the getters never return null before loading; the ints start
        // at 0, the same defaults the delegates are given.
        this.vsmConfigId = "";
        this.vsmConfigVersion = "";
        SharedPreferences sharedPreferences = context.getSharedPreferences("hidden_setting_pref", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.pref = sharedPreferences;
        // Each delegate gets the shared preferences, its own key, and a default of 0 or an empty
        // string.
        this.serverTypePrefDelegate = new IntPreference(this.pref, "server_type", 0);
        this.vsmServerTypePrefDelegate = new IntPreference(this.pref, "vsm_server_type", 0);
        this.vsmConfigIdPrefDelegate = new StringPreference(this.pref, "vsm_config_id", "");
        this.vsmConfigVersionPrefDelegate = new StringPreference(this.pref, "vsm_config_version", "");
    }

    public final int getServerType() {
        return this.serverType;
    }

    public final void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public final int getVsmServerType() {
        return this.vsmServerType;
    }

    public final void setVsmServerType(int vsmServerType) {
        this.vsmServerType = vsmServerType;
    }

    public final String getVsmConfigId() {
        return this.vsmConfigId;
    }

    /**
     * Null is accepted here; savePreferences stores "" in its place.
     */
    public final void setVsmConfigId(String str) {
        this.vsmConfigId = str;
    }

    public final String getVsmConfigVersion() {
        return this.vsmConfigVersion;
    }

    public final void setVsmConfigVersion(String str) {
        this.vsmConfigVersion = str;
    }

    /**
     * Overwrites all four fields from storage, which discards any setter changes that were not
     * saved.
     */
    public final void loadPreferences() {
        this.serverType = this.serverTypePrefDelegate.getValue($$delegatedProperties[0], this);
        this.vsmServerType = this.vsmServerTypePrefDelegate.getValue($$delegatedProperties[1], this);
        this.vsmConfigId = this.vsmConfigIdPrefDelegate.getValue($$delegatedProperties[2], this);
        this.vsmConfigVersion = this.vsmConfigVersionPrefDelegate.getValue($$delegatedProperties[3], this);
    }

    /**
     * Resets the fields to the constructor defaults and removes every key in the file; apply()
     * updates the in-memory preferences at once and writes to disk in the background.
     */
    public final void clear2() {
        this.serverType = 0;
        this.vsmServerType = 0;
        this.vsmConfigId = "";
        this.vsmConfigVersion = "";
        this.pref.edit().clear().apply();
    }

    /**
     * Uses the same indices as loadPreferences; a null string is saved as "", so
     * setVsmConfigId(null), then save, then load yields "".
     */
    public final void savePreferences() {
        this.serverTypePrefDelegate.setValue(this, $$delegatedProperties[0], this.serverType);
        this.vsmServerTypePrefDelegate.setValue(this, $$delegatedProperties[1], this.vsmServerType);
        StringPreference stringPreference = this.vsmConfigIdPrefDelegate;
        KProperty propertyRef = $$delegatedProperties[2];
        String str = this.vsmConfigId;
        if (str == null) {
            str = "";
        }
        stringPreference.setValue(this, propertyRef, str);
        StringPreference stringPreference2 = this.vsmConfigVersionPrefDelegate;
        KProperty propertyRef2 = $$delegatedProperties[3];
        String str2 = this.vsmConfigVersion;
        stringPreference2.setValue(this, propertyRef2, str2 != null ? str2 : "");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static HiddenSettingPref getInstance() {
            HiddenSettingPref instance = HiddenSettingPref.getInstance();
            if (instance != null) {
                return instance;
            }
            // Throws UninitializedPropertyAccessException naming INSTANCE, so the throw null after
            // it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            throw null;
        }

        public static void initialize(Context context) {
            // Only the first call creates and loads the instance; later calls, even with another
            // Context, keep it as it is and do not reload.
            if (HiddenSettingPref.getInstance() == null) {
                HiddenSettingPref.setInstance(new HiddenSettingPref(context, null));
                getInstance().loadPreferences();
            }
        }
    }
}
