/*
 * Produces one kind of object per switchId each time invoke() is called. The objects are analytics
 * routes built from their route strings, Editable factories, mappers, name-keyed lookup maps, the
 * app's PackageInfo, a timestamp formatter and the device's android_id. Some branches first read a
 * static field so that its class is initialised before the result is built. Each route and mapper
 * branch builds a new instance on every call. Any id outside 0 to 28 reaches the default branch,
 * which reports a runtime error and throws.
 */
package app.calls;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.Editable;

import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.ui.menu.myinfo.norraro.NorraRoAccountFragment;
import com.cyrifen.drive.driver.ui.menu.myinfo.withdraw.MembershipWithdrawalFragment;
import com.cyrifen.drive.driver.ui.widget.InputField;
import com.cyrifen.drive.driver.ui.widget.PointInputField;
import com.cyrifen.drive.driver.ui.widget.ReportActivity;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ComposerKt;

import app.screen.CallListSetPopupRoute;
import app.screen.PopupStringRoute;
import app.screen.DeclareRoute;
import app.screen.CompleteDeclareRoute;
import app.screen.ReviewPopupRoute;
import app.screen.SoundSettingPopupRoute;
import app.screen.NewCallSetRoute;
import app.screen.CallEditRoute;
import app.screen.WithdrawResultRoute;
import app.screen.WithdrawRoute;
import app.screen.RejectWithdrawPopupRoute;
import app.mapper.DestinationLocationProvider;
import app.mapper.LocationMapper;
import app.mapper.CallFareInfoMapper;
import app.mapper.AddressMapper;
import app.model.DocumentType;
import app.model.OcrResult;
import app.model.Region;
import app.model.ScreenRoute;

public final class ServiceProvider implements Function0 {
   public final int switchId;

   public ServiceProvider(int switchId) {
      this.switchId = switchId;
   }

   public final Object invoke() {
      switch(this.switchId) {
      case 0:
         return new CallListSetPopupRoute("popup/calllistset");
      case 1:
         return new PopupStringRoute("popup/info_ei");
      case 2:
         // reading the static field initializes the owning class
         int classInit = InputField.defaultFlags;
         // Editable.Factory.getInstance() returns the platform's shared factory, so ids 2 and 3
         // give the same object.
         return Editable.Factory.getInstance();
      case 3:
         classInit = PointInputField.defaultFlags;
         return Editable.Factory.getInstance();
      case 4:
         classInit = ReportActivity.defaultFlags;
         return new DeclareRoute("call/declare");
      case 5:
         classInit = ReportActivity.defaultFlags;
         return new CompleteDeclareRoute("call/complete_declare");
      case 6:
         return new ReviewPopupRoute("popup/review");
      case 7:
         return new SoundSettingPopupRoute("popup/soundsetting");
      case 8:
         return new DestinationLocationProvider();
      case 9:
         // Maps each DocumentType's name() to the constant, in declaration order.
         DocumentType[] types = DocumentType.values();
         int capacity = types.length;
         capacity = MapsKt.mapCapacity(capacity);
         // mapCapacity sizes for the count at the default load factor, with a floor of 16: for 5
         // types it gives 7, which is raised to 16.
         if (capacity < 16) {
            capacity = 16;
         }

         LinkedHashMap typesByName = new LinkedHashMap(capacity);
         int length = types.length;

         for(int index = 0; index < length; ++index) {
            DocumentType type = types[index];
            typesByName.put(type.name(), type);
         }

         return typesByName;
      case 10:
         Context context = BaseApplication.Companion.getAppInstance();
         try {
            // Flags 0 ask for the basic PackageInfo of this app's own package.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
         } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is checked, so sneakyThrow rethrows it unchanged without
            // invoke having to declare it.
            throw sneakyThrow(e);
         }
      case 11:
         // The pattern runs from year to milliseconds with no separators, 17 characters. A new
         // formatter is made on each call, because SimpleDateFormat is not thread-safe.
         return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
      case 12:
         // Reads the android_id secure setting through the application's content resolver.
         return Settings.Secure.getString(BaseApplication.Companion.getAppInstance().getContentResolver(), "android_id");
      case 13:
         return Region.buildMapByName();
      case 14:
         return Region.buildMapByCode();
      case 15:
         // Maps menu screen names to the ScreenRoute singletons, so every call returns the same
         // route objects under a new map.
         return MapsKt.mapOf(new Pair[]{new Pair("MyInformation", ScreenRoute.MyInformation.INSTANCE), new Pair("DriveHistory", ScreenRoute.DriveHistory.INSTANCE), new Pair("DriveReport", ScreenRoute.DriveReport.INSTANCE), new Pair("Setting", ScreenRoute.Setting.INSTANCE), new Pair("DriveHistory", ScreenRoute.DriveHistory.INSTANCE), new Pair("Guide", ScreenRoute.Guide.INSTANCE), new Pair("Notice", ScreenRoute.Notice.INSTANCE), new Pair("Qna", ScreenRoute.Qna.INSTANCE), new Pair("CustomerService", ScreenRoute.CustomerService.INSTANCE), new Pair("PointHistory", ScreenRoute.PointHistory.INSTANCE), new Pair("PointWithdraw", ScreenRoute.PointWithdraw.INSTANCE), new Pair("AnnualIncome", ScreenRoute.AnnualIncome.INSTANCE), new Pair("PreferredArrivals", ScreenRoute.PreferredArrivals.INSTANCE), new Pair("CallCardBoostSettings", ScreenRoute.CallCardBoostSettings.INSTANCE), new Pair("WithdrawalAccountForPoint", ScreenRoute.WithdrawalAccountForPoint.INSTANCE), new Pair("VirtualDepositAccountForPoint", ScreenRoute.VirtualDepositAccountForPoint.INSTANCE), new Pair("DeveloperOnly", ScreenRoute.DeveloperOnly.INSTANCE)});
      case 16:
         // Keys each LicenseType by getTypeName() in declaration order. If two types share a name,
         // the later one wins.
         return java.util.Arrays.stream(OcrResult.LicenseType.values()).collect(java.util.stream.Collectors.toMap(OcrResult.LicenseType::getTypeName, type -> type, (first, second) -> second, LinkedHashMap::new));
      case 17:
         classInit = NorraRoAccountFragment.REQUEST_CODE;
         return new CallEditRoute("call/call_edit");
      case 18:
         return new NewCallSetRoute();
      case 19:
         return new NewCallSetRoute();
      case 20:
         return new LocationMapper();
      case 21:
         return new CallFareInfoMapper();
      case 22:
         return new LocationMapper();
      case 23:
         return new AddressMapper();
      case 24:
         return new AddressMapper();
      case 25:
         return new AddressMapper();
      case 26:
         return new WithdrawResultRoute("menu/myinfo_withdrawresult");
      case 27:
         classInit = MembershipWithdrawalFragment.REQUEST_CODE;
         return new WithdrawRoute("menu/myinfo_withdraw");
      case 28:
         classInit = MembershipWithdrawalFragment.REQUEST_CODE;
         return new RejectWithdrawPopupRoute();
      default:
         // composeImmediateRuntimeError is expected to throw; the KotlinNothingValueException is
         // reached only if it returns.
         ComposerKt.composeImmediateRuntimeError("Unexpected call to default provider");
         throw new KotlinNothingValueException();
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      // The cast to T is erased, so the original exception propagates as is; the RuntimeException
      // return type lets callers write throw.
      throw (T) throwable;
   }
}
