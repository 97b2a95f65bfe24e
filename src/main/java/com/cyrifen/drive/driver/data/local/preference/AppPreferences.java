/*
 * Keeps the app's settings, tokens and ids in one private SharedPreferences file named "app_pref".
 * Each value has a delegate object bound to a key and a default, and every typed getter or setter
 * passes that delegate the matching KProperty from $$delegatedProperties. Two flows are built on
 * the same file: one turns the access token into a logged-in flag, and one tracks the availability
 * flag. A single process-wide instance is created by initialize or replaced by setInstance.
 * getInstance reads it and fails if it is unset, while currentInstance may return null.
 */
package com.cyrifen.drive.driver.data.local.preference;

import android.app.Application;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import delegate.BooleanPreference;
import delegate.IntPreference;
import delegate.LongPreference;
import delegate.PreferenceFlow;
import delegate.StringPreference;


import java.util.Locale;
import java.util.UUID;

import app.model.MembershipTier;
import app.model.NotificationSound;
import app.model.Size2;
import app.model.ThemeMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AppPreferences {

   /**
    * All delegates and both flows read and write this one file, so clear resets every value they
    * expose at once.
    */
   private final SharedPreferences pref;
   /**
    * Each delegate returns its default until its key has been written. For example, skippedVersion
    * reads "0.0.0", and availableToWork and openCall read true.
    */
   private final StringPreference accessToken$delegate;
   private final StringPreference refreshToken$delegate;
   private final LongPreference driverId$delegate;
   private final StringPreference fcmToken$delegate;
   private final StringPreference skippedVersion$delegate;
   private final StringPreference sessionId$delegate;
   private final BooleanPreference allowMarketing$delegate;
   private final BooleanPreference allowNightMarketing$delegate;
   private final BooleanPreference useCallCard$delegate;
   private final BooleanPreference wantManualMission$delegate;
   private final BooleanPreference availableToWork$delegate;
   private final StringPreference birthDate$delegate;
   private final LongPreference newEventId$delegate;
   private final IntPreference userRadius$delegate;
   private final IntPreference userSort$delegate;
   private final IntPreference userSound$delegate;
   private final BooleanPreference openCall$delegate;
   private final LongPreference openCallMemo$delegate;
   private final LongPreference openCallTermUserId$delegate;
   private final LongPreference tmapLinkedLastDate$delegate;
   private final BooleanPreference showRecommendCallSettingTooltip$delegate;
   private final IntPreference callCardTextSize$delegate;
   private final IntPreference callCardMapMode$delegate;
   private final IntPreference driverGrade$delegate;
   private final BooleanPreference showChatToolTip$delegate;
   /**
    * Emits true while the stored access token is non-empty and false otherwise, and only when that
    * flag changes.
    */
   private final Flow loginFlow;
   private final Flow availableToWorkFlow;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * This is null until initialize or setInstance assigns it. getInstance throws in that state,
    * while currentInstance returns null.
    */
   private static AppPreferences INSTANCE;
   /**
    * Renaming this, or any key below, makes reads look in a different place, so previously stored
    * values would come back as their defaults.
    */
   private static final String PREF_NAME = "app_pref";
   private static final String KEY_ACCESS_TOKEN = "accessToken";
   private static final String KEY_REFRESH_TOKEN = "refreshToken";
   private static final String KEY_FCM_TOKEN = "fcmToken";
   private static final String KEY_DRIVER_ID = "driverId";
   private static final String KEY_SKIPPED_VERSION = "keySkippedVersion";
   private static final String KEY_SESSION_ID = "keySessionId";
   private static final String KEY_ALLOW_MARKETING = "allowMarketing";
   private static final String KEY_TEMP_ACCESS_TOKEN = "tempAccessToken";
   private static final String KEY_TEMP_REFRESH_TOKEN = "tempRefreshToken";
   private static final String KEY_ALLOW_NIGHT_MARKETING = "allowNightMarketing";
   private static final String KEY_USE_CALL_CARD = "useCallCard";
   private static final String KEY_AVAILABLE_TO_WORK = "availableToWork";
   private static final String KEY_WANT_MANUAL_MISSION = "wantManualMission";
   private static final String KEY_BIRTH_DATE = "birthDate";
   private static final String KEY_USER_SETTING_RADIUS = "settingRadius";
   private static final String KEY_USER_SETTING_SORT = "settingSort";
   private static final String KEY_USER_SETTING_SOUND_VIBRATION = "settingSound";
   private static final String KEY_USER_SETTING_OPEN_CALL = "openCall";
   private static final String KEY_USER_SETTING_OPEN_CALL_MEMO = "openCallMemo";
   private static final String KEY_OPEN_CALL_TERM_USER_ID = "openCallTermUserId";
   private static final String KEY_TMAP_LINK_AFTER_15DAYS = "tmaplink";
   private static final String KEY_ZENDESK_NEW_EVENT_ID = "newEventId";
   private static final String KEY_DRIVER_GRADE = "driverGrade";
   private static final String KEY_RECOMMEND_CALL_SETTING_TOOLTIP = "recommendCallSettingTooltip";
   private static final String KEY_CALL_CARD_TEXT_SIZE = "callCardTextSize";
   private static final String KEY_CALL_CARD_MAP_MODE = "callCardMapMode";
   private static final String KEY_CALL_LIST_LOCATION_TOOLTIP = "callListLocationTooltip";
   private static final String KEY_SHOW_CHAT_TOOLTIP = "chatToolTip";
   /**
    * This has 25 entries, and the index each accessor passes must match its property. For example,
    * index 5 is sessionId, used by both renewSessionId and getSessionId, and index 24 is
    * showChatToolTip. Inserting an entry shifts every later index, so each accessor's constant
    * must be updated together with it.
    */
   static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "accessToken", "getAccessToken()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "refreshToken", "getRefreshToken()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "driverId", "getDriverId()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "fcmToken", "getFcmToken()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "skippedVersion", "getSkippedVersion()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "sessionId", "getSessionId()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "allowMarketing", "getAllowMarketing()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "allowNightMarketing", "getAllowNightMarketing()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "useCallCard", "getUseCallCard()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "wantManualMission", "getWantManualMission()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "availableToWork", "getAvailableToWork()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "birthDate", "getBirthDate()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "newEventId", "getNewEventId()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "userRadius", "getUserRadius()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "userSort", "getUserSort()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "userSound", "getUserSound()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "openCall", "getOpenCall()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "openCallMemo", "getOpenCallMemo()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "openCallTermUserId", "getOpenCallTermUserId()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "tmapLinkedLastDate", "getTmapLinkedLastDate()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "showRecommendCallSettingTooltip", "getShowRecommendCallSettingTooltip()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "callCardTextSize", "getCallCardTextSize()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "callCardMapMode", "getCallCardMapMode()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "driverGrade", "getDriverGrade()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "showChatToolTip", "getShowChatToolTip()Z", 0))};
   public static final int $stable = 8;

   /**
    * Forwards to the private constructor and ignores the marker argument, so the instance it
    * builds is the same as the one initialize creates.
    */
   public AppPreferences(Application application, DefaultConstructorMarker marker) {
      this(application);
   }

   private AppPreferences(Application application) {
      // Mode 0 is Context.MODE_PRIVATE, which keeps the file readable only by this app.
      SharedPreferences sharedPreferences = application.getSharedPreferences(PREF_NAME, 0);
      // Throws NullPointerException with this message if the platform ever returns null, before
      // any delegate is built on it.
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
      pref = sharedPreferences;
      accessToken$delegate = new StringPreference(pref, KEY_ACCESS_TOKEN, "");
      refreshToken$delegate = new StringPreference(pref, KEY_REFRESH_TOKEN, "");
      driverId$delegate = new LongPreference(pref, KEY_DRIVER_ID, 0L);
      fcmToken$delegate = new StringPreference(pref, KEY_FCM_TOKEN, "");
      skippedVersion$delegate = new StringPreference(pref, KEY_SKIPPED_VERSION, "0.0.0");
      sessionId$delegate = new StringPreference(pref, KEY_SESSION_ID, "");
      allowMarketing$delegate = new BooleanPreference(pref, KEY_ALLOW_MARKETING, false);
      allowNightMarketing$delegate = new BooleanPreference(pref, KEY_ALLOW_NIGHT_MARKETING, false);
      useCallCard$delegate = new BooleanPreference(pref, KEY_USE_CALL_CARD, false);
      wantManualMission$delegate = new BooleanPreference(pref, KEY_WANT_MANUAL_MISSION, false);
      availableToWork$delegate = new BooleanPreference(pref, KEY_AVAILABLE_TO_WORK, true);
      birthDate$delegate = new StringPreference(pref, KEY_BIRTH_DATE, "");
      newEventId$delegate = new LongPreference(pref, KEY_ZENDESK_NEW_EVENT_ID, 0L);
      userRadius$delegate = new IntPreference(pref, KEY_USER_SETTING_RADIUS, 0);
      userSort$delegate = new IntPreference(pref, KEY_USER_SETTING_SORT, 0);
      // Enum-based settings are stored as ordinals. Here the default is the position of
      // NotificationSound.DEFAULT, so reordering that enum's constants would change what an
      // already stored number means.
      userSound$delegate = new IntPreference(pref, KEY_USER_SETTING_SOUND_VIBRATION, NotificationSound.DEFAULT.ordinal());
      openCall$delegate = new BooleanPreference(pref, KEY_USER_SETTING_OPEN_CALL, true);
      openCallMemo$delegate = new LongPreference(pref, KEY_USER_SETTING_OPEN_CALL_MEMO, 0L);
      openCallTermUserId$delegate = new LongPreference(pref, KEY_OPEN_CALL_TERM_USER_ID, 0L);
      tmapLinkedLastDate$delegate = new LongPreference(pref, KEY_TMAP_LINK_AFTER_15DAYS, -1L);
      showRecommendCallSettingTooltip$delegate = new BooleanPreference(pref, KEY_RECOMMEND_CALL_SETTING_TOOLTIP, true);
      callCardTextSize$delegate = new IntPreference(pref, KEY_CALL_CARD_TEXT_SIZE, Size2.SMALL.ordinal());
      // callCardMapMode defaults to the ordinal of ThemeMode.DARK and callCardTextSize to the
      // ordinal of Size2.SMALL. Callers get and set raw ints, not enum values.
      callCardMapMode$delegate = new IntPreference(pref, KEY_CALL_CARD_MAP_MODE, ThemeMode.DARK.ordinal());
      driverGrade$delegate = new IntPreference(pref, KEY_DRIVER_GRADE, MembershipTier.BRONZE.ordinal());
      showChatToolTip$delegate = new BooleanPreference(pref, KEY_SHOW_CHAT_TOOLTIP, true);
      // A separate delegate on the same key and default is built for the flow, so it reads the
      // same stored token that setAccessToken writes.
      StringPreference accessTokenPreference = new StringPreference(pref, KEY_ACCESS_TOKEN, "");
      // Each token maps to whether its length is above zero, and distinctUntilChanged drops
      // repeats. If the token goes from "a" to "b", both map to true and only one true is emitted.
      // Clearing the token to "" then yields false.
      loginFlow = FlowKt.distinctUntilChanged(FlowKt.map(new PreferenceFlow(accessTokenPreference), (token, continuation) -> ((String) token).length() > 0));
      BooleanPreference availableToWorkPreference = new BooleanPreference(pref, KEY_AVAILABLE_TO_WORK, true);
      // Passes the boolean through unchanged, and distinctUntilChanged stops a second true in a
      // row from being emitted.
      availableToWorkFlow = FlowKt.distinctUntilChanged(new PreferenceFlow(availableToWorkPreference));
   }

   /**
    * Unlike getInstance, this returns null instead of throwing when no instance has been set.
    */
   public static final AppPreferences currentInstance() {
      return INSTANCE;
   }

   public static final AppPreferences getInstance() {
      return Companion.getInstance();
   }

   /**
    * Creates the shared instance on the first call; later calls keep it.
    */
   public static final void initialize(Application application) {
      if (INSTANCE == null) {
         INSTANCE = new AppPreferences(application);
      }
   }

   /**
    * Replaces the shared instance unconditionally, even with null, after which getInstance throws
    * again until a new instance is set.
    */
   public static final void setInstance(AppPreferences preferences) {
      INSTANCE = preferences;
   }

   public final boolean getWantManualMission() {
      // Index 9 is wantManualMission. This returns false until a value has been stored.
      return wantManualMission$delegate.getValue($$delegatedProperties[9], this);
   }

   // Stores a new random lower-case session id
   public final void renewSessionId() {
      // A random UUID string is lower-cased with the default locale before it is stored.
      String uuid = UUID.randomUUID().toString();
      Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
      Locale locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
      String sessionId = uuid.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(sessionId, "toLowerCase(...)");
      // Overwrites the previous session id under keySessionId, so getSessionId returns the new
      // value from then on.
      sessionId$delegate.setValue(this, $$delegatedProperties[5], sessionId);
   }

   public final void setAccessToken(String value) {
      // Throws if a Java caller passes null. "<set-?>" is the parameter name reported in that
      // error.
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      accessToken$delegate.setValue(this, $$delegatedProperties[0], value);
   }

   public final void setAllowMarketing(boolean value) {
      allowMarketing$delegate.setValue(this, $$delegatedProperties[6], value);
   }

   public final void setAllowNightMarketing(boolean value) {
      allowNightMarketing$delegate.setValue(this, $$delegatedProperties[7], value);
   }

   public final void setAvailableToWork(boolean value) {
      // Writes the key that availableToWorkFlow reads, so that flow sees the same stored value.
      availableToWork$delegate.setValue(this, $$delegatedProperties[10], value);
   }

   public final void setBirthDate(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      birthDate$delegate.setValue(this, $$delegatedProperties[11], value);
   }

   public final void setCallCardMapMode(int value) {
      callCardMapMode$delegate.setValue(this, $$delegatedProperties[22], value);
   }

   public final void setCallCardTextSize(int value) {
      callCardTextSize$delegate.setValue(this, $$delegatedProperties[21], value);
   }

   public final void setDriverGrade(int value) {
      driverGrade$delegate.setValue(this, $$delegatedProperties[23], value);
   }

   public final void setDriverId(long value) {
      driverId$delegate.setValue(this, $$delegatedProperties[2], value);
   }

   public final void setFcmToken(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      fcmToken$delegate.setValue(this, $$delegatedProperties[3], value);
   }

   public final void setOpenCall(boolean value) {
      openCall$delegate.setValue(this, $$delegatedProperties[16], value);
   }

   public final void setOpenCallMemo(long value) {
      openCallMemo$delegate.setValue(this, $$delegatedProperties[17], value);
   }

   public final void setOpenCallTermUserId(long value) {
      openCallTermUserId$delegate.setValue(this, $$delegatedProperties[18], value);
   }

   public final void setRefreshToken(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      refreshToken$delegate.setValue(this, $$delegatedProperties[1], value);
   }

   public final void hideChatToolTip() {
      // No method here sets this back to true. Only clear restores it, because the getter then
      // falls back to its default of true.
      showChatToolTip$delegate.setValue(this, $$delegatedProperties[24], false);
   }

   public final void hideRecommendCallSettingTooltip() {
      // Like hideChatToolTip, this can only be undone by clear, which brings back the default of
      // true.
      showRecommendCallSettingTooltip$delegate.setValue(this, $$delegatedProperties[20], false);
   }

   public final void setSkippedVersion(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      skippedVersion$delegate.setValue(this, $$delegatedProperties[4], value);
   }

   public final void setUseCallCard(boolean value) {
      useCallCard$delegate.setValue(this, $$delegatedProperties[8], value);
   }

   public final void setUserRadius(int value) {
      userRadius$delegate.setValue(this, $$delegatedProperties[13], value);
   }

   public final void setUserSort(int value) {
      userSort$delegate.setValue(this, $$delegatedProperties[14], value);
   }

   public final void setUserSound(int value) {
      userSound$delegate.setValue(this, $$delegatedProperties[15], value);
   }

   public final void setWantManualMission(boolean value) {
      wantManualMission$delegate.setValue(this, $$delegatedProperties[9], value);
   }

   public final void clear() {
      // Removes every key in the file, including the tokens and driverId. After this, each getter
      // returns its delegate default, for example "" for getAccessToken and 0 for getDriverId.
      // apply updates memory at once and writes to disk in the background.
      pref.edit().clear().apply();
   }

   public final String getAccessToken() {
      // Returns "" when no token has been stored, the same value the login flow treats as logged
      // out.
      return accessToken$delegate.getValue($$delegatedProperties[0], this);
   }

   public final boolean getAllowMarketing() {
      return allowMarketing$delegate.getValue($$delegatedProperties[6], this);
   }

   public final boolean getAllowNightMarketing() {
      return allowNightMarketing$delegate.getValue($$delegatedProperties[7], this);
   }

   public final Flow getAvailableToWorkFlow() {
      // Returns the same flow object on every call, built once in the constructor.
      return availableToWorkFlow;
   }

   public final String getBirthDate() {
      return birthDate$delegate.getValue($$delegatedProperties[11], this);
   }

   public final int getCallCardMapMode() {
      // Returns the stored int as an ordinal, to be mapped back to ThemeMode by the caller. It
      // defaults to DARK's position.
      return callCardMapMode$delegate.getValue($$delegatedProperties[22], this);
   }

   public final int getCallCardTextSize() {
      return callCardTextSize$delegate.getValue($$delegatedProperties[21], this);
   }

   public final int getDriverGrade() {
      // Returns a MembershipTier ordinal and defaults to BRONZE's position when nothing has been
      // stored.
      return driverGrade$delegate.getValue($$delegatedProperties[23], this);
   }

   public final long getDriverId() {
      // Returns 0 when no driver id has been stored or after clear.
      return driverId$delegate.getValue($$delegatedProperties[2], this);
   }

   public final String getFcmToken() {
      return fcmToken$delegate.getValue($$delegatedProperties[3], this);
   }

   public final Flow getLoginFlow() {
      return loginFlow;
   }

   public final boolean getOpenCall() {
      return openCall$delegate.getValue($$delegatedProperties[16], this);
   }

   public final long getOpenCallMemo() {
      return openCallMemo$delegate.getValue($$delegatedProperties[17], this);
   }

   public final long getOpenCallTermUserId() {
      return openCallTermUserId$delegate.getValue($$delegatedProperties[18], this);
   }

   public final String getRefreshToken() {
      return refreshToken$delegate.getValue($$delegatedProperties[1], this);
   }

   public final String getSessionId() {
      return sessionId$delegate.getValue($$delegatedProperties[5], this);
   }

   public final boolean getShowChatToolTip() {
      return showChatToolTip$delegate.getValue($$delegatedProperties[24], this);
   }

   public final boolean getShowRecommendCallSettingTooltip() {
      return showRecommendCallSettingTooltip$delegate.getValue($$delegatedProperties[20], this);
   }

   public final String getSkippedVersion() {
      // Returns "0.0.0" until setSkippedVersion has stored a value.
      return skippedVersion$delegate.getValue($$delegatedProperties[4], this);
   }

   public final boolean getUseCallCard() {
      return useCallCard$delegate.getValue($$delegatedProperties[8], this);
   }

   public final int getUserRadius() {
      return userRadius$delegate.getValue($$delegatedProperties[13], this);
   }

   public final int getUserSort() {
      return userSort$delegate.getValue($$delegatedProperties[14], this);
   }

   public final int getUserSound() {
      // Returns a NotificationSound ordinal and defaults to DEFAULT's position.
      return userSound$delegate.getValue($$delegatedProperties[15], this);
   }

   /**
    * Holder for the static lookup. Its public constructor takes a marker that it ignores and
    * forwards to the private one.
    */
   public static final class Companion {

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      public static AppPreferences getInstance() {
         // throwUninitializedPropertyAccessException always throws, so the throw null line below
         // is never reached when INSTANCE is unset.
         AppPreferences instance = AppPreferences.INSTANCE;
         if (instance != null) {
            return instance;
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            throw null;
         }
      }
   }
}
