/*
 * Collects two flows for CallListSettingBottomSheet, chosen by switchId. Id 0 takes a confirmed
 * CallListSetting and applies its radius and sort to the CallCardViewModel. It also saves both to
 * AppPreferences, refilters the calls unless the driver is in PENALTY, updates the two LiveData
 * values, logs the confirm event and closes the sheet. Any other id takes a distance label and
 * places it above the seek bar's thumb. binding must be set before values arrive, or the label
 * branch throws.
 */
package app.calls;

import android.widget.SeekBar;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import kotlin.Unit;

import analytics.AnalyticsEvent;
import app.model.CallListSetting;
import app.call.waiting.CallCardViewModel;
import app.model.DriverState;
import app.model.RadiusTypesKt;
import app.model.CallDetailFragment;
import app.model.SortType;
import app.screen.PopupStringRoute;
import app.driver.util.CallEventLogKt;
import app.databinding.ActionSeekBarBinding;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class WaitingEventCollector implements FlowCollector {
   public final int switchId;
   public final CallListSettingBottomSheet owner;

   public WaitingEventCollector(CallListSettingBottomSheet owner, int switchId) {
      this.switchId = switchId;
      this.owner = owner;
   }

   public final Object emit(Object value, Continuation continuation) {
      String text;
      float offset;
      ActionSeekBarBinding binding;
      switch(this.switchId) {
      case 0:
         CallListSetting setting = (CallListSetting)value;
         CallCardViewModel viewModel = this.owner.getViewModelFactory();
         // A missing view model skips applying the setting, but the confirm event is still logged
         // and the sheet still closes.
         if (viewModel != null) {
            Intrinsics.checkNotNullParameter(setting, "settings");
            viewModel.radiusType = setting.getRadiusType();
            // Stores the radius in meters and the sort as its ordinal.
            AppPreferences.Companion.getInstance().setUserRadius(viewModel.radiusType.getMeter());
            SortType sortType = setting.getSortType();
            viewModel.sortType = sortType;
            AppPreferences.Companion.getInstance().setUserSort(sortType.ordinal());
            sortType = viewModel.sortType;
            int meters = viewModel.radiusType.getMeter();
            // reading the static field initializes the owning class
            // Meters become kilometres for the filter, for example 3000 m becomes 3.0 km.
            double distanceKm = (double)meters * 0.001D;
            // In PENALTY the list is not refiltered, though the radius, sort and preferences are
            // still updated.
            if (viewModel.callStateState.getValue() != DriverState.PENALTY) {
               viewModel.refreshFilteredCalls(viewModel.getCurrentCalls(), sortType, distanceKm);
            }

            viewModel.getSortTypeLiveData().setValue(setting.getSortType());
            viewModel.getSelectedCallLiveData().setValue(setting.getRadiusType());
         }

         // The analytics labels come from the setting itself, not from the view model, so they are
         // logged even when the view model is missing.
         PopupStringRoute analytics = this.owner.getAnalytics().getValue();
         AnalyticsEvent event = new AnalyticsEvent("tap.confirm", 6);
         Pair[] params = new Pair[2];
         text = RadiusTypesKt.toLabel(setting.getRadiusType());
         params[0] = new Pair("distance_id", text);
         text = CallDetailFragment.toDisplayName(setting.getSortType());
         params[1] = new Pair("sort_selection", text);
         CallEventLogKt.logActionEvent(analytics, event, params);
         this.owner.dismissSheet();
         return Unit.INSTANCE;
      default:
         text = (String)value;
         CallListSettingBottomSheet owner = this.owner;
         binding = owner.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         SeekBar seekBar = binding.seekBar;
         Intrinsics.checkNotNullExpressionValue(seekBar, "seekbarDistance");
         // Works out the track width in pixels: for a 1080 px screen with 40 px padding on each
         // side, the track is 1000 px.
         int position = owner.getResources().getDisplayMetrics().widthPixels - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
         // Integer division happens before the multiply: with a max of 3 and progress 2, the
         // result is 40 + 333 * 2 = 706, not 706.67.
         position = seekBar.getPaddingLeft() + position / seekBar.getMax() * seekBar.getProgress();
         // The "500m" label is shifted right by margin_8, the "20km" label left by margin_8, and
         // every other label is not shifted.
         if (Intrinsics.areEqual(text, "500m")) {
            offset = owner.getResources().getDimension(R.dimen.margin_8);
         } else if (Intrinsics.areEqual(text, "20km")) {
            offset = -owner.getResources().getDimension(R.dimen.margin_8);
         } else {
            offset = 0.0F;
         }

         binding = owner.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Subtracts half of txtRadius so the label's centre, not its left edge, sits at the thumb
         // position.
         binding.label.setX((float)position - owner.getResources().getDimension(R.dimen.txtRadius) / 2 + offset);
         binding = owner.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.label.setText(text);
         return Unit.INSTANCE;
      }
   }
}
