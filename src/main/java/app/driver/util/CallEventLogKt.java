/*
 * Builds analytics events for driver actions and screen entries and sends each one two ways. Both
 * logging functions return early for the server types the guard excludes, then read device
 * information, an analytics value and the driver id from the shared eventLogger. They look up the
 * log version among the caller's key/value pairs, combine common, custom and env sections into an
 * event object, and serialize it to JSON. The URL-encoded JSON goes to a coroutine launched on
 * eventLogger, and the raw JSON goes to trackEvent. Any exception thrown along the way, checked or
 * not, reaches the caller unwrapped through sneakyThrow.
 */
package app.driver.util;

import actionevent.EnterEventLogger;

import logging.Logger;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref;
import com.cyrifen.drive.driver.data.remote.api.model.LoggingData;

import java.net.URLEncoder;
import java.util.ArrayList;

import actionevent.ActionEventLogger;
import actionevent.AnalyticsTracker;
import actionevent.Identifiable;
import actionevent.Keyed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.InstanceProvider;
import app.driver2.Common;
import app.driver2.Env;
import app.driver2.EventData;
import app.driver2.ExposeData;
import app.logging.CrashlyticsLogger;
import mapper.LogDataMappers;
import app.model.DeviceInformation;

public abstract class CallEventLogKt {

    /**
     * Shared tracker for both logging functions: it supplies the lazily read device information,
     * analytics value and app preferences, serves as the coroutine scope for launches, and
     * receives trackEvent calls.
     */
    public static final AnalyticsTracker eventLogger = new AnalyticsTracker();

    /**
     * Callers pass this pair among the event pairs to stamp version "1.1"; the lookups here match
     * only its first element, "log_version", and take the version from whichever pair matches.
     */
    public static final Pair logVersionParam = new Pair("log_version", "1.1");

    /**
     * Logs a user action identified by identifiable within the screen or context keyed; the pairs
     * supply both the custom fields and an optional log version. It writes a Crashlytics
     * breadcrumb, builds an EventData whose meta carries both ids, then launches the upload and
     * calls trackEvent. The vararg array may be empty, in which case version falls back to "1.0"
     * and every custom field except driverId is null.
     */
    public static final void logActionEvent(Keyed keyed, Identifiable identifiable, Pair... validationResultArr) {
        try {
            String version;
            // Only keyed is null-checked; identifiable is first dereferenced at the Crashlytics
            // step, so a null there surfaces as an exception through the catch below.
            Intrinsics.checkNotNullParameter(keyed, "<this>");
            // The server type is read on every call, so a hidden-setting change applies from the
            // next event; e.g. 12 returns early, while 2, 3 or an unlisted value such as 5 goes on
            // to log.
            int serverType = HiddenSettingPref.Companion.getInstance().getServerType();
            // Events are not logged for server types 1 and 11 to 14
            if (serverType != 2 && serverType != 21 && serverType != 22 && serverType != 23 && serverType != 24 && serverType != 3
                    && (serverType == 1 || serverType == 11 || serverType == 12 || serverType == 13 || serverType == 14)) {
                return;
            }
            Lazy lazy = CrashlyticsLogger.lazyCrashlytics;
            String id = identifiable.getId();
            String id2 = keyed.getId();
            ArrayList arrayList = new ArrayList(validationResultArr.length);
            // Each pair becomes "key:value" via string concatenation, so a null value prints as
            // "null" instead of failing.
            for (Pair validationResult : validationResultArr) {
                Object obj = validationResult.getFirst();
                Object obj2 = validationResult.getSecond();
                arrayList.add(obj + ":" + obj2);
            }
            // The list prints in ArrayList form; e.g. id "tap", context "callList" and pair
            // ("call_id","42") give "tap in callList [call_id:42]".
            CrashlyticsLogger.logMessage("EVENT", id + " in " + id2 + " " + arrayList);
            AnalyticsTracker analyticsTracker = eventLogger;
            Lazy lazy2 = analyticsTracker.preferences;
            DeviceInformation deviceInformation = (DeviceInformation) lazy2.getValue();
            String str = (String) analyticsTracker.analytics.getValue();
            int length = validationResultArr.length;
            Pair validationResult2 = null;
            int i10 = 0;
            // Linear scan for the first pair whose key equals "log_version"; later pairs with the
            // same key are ignored.
            while (true) {
                if (i10 >= length) {
                    break;
                }
                Pair validationResult3 = validationResultArr[i10];
                if (Intrinsics.areEqual(validationResult3.getFirst(), logVersionParam.getFirst())) {
                    validationResult2 = validationResult3;
                    break;
                }
                i10++;
            }
            // Falls back to "1.0" when no version pair exists or its value is null; a non-String
            // value throws ClassCastException from the cast instead.
            if (validationResult2 == null || (version = (String) validationResult2.getSecond()) == null) {
                version = "1.0";
            }
            Common common = LogDataMappers.toCommon(deviceInformation, str, version);
            // The full pair array is passed on, including any log_version pair, which
            // buildCustomLogData simply has no field for; the driver id is stringified, so a
            // numeric id 1234 becomes "1234".
            LoggingData.Custom custom = buildCustomLogData(String.valueOf(((AppPreferences) analyticsTracker.appPreferences.getValue()).getDriverId()), validationResultArr);
            Env env = LogDataMappers.toEnv((DeviceInformation) lazy2.getValue());
            // The meta takes the action id from identifiable and the context id from keyed, the
            // same two ids used in the breadcrumb above.
            EventData my_result = new EventData(common, custom, env, new EventData.Meta(identifiable.getId(), "sampledrive", keyed.getId(), null, null, "driver", 24, null));

            String jsonStr = InstanceProvider.getInstance().adapter(EventData.class).toJson(my_result);

            Logger.d("actionEvent : ".concat(jsonStr));
            // URLEncoder.encode declares the checked UnsupportedEncodingException, which is one
            // reason the body sits in a try that rethrows through sneakyThrow; spaces in the JSON
            // become '+' here.
            String str2 = URLEncoder.encode(jsonStr, "UTF-8");

            // The upload runs asynchronously in a coroutine on the tracker's scope, so this method
            // returns before it finishes and failures inside it are not caught by this try.
            BuildersKt.launch(analyticsTracker, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionEventLogger(analyticsTracker, str2, identifiable, keyed, validationResultArr));
            // trackEvent receives the unencoded JSON, unlike the coroutine, which receives the
            // encoded form.
            analyticsTracker.trackEvent(keyed.getId(), identifiable.getId(), jsonStr);
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; its RuntimeException return type only lets this
            // line use throw so the compiler sees the path end, and the original throwable
            // propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Logs entry into the screen or context keyed, using the same guard, version lookup and
     * section building as logActionEvent but wrapping them in ExposeData with no action id. The
     * flag decides whether trackEvent is also called.
     */
    public static final void logEnterEvent(Keyed keyed, Pair[] validationResultArr, boolean z10) {
        try {
            String str;
            Intrinsics.checkNotNullParameter(keyed, "<this>");
            int serverType = HiddenSettingPref.Companion.getInstance().getServerType();
            // Events are not logged for server types 1 and 11 to 14
            if (serverType != 2 && serverType != 21 && serverType != 22 && serverType != 23 && serverType != 24 && serverType != 3
                    && (serverType == 1 || serverType == 11 || serverType == 12 || serverType == 13 || serverType == 14)) {
                return;
            }
            // Unlike logActionEvent, no Crashlytics breadcrumb is written for enter events.
            AnalyticsTracker analyticsTracker = eventLogger;
            Lazy lazy = analyticsTracker.preferences;
            DeviceInformation deviceInformation = (DeviceInformation) lazy.getValue();
            String str2 = (String) analyticsTracker.analytics.getValue();
            int length = validationResultArr.length;
            Pair validationResult = null;
            int i10 = 0;

            while (true) {
                if (i10 >= length) {
                    break;
                }
                Pair validationResult2 = validationResultArr[i10];
                if (Intrinsics.areEqual(validationResult2.getFirst(), logVersionParam.getFirst())) {
                    validationResult = validationResult2;
                    break;
                }
                i10++;
            }

            if (validationResult == null || (str = (String) validationResult.getSecond()) == null) {
                str = "1.0";
            }
            Common common = LogDataMappers.toCommon(deviceInformation, str2, str);

            LoggingData.Custom custom = buildCustomLogData(String.valueOf(((AppPreferences) analyticsTracker.appPreferences.getValue()).getDriverId()), validationResultArr);
            Env env = LogDataMappers.toEnv((DeviceInformation) lazy.getValue());
            // ExposeMeta carries only the context id from keyed, since an enter event has no
            // identifiable action.
            ExposeData my_result = new ExposeData(common, custom, env, new ExposeData.ExposeMeta("sampledrive", keyed.getId(), null, "driver", 4, null));

            String jsonStr = InstanceProvider.getInstance().adapter(ExposeData.class).toJson(my_result);

            Logger.d("enterEvent : ".concat(jsonStr));
            String str3 = URLEncoder.encode(jsonStr, "UTF-8");

            // The upload is always launched, whatever the flag below.
            BuildersKt.launch(analyticsTracker, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnterEventLogger(analyticsTracker, str3, keyed));
            // trackEvent is called only when the flag is set, with an empty string in place of the
            // action id.
            if (z10) {
                analyticsTracker.trackEvent(keyed.getId(), "", jsonStr);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Maps the event pairs to the custom log section: for each known key, the value of the first
     * pair with that key, or null when none has it. Keys match by exact, case-sensitive equality,
     * and pairs with unknown keys are ignored. Every matched value must be a String or null, since
     * the casts throw ClassCastException otherwise.
     */
    public static final LoggingData.Custom buildCustomLogData(String driverId, Pair[] payLoad) {
        Intrinsics.checkNotNullParameter(driverId, "driverId");

        String callId = null;

        // The break keeps the first occurrence, so pairs ("call_id","1") then ("call_id","2")
        // yield "1"; each key below follows the same rule.
        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "call_id")) {
                callId = (String) param.getSecond();
                break;
            }
        }

        String noticeId = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "notice_id")) {
                noticeId = (String) param.getSecond();
                break;
            }
        }

        String distanceId = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "distance_id")) {
                distanceId = (String) param.getSecond();
                break;
            }
        }

        String sortSelection = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "sort_selection")) {
                sortSelection = (String) param.getSecond();
                break;
            }
        }

        String soundSelection = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "sound_selection")) {
                soundSelection = (String) param.getSecond();
                break;
            }
        }

        String openCallSetting = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "opencall_setting")) {
                openCallSetting = (String) param.getSecond();
                break;
            }
        }

        String numberOfCall = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "numberofcall")) {
                numberOfCall = (String) param.getSecond();
                break;
            }
        }

        String page = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "page")) {
                page = (String) param.getSecond();
                break;
            }
        }

        String callIdList = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "callid_list")) {
                callIdList = (String) param.getSecond();
                break;
            }
        }

        String bonusCall = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "bonuscall")) {
                bonusCall = (String) param.getSecond();
                break;
            }
        }

        String openCall = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "opencall")) {
                openCall = (String) param.getSecond();
                break;
            }
        }

        String state = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "state")) {
                state = (String) param.getSecond();
                break;
            }
        }

        String lat = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "lat")) {
                lat = (String) param.getSecond();
                break;
            }
        }

        String lon = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "lon")) {
                lon = (String) param.getSecond();
                break;
            }
        }

        String cancelReasonCode = null;

        for (Pair param : payLoad) {
            // This key is camelCase unlike its snake_case neighbours, so callers must send exactly
            // "cancelReasonCode" for it to match.
            if (Intrinsics.areEqual(param.getFirst(), "cancelReasonCode")) {
                cancelReasonCode = (String) param.getSecond();
                break;
            }
        }

        String distance = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "distance")) {
                distance = (String) param.getSecond();
                break;
            }
        }

        String isWalk = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "is_walk")) {
                isWalk = (String) param.getSecond();
                break;
            }
        }

        String acceptFrom = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "acceptfrom")) {
                acceptFrom = (String) param.getSecond();
                break;
            }
        }

        String time = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "time")) {
                time = (String) param.getSecond();
                break;
            }
        }

        String pushType = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "push_type")) {
                pushType = (String) param.getSecond();
                break;
            }
        }

        String pushTitle = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "push_title")) {
                pushTitle = (String) param.getSecond();
                break;
            }
        }

        String serviceType = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "service_type")) {
                serviceType = (String) param.getSecond();
                break;
            }
        }

        String price = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "price")) {
                price = (String) param.getSecond();
                break;
            }
        }

        String paymentType = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "payment_type")) {
                paymentType = (String) param.getSecond();
                break;
            }
        }

        String scoreType = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "score_type")) {
                scoreType = (String) param.getSecond();
                break;
            }
        }

        String tagType = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "tag_type")) {
                tagType = (String) param.getSecond();
                break;
            }
        }

        String blockCustomer = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "block_customer")) {
                blockCustomer = (String) param.getSecond();
                break;
            }
        }

        String callSound = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "call_sound")) {
                callSound = (String) param.getSecond();
                break;
            }
        }

        String callVibration = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "call_vibration")) {
                callVibration = (String) param.getSecond();
                break;
            }
        }

        String fontSize = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "font_size")) {
                fontSize = (String) param.getSecond();
                break;
            }
        }

        String callCardMap = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "callcard_map")) {
                callCardMap = (String) param.getSecond();
                break;
            }
        }

        String mapMode = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "map_mode")) {
                mapMode = (String) param.getSecond();
                break;
            }
        }

        String stickDriving = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "stick_driving")) {
                stickDriving = (String) param.getSecond();
                break;
            }
        }

        String alert = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "alert")) {
                alert = (String) param.getSecond();
                break;
            }
        }

        String alertNight = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "alertnight")) {
                alertNight = (String) param.getSecond();
                break;
            }
        }

        String goodCall = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "goodcall")) {
                goodCall = (String) param.getSecond();
                break;
            }
        }

        String rewardGrade = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "reward_grade")) {
                rewardGrade = (String) param.getSecond();
                break;
            }
        }

        String walkingTime = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "walking_time")) {
                walkingTime = (String) param.getSecond();
                break;
            }
        }

        String walkingDistance = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "walking_distance")) {
                walkingDistance = (String) param.getSecond();
                break;
            }
        }

        String preferredCall = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "preferredcall")) {
                preferredCall = (String) param.getSecond();
                break;
            }
        }

        String boosterMode = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "booster_mode")) {
                boosterMode = (String) param.getSecond();
                break;
            }
        }

        String timeLeft = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "time_left")) {
                timeLeft = (String) param.getSecond();
                break;
            }
        }

        String status = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "status")) {
                status = (String) param.getSecond();
                break;
            }
        }

        String productType = null;

        for (Pair param : payLoad) {
            if (Intrinsics.areEqual(param.getFirst(), "product_type")) {
                productType = (String) param.getSecond();
                break;
            }
        }

        // Arguments are positional and all Strings, so reordering them still compiles but puts
        // values in the wrong fields; the order must match the Custom constructor.
        return new LoggingData.Custom(driverId, callId,noticeId, distanceId, sortSelection, soundSelection, openCallSetting, numberOfCall, page, callIdList, bonusCall, openCall, state, lat, lon, cancelReasonCode, distance, isWalk, acceptFrom, time, pushType, pushTitle, serviceType, price, paymentType, scoreType, tagType, blockCustomer, callSound, callVibration, fontSize, callCardMap, mapMode, stickDriving, alert, alertNight, goodCall, rewardGrade, walkingTime, walkingDistance, preferredCall, boosterMode, timeLeft, status, productType);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the throwable
        // is rethrown as is.
        throw (T) thrown;
    }
}
