/*
 * Handles the settings screen's callbacks as one function object whose fixed id picks the action:
 * ids 0, 1 and 8 log switch taps, 2 and 3 show a marketing-consent toast and log it, 4 feeds the
 * terms list, 5 opens a terms page, 6 closes the screen, 7 opens the store listing, and any other
 * id logs the map theme. Each case casts the incoming value to the type its action expects, so an
 * id must be paired with matching input or the cast fails. Every case returns Unit.
 */
package app.settings.ui;

import android.content.Intent;
import android.net.Uri;

import analytics.AnalyticsEvent;
import app.screen.SettingMenuRoute;
import app.driver.util.CallEventLogKt;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import app.model.TermsPublish;
import app.model.ThemeMode;
import app.ui.IntentUtils;
import app.ui.ToastUtils;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref;
import com.cyrifen.drive.driver.ui.menu.setting.SettingActivity;
import com.cyrifen.drive.driver.ui.webview.WebViewActivity;

import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

public final class SettingActionHandler implements Function1 {
   public final int $id;
   public final SettingActivity activity;

   public SettingActionHandler(SettingActivity activity, int id) {
      this.$id = id;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      int id = this.$id;
      // Default label for the logged switch state; a case that sees its flag on overwrites it with
      // "on".
      String switchState = "off";
      Unit unit = Unit.INSTANCE;
      SettingActivity settingActivity = this.activity;
      switch(id) {
      case 0: {
         Boolean callSound = (Boolean)value;
         int ignored = SettingActivity.defaultZero;
         SettingMenuRoute helper = settingActivity.getHelper();
         AnalyticsEvent event = new AnalyticsEvent("tap.call_sound", 3);
         // Unboxing a null Boolean here throws, so the caller must pass a real value.
         if(callSound) {
            switchState = "on";
         }

         // Logs the tap with one parameter pair; for example, true logs call_sound=on and false
         // logs call_sound=off.
         CallEventLogKt.logActionEvent(helper, event, new Pair("call_sound", switchState));
         return unit;
      }
      case 1: {
         Boolean callVibration = (Boolean)value;
         int ignored = SettingActivity.defaultZero;
         SettingMenuRoute helper = settingActivity.getHelper();
         AnalyticsEvent event = new AnalyticsEvent("tap.call_vibration", 3);
         if(callVibration) {
            switchState = "on";
         }

         CallEventLogKt.logActionEvent(helper, event, new Pair("call_vibration", switchState));
         return unit;
      }
      case 2: {
         String date = (String)value;
         int ignored = SettingActivity.defaultZero;
         // The toast and the log follow the saved preference, not the incoming value; the value is
         // only the date placed into the message.
         boolean allowMarketing = AppPreferences.Companion.getInstance().getAllowMarketing();
         String message;
         if(allowMarketing) {
            message = settingActivity.getString(R.string.setting_marketing_on_toast);
         } else {
            message = settingActivity.getString(R.string.setting_marketing_off_toast);
         }

         // The chosen string is a format pattern that takes the date as its single argument; the
         // one-element array just supplies the varargs.
         ToastUtils.showToast(String.format(message, Arrays.copyOf(new Object[]{date}, 1)));
         SettingMenuRoute helper = settingActivity.getHelper();
         AnalyticsEvent event = new AnalyticsEvent("tap.alert", 3);
         if(allowMarketing) {
            switchState = "on";
         }

         CallEventLogKt.logActionEvent(helper, event, new Pair("alert", switchState));
         return unit;
      }
      case 3: {
         String date = (String)value;
         int ignored = SettingActivity.defaultZero;
         // Same flow as case 2, but with the night preference, its strings and the alertnight
         // event.
         boolean allowNightMarketing = AppPreferences.Companion.getInstance().getAllowNightMarketing();
         String message;
         if(allowNightMarketing) {
            message = settingActivity.getString(R.string.setting_night_marketing_on_toast);
         } else {
            message = settingActivity.getString(R.string.setting_night_marketing_off_toast);
         }

         ToastUtils.showToast(String.format(message, Arrays.copyOf(new Object[]{date}, 1)));
         SettingMenuRoute helper = settingActivity.getHelper();
         AnalyticsEvent event = new AnalyticsEvent("tap.alertnight", 3);
         if(allowNightMarketing) {
            switchState = "on";
         }

         CallEventLogKt.logActionEvent(helper, event, new Pair("alertnight", switchState));
         return unit;
      }
      case 4: {
         List terms = (List)value;
         int ignored = SettingActivity.defaultZero;
         // Hands the new list of terms to the settings adapter for display.
         settingActivity.getAdapter().getValue().submitList(terms);
         return unit;
      }
      case 5: {
         TermsPublish it = (TermsPublish)value;
         int ignored = SettingActivity.defaultZero;
         String termId = it.getTermsId();
         Uri.Builder builder = new Uri.Builder().scheme("https");
         // The server type picks the policy host: 1 and 11 to 14 go to the m-dev host, 2 and 21 to
         // 24 to the m-stg host, and 3, 4 and every other value to m.policyweb.example.
         int serverType = HiddenSettingPref.Companion.getInstance().getServerType();
         // Policy web host for the configured server type
         String host;
         switch(serverType) {
         case 1:
            host = "m-dev.policyweb.example";
            break;
         case 2:
            host = "m-stg.policyweb.example";
            break;
         case 3:
         case 4:
            host = "m.policyweb.example";
            break;
         case 11:
         case 12:
         case 13:
         case 14:
            host = "m-dev.policyweb.example";
            break;
         default:
            switch(serverType) {
            case 21:
            case 22:
            case 23:
            case 24:
               host = "m-stg.policyweb.example";
               break;
            default:
               host = "m.policyweb.example";
            }
         }

         Uri.Builder pathBuilder = builder.authority(host).appendPath("view").appendPath("web").appendPath("policy");
         Uri.Builder queryBuilder = pathBuilder.appendPath("detail").appendQueryParameter("appCode", "APP_CODE_PLACEHOLDER").appendQueryParameter("termsCode", termId).appendQueryParameter("headerYn", "n").appendQueryParameter("theme", "black");
         Uri uri = queryBuilder.build();
         String title = it.getTitle();
         String pageId;
         // The check is case-sensitive: a title containing 오픈소스 gets the open-source page id, and
         // any other title gets the terms page id.
         if(StringsKt.contains(it.getTitle(), "오픈소스", false)) {
            pageId = "menu/opensourcedetail";
         } else {
            pageId = "menu/termsdetail";
         }

         // The extras carry the built URI, the title, a flag marking the title as not fixed, and
         // the page id.
         settingActivity.startActivity(new Intent(settingActivity, WebViewActivity.class).putExtra("key_of_uri", uri).putExtra("key_of_title", title).putExtra("key_of_title_fixed", false).putExtra("key_of_page_id", pageId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
         SettingMenuRoute helper = settingActivity.getHelper();
         String eventTitle = it.getTitle();
         // The event name embeds the raw title; for example, a title of Privacy logs
         // tap.terms_Privacy.
         CallEventLogKt.logActionEvent(helper, new AnalyticsEvent("tap.terms_".concat(eventTitle), 3));
         return unit;
      }
      case 6: {
         Unit it = (Unit)value;
         int ignored = SettingActivity.defaultZero;
         // finish only asks for the activity to close, so it can still be used afterward to log
         // the back tap.
         settingActivity.finish();
         CallEventLogKt.logActionEvent(settingActivity.getHelper(), new AnalyticsEvent("tap.back", 3));
         return unit;
      }
      case 7: {
         Unit it = (Unit)value;
         int ignored = SettingActivity.defaultZero;
         String packageName = settingActivity.getPackageName();
         // Removes every ".release" from the package name before opening the store page; for
         // example, a.b.release becomes a.b.
         IntentUtils.openStoreListing(settingActivity, StringsKt.replace(packageName, ".release", "", false));
         CallEventLogKt.logActionEvent(settingActivity.getHelper(), new AnalyticsEvent("tap.update", 3));
         return unit;
      }
      case 8: {
         // Unboxing a null value here throws.
         boolean callCardMap = (Boolean)value;
         int ignored = SettingActivity.defaultZero;
         SettingMenuRoute helper = settingActivity.getHelper();
         AnalyticsEvent event = new AnalyticsEvent("tap.callcard_map", 3);
         if(callCardMap) {
            switchState = "on";
         }

         CallEventLogKt.logActionEvent(helper, event, new Pair("callcard_map", switchState));
         return unit;
      }
      default: {
         // Any id other than 0 to 8 lands here, so the value must be a ThemeMode. Only LIGHT logs
         // light_map; every other mode, and null, logs dark_map.
         ThemeMode themeMode = (ThemeMode)value;
         int ignored = SettingActivity.defaultZero;
         if(themeMode == ThemeMode.LIGHT) {
            CallEventLogKt.logActionEvent(settingActivity.getHelper(), new AnalyticsEvent("tap.light_map", 3));
         } else {
            CallEventLogKt.logActionEvent(settingActivity.getHelper(), new AnalyticsEvent("tap.dark_map", 3));
         }

         return unit;
      }
      }
   }
}
