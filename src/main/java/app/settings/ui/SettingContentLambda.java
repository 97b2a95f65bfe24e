/*
 * Supplies composable content for the settings activity: id 0 draws the settings section and any
 * other id the sound section. Each is given the view model's UI state, collected as Compose state,
 * together with the view model itself.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;

import app.compose.interop.ImageKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.cyrifen.drive.driver.ui.menu.setting.SettingActivity;

public final class SettingContentLambda implements Function2 {
   public final int $id;
   public final SettingActivity activity;

   public SettingContentLambda(SettingActivity activity, int id) {
      this.$id = id;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      int id = this.$id;
      Unit unit = Unit.INSTANCE;
      SettingActivity settingActivity = this.activity;
      Composer composer = (Composer)composerValue;
      int $composed = (Integer)changedValue;
      switch(id) {
      case 0: {
         int ignored = SettingActivity.defaultZero;
         // When the low two bits of the changed flags equal 2, no input is reported as changed, so
         // the composer may skip the whole group; otherwise the section is composed again.
         if(!composer.shouldExecute(($composed & 3) != 2, $composed & 1)) {
            composer.skipToGroupEnd();
         } else {
            SettingsSectionsKt.SettingsSection(ImageKt.collectAsState(settingActivity.getViewModel().uiState, composer, 0), settingActivity.getViewModel(), composer, 0);
         }

         return unit;
      }
      default: {
         int ignored = SettingActivity.defaultZero;
         // Same skip rule as case 0, applied to the sound section.
         if(!composer.shouldExecute(($composed & 3) != 2, $composed & 1)) {
            composer.skipToGroupEnd();
         } else {
            SettingsSectionsKt.SoundSection(ImageKt.collectAsState(settingActivity.getViewModel().uiState, composer, 0), settingActivity.getViewModel(), composer, 0);
         }

         return unit;
      }
      }
   }
}
