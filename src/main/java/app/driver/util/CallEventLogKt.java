package app.driver.util;

import androidx.databinding.a0_2;

import com.google.android.gms.internal.measurement.b4_2;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref;
import com.cyrifen.drive.driver.data.remote.api.model.LoggingData$Custom;

import java.net.URLEncoder;
import java.util.ArrayList;

import actionevent.ActionEventLogger;
import actionevent.AnalyticsTracker;
import actionevent.Identifiable;
import actionevent.Keyed;
import adapters.JsonUtils;
import checks.Intrinsics;
import core.Lazy;
import core.ValidationResult;
import coroutines.CoroutineBuilders;
import helper.HashHelper;
import app.ui.InstanceProvider;
import app.driver2.Common;
import app.driver2.Env;
import app.driver2.EventData;
import app.driver2.ExposeData;
import app.logging.CrashlyticsLogger;
import mapper.LogDataMappers;
import app.model.DeviceInformation;

/**
 * Builds event log payloads from key/value parameters and sends each one through the shared
 * tracker. Both entry points return early for the filtered server types before reading anything.
 */
public abstract class CallEventLogKt {

    /**
     * One tracker serves both entry points. Device info, the analytics value and the driver id are
     * read from its lazies on every call.
     */
    public static final AnalyticsTracker eventLogger = new AnalyticsTracker();

    /**
     * Callers pass this to tag an event as log version 1.1. An event without a log_version
     * parameter is recorded as version 1.0.
     */
    public static final ValidationResult logVersionParam = new ValidationResult("log_version", "1.1");

    /**
     * Sends an action event. keyed must be non-null, and identifiable is dereferenced, so it must
     * be non-null too. An empty parameter list is allowed: it yields version 1.0 with every custom
     * field null.
     */
    public static final void logActionEvent(Keyed keyed, Identifiable identifiable, ValidationResult... validationResultArr) {
        // Any Throwable is caught and rethrown unchanged. This lets checked exceptions, such as
        // UnsupportedEncodingException from URLEncoder, escape without a throws clause.
        try {
            String version;
            Intrinsics.checkNotNullParameter("<this>", keyed);
            int serverType = HashHelper.getServerType(HiddenSettingPref.Companion);
            // Events are not logged for server types 1 and 11 to 14
            if (serverType != 2 && serverType != 21 && serverType != 22 && serverType != 23 && serverType != 24 && serverType != 3
                    && (serverType == 1 || serverType == 11 || serverType == 12 || serverType == 13 || serverType == 14)) {
                return;
            }
            Lazy lazy = CrashlyticsLogger.lazyCrashlytics;
            String id = identifiable.getId();
            String id2 = keyed.getId();
            // Breadcrumb in "key:value" form. With ids "a" and "b" and call_id 7, it logs "EVENT a
            // in b [call_id:7]".
            ArrayList arrayList = new ArrayList(validationResultArr.length);
            for (ValidationResult validationResult : validationResultArr) {
                Object obj = validationResult.key;
                Object obj2 = validationResult.value;
                arrayList.add(obj + ":" + obj2);
            }
            CrashlyticsLogger.logMessage("EVENT", id + " in " + id2 + " " + arrayList);
            AnalyticsTracker analyticsTracker = eventLogger;
            Lazy lazy2 = analyticsTracker.preferences;
            DeviceInformation deviceInformation = (DeviceInformation) lazy2.getValue();
            String str = (String) analyticsTracker.analytics.getValue();
            int length = validationResultArr.length;
            ValidationResult validationResult2 = null;
            int i10 = 0;
            // Stops at the first log_version entry, so with duplicates the earliest one wins.
            while (true) {
                if (i10 >= length) {
                    break;
                }
                ValidationResult validationResult3 = validationResultArr[i10];
                if (Intrinsics.areEqual(validationResult3.key, logVersionParam.key)) {
                    validationResult2 = validationResult3;
                    break;
                }
                i10++;
            }
            // A null value falls back to 1.0. A non-String value fails the cast, and the exception
            // propagates to the caller.
            if (validationResult2 == null || (version = (String) validationResult2.value) == null) {
                version = "1.0";
            }
            Common common = LogDataMappers.toCommon(deviceInformation, str, version);
            LoggingData$Custom custom = buildCustomLogData(String.valueOf(((AppPreferences) analyticsTracker.appPreferences.getValue()).getDriverId()), validationResultArr);
            Env env = LogDataMappers.toEnv((DeviceInformation) lazy2.getValue());
            EventData my_result = new EventData(common, custom, env, new EventData.Meta(identifiable.getId(), "sampledrive", keyed.getId(), null, null, "driver", 24, null));

            // The event is serialised once. The raw JSON goes to the debug line and to trackEvent,
            // and the URL-encoded copy goes to the launched job.
            String jsonStr = InstanceProvider.getInstance().getAdapter(EventData.class, JsonUtils.EMPTY_ANNOTATIONS, null).toJson(my_result);

            b4_2.x("actionEvent : ".concat(jsonStr));
            // Form encoding turns spaces into "+" and escapes JSON punctuation. For example,
            // {"a":1} becomes %7B%22a%22%3A1%7D.
            String str2 = URLEncoder.encode(jsonStr, "UTF-8");

            CoroutineBuilders.launch(analyticsTracker, null, new ActionEventLogger(analyticsTracker, str2, identifiable, keyed, validationResultArr, null), 3);
            // The tracker receives the unencoded JSON, not str2.
            analyticsTracker.trackEvent(keyed.getId(), identifiable.getId(), jsonStr);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends an exposure event, using the same server filter, version lookup and custom-field rules
     * as logActionEvent. The meta carries no identifiable id. z10 only controls the extra
     * trackEvent call; the launched send runs either way.
     */
    public static final void logEnterEvent(Keyed keyed, ValidationResult[] validationResultArr, boolean z10) {
        try {
            String str;
            Intrinsics.checkNotNullParameter("<this>", keyed);
            int serverType = HashHelper.getServerType(HiddenSettingPref.Companion);
            // Events are not logged for server types 1 and 11 to 14
            if (serverType != 2 && serverType != 21 && serverType != 22 && serverType != 23 && serverType != 24 && serverType != 3
                    && (serverType == 1 || serverType == 11 || serverType == 12 || serverType == 13 || serverType == 14)) {
                return;
            }
            AnalyticsTracker analyticsTracker = eventLogger;
            Lazy lazy = analyticsTracker.preferences;
            DeviceInformation deviceInformation = (DeviceInformation) lazy.getValue();
            String str2 = (String) analyticsTracker.analytics.getValue();
            int length = validationResultArr.length;
            ValidationResult validationResult = null;
            int i10 = 0;

            while (true) {
                if (i10 >= length) {
                    break;
                }
                ValidationResult validationResult2 = validationResultArr[i10];
                if (Intrinsics.areEqual(validationResult2.key, logVersionParam.key)) {
                    validationResult = validationResult2;
                    break;
                }
                i10++;
            }

            if (validationResult == null || (str = (String) validationResult.value) == null) {
                str = "1.0";
            }
            Common common = LogDataMappers.toCommon(deviceInformation, str2, str);

            LoggingData$Custom custom = buildCustomLogData(String.valueOf(((AppPreferences) analyticsTracker.appPreferences.getValue()).getDriverId()), validationResultArr);
            Env env = LogDataMappers.toEnv((DeviceInformation) lazy.getValue());
            // Unlike the action meta, this has no identifiable id, and the fixed values differ.
            ExposeData my_result = new ExposeData(common, custom, env, new ExposeData.ExposeMeta("sampledrive", keyed.getId(), null, "driver", 4, null));

            String jsonStr = InstanceProvider.getInstance().getAdapter(ExposeData.class, JsonUtils.EMPTY_ANNOTATIONS, null).toJson(my_result);

            b4_2.x("enterEvent : ".concat(jsonStr));
            String str3 = URLEncoder.encode(jsonStr, "UTF-8");

            CoroutineBuilders.launch(analyticsTracker, null, new a0_2(analyticsTracker, str3, keyed, null, 2), 3);
            if (z10) {
                // There is no identifiable here, so an empty id is passed.
                analyticsTracker.trackEvent(keyed.getId(), "", jsonStr);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Copies known keys from payLoad into fixed custom-data fields. Matching is exact and
     * case-sensitive, and the first entry for a key wins. Unknown keys, including log_version, are
     * ignored, and a missing key leaves its field null. Every matched value must be a String or
     * the cast throws. driverId must be non-null.
     */
    public static final LoggingData$Custom buildCustomLogData(String driverId, ValidationResult[] payLoad) {
        Intrinsics.checkNotNullParameter("driverId", driverId);

        String callId = null;

        // Every lookup below follows this pattern: one full scan per key, stopping at the first
        // match. The total work is the number of keys times the payload length.
        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "call_id")) {
                callId = (String) param.value;
                break;
            }
        }

        String noticeId = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "notice_id")) {
                noticeId = (String) param.value;
                break;
            }
        }

        String distanceId = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "distance_id")) {
                distanceId = (String) param.value;
                break;
            }
        }

        String sortSelection = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "sort_selection")) {
                sortSelection = (String) param.value;
                break;
            }
        }

        String soundSelection = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "sound_selection")) {
                soundSelection = (String) param.value;
                break;
            }
        }

        String openCallSetting = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "opencall_setting")) {
                openCallSetting = (String) param.value;
                break;
            }
        }

        String numberOfCall = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "numberofcall")) {
                numberOfCall = (String) param.value;
                break;
            }
        }

        String page = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "page")) {
                page = (String) param.value;
                break;
            }
        }

        String callIdList = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "callid_list")) {
                callIdList = (String) param.value;
                break;
            }
        }

        String bonusCall = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "bonuscall")) {
                bonusCall = (String) param.value;
                break;
            }
        }

        String openCall = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "opencall")) {
                openCall = (String) param.value;
                break;
            }
        }

        String state = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "state")) {
                state = (String) param.value;
                break;
            }
        }

        String lat = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "lat")) {
                lat = (String) param.value;
                break;
            }
        }

        String lon = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "lon")) {
                lon = (String) param.value;
                break;
            }
        }

        String cancelReasonCode = null;

        for (ValidationResult param : payLoad) {
            // This key is camelCase while the others are lowercase or snake_case. Callers must
            // send exactly "cancelReasonCode".
            if (Intrinsics.areEqual(param.key, "cancelReasonCode")) {
                cancelReasonCode = (String) param.value;
                break;
            }
        }

        String distance = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "distance")) {
                distance = (String) param.value;
                break;
            }
        }

        String isWalk = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "is_walk")) {
                isWalk = (String) param.value;
                break;
            }
        }

        String acceptFrom = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "acceptfrom")) {
                acceptFrom = (String) param.value;
                break;
            }
        }

        String time = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "time")) {
                time = (String) param.value;
                break;
            }
        }

        String pushType = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "push_type")) {
                pushType = (String) param.value;
                break;
            }
        }

        String pushTitle = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "push_title")) {
                pushTitle = (String) param.value;
                break;
            }
        }

        String serviceType = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "service_type")) {
                serviceType = (String) param.value;
                break;
            }
        }

        String price = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "price")) {
                price = (String) param.value;
                break;
            }
        }

        String paymentType = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "payment_type")) {
                paymentType = (String) param.value;
                break;
            }
        }

        String scoreType = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "score_type")) {
                scoreType = (String) param.value;
                break;
            }
        }

        String tagType = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "tag_type")) {
                tagType = (String) param.value;
                break;
            }
        }

        String blockCustomer = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "block_customer")) {
                blockCustomer = (String) param.value;
                break;
            }
        }

        String callSound = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "call_sound")) {
                callSound = (String) param.value;
                break;
            }
        }

        String callVibration = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "call_vibration")) {
                callVibration = (String) param.value;
                break;
            }
        }

        String fontSize = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "font_size")) {
                fontSize = (String) param.value;
                break;
            }
        }

        String callCardMap = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "callcard_map")) {
                callCardMap = (String) param.value;
                break;
            }
        }

        String mapMode = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "map_mode")) {
                mapMode = (String) param.value;
                break;
            }
        }

        String stickDriving = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "stick_driving")) {
                stickDriving = (String) param.value;
                break;
            }
        }

        String alert = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "alert")) {
                alert = (String) param.value;
                break;
            }
        }

        String alertNight = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "alertnight")) {
                alertNight = (String) param.value;
                break;
            }
        }

        String goodCall = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "goodcall")) {
                goodCall = (String) param.value;
                break;
            }
        }

        String rewardGrade = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "reward_grade")) {
                rewardGrade = (String) param.value;
                break;
            }
        }

        String walkingTime = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "walking_time")) {
                walkingTime = (String) param.value;
                break;
            }
        }

        String walkingDistance = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "walking_distance")) {
                walkingDistance = (String) param.value;
                break;
            }
        }

        String preferredCall = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "preferredcall")) {
                preferredCall = (String) param.value;
                break;
            }
        }

        String boosterMode = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "booster_mode")) {
                boosterMode = (String) param.value;
                break;
            }
        }

        String timeLeft = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "time_left")) {
                timeLeft = (String) param.value;
                break;
            }
        }

        String status = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "status")) {
                status = (String) param.value;
                break;
            }
        }

        String productType = null;

        for (ValidationResult param : payLoad) {
            if (Intrinsics.areEqual(param.key, "product_type")) {
                productType = (String) param.value;
                break;
            }
        }

        // Arguments are positional: driverId plus 44 fields. Their order must match the
        // constructor's parameter order, because swapping two String arguments still compiles.
        return new LoggingData$Custom(driverId, callId,noticeId, distanceId, sortSelection, soundSelection, openCallSetting, numberOfCall, page, callIdList, bonusCall, openCall, state, lat, lon, cancelReasonCode, distance, isWalk, acceptFrom, time, pushType, pushTitle, serviceType, price, paymentType, scoreType, tagType, blockCustomer, callSound, callVibration, fontSize, callCardMap, mapMode, stickDriving, alert, alertNight, goodCall, rewardGrade, walkingTime, walkingDistance, preferredCall, boosterMode, timeLeft, status, productType);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked and the original throwable is thrown as-is.
        // The declared return type only lets callers write "throw sneakyThrow(...)"; the method
        // never returns.
        throw (T) thrown;
    }
}
