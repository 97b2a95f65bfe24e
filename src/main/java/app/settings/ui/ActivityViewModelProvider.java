/*
 * Returns one part of the settings activity's view-model plumbing, chosen by a fixed id: 0 gives
 * the default factory, 1 the view-model store, and any other id the default creation extras, each
 * read on every call.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.cyrifen.drive.driver.ui.menu.setting.SettingActivity;

public final class ActivityViewModelProvider extends Lambda implements Function0 {
   public final int $id;
   public final SettingActivity activity;

   public ActivityViewModelProvider(SettingActivity activity, int id) {
      super(0);
      this.$id = id;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch(this.$id) {
      case 0:
         return this.activity.getDefaultViewModelProviderFactory();
      case 1:
         return this.activity.getViewModelStore();
      default:
         return this.activity.getDefaultViewModelCreationExtras();
      }
   }
}
