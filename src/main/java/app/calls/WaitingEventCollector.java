package app.calls;

import android.widget.SeekBar;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment;

import app.event.LogEvent;
import app.model.CallListSetting;
import app.call.waiting.CallCardViewModel;
import app.model.DriverState;
import app.model.RadiusTypesKt;
import app.model.SortOptions;
import app.model.SortType;
import app.screen.CallListSetPopupRoute;
import app.driver.util.CallEventLogKt;
import app.databinding.ActionSeekBarBinding;

public final class WaitingEventCollector implements tl.i {
   public final int switchId;
   public final CallListSettingBottomSheet owner;

   public WaitingEventCollector(CallListSettingBottomSheet owner, int switchId) {
      this.switchId = switchId;
      this.owner = owner;
   }

   public final Object emit(Object value, ni.c_2 continuation) {
      String text;
      float offset;
      ActionSeekBarBinding binding;
      switch(this.switchId) {
      case 0:
         CallListSetting setting = (CallListSetting)value;
         l6.c_2 holder = this.owner.viewModelFactory;
         if (holder != null) {
            xi.l_2.e("settings", setting);
            // Radius and sort are saved to preferences before refiltering, so they persist even
            // when the filter is skipped.
            CallCardViewModel viewModel = ((WaitingFragment)holder.b).getViewModel();
            viewModel.selectedCallState = setting.getRadiusType();
            AppPreferences.Companion.getInstance().setUserRadius(viewModel.selectedCallState.getMeters());
            SortType sortType = setting.getSortType();
            viewModel.selectedSort = sortType;
            AppPreferences.Companion.getInstance().setUserSort(sortType.ordinal());
            sortType = viewModel.selectedSort;
            int meters = viewModel.selectedCallState.getMeters();
            // reading the static field initializes the owning class
            int defaultRadius = RadiusTypesKt.defaultRadius;
            // Meters become kilometres for the filter, for example 3000 m becomes 3.0 km.
            double distanceKm = (double)meters * 0.001D;
            // While the driver is in PENALTY the list is not refiltered, though the selections
            // below still update.
            if (viewModel.callStateState.d() != DriverState.PENALTY) {
               viewModel.refreshFilteredCalls(viewModel.currentCalls, sortType, distanceKm);
            }

            viewModel.sortSelectionLiveData.k(setting.getSortType());
            viewModel.selectedCallLiveData.k(setting.getRadiusType());
         }

         // Logging and dismissing run even when holder is null.
         CallListSetPopupRoute analytics = (CallListSetPopupRoute)this.owner.analytics.getValue();
         LogEvent event = new LogEvent(6);
         ji.k_2[] params = new ji.k_2[2];
         text = RadiusTypesKt.toLogValue(setting.getRadiusType());
         params[0] = new ji.k_2("distance_id", text);
         text = SortOptions.toLogValue(setting.getSortType());
         params[1] = new ji.k_2("sort_selection", text);
         CallEventLogKt.logActionEvent(analytics, event, params);
         this.owner.dismissSheet();
         return ji.b0_2.a;
      default:
         text = (String)value;
         CallListSettingBottomSheet owner = this.owner;
         binding = owner.binding;
         if (binding == null) {
            xi.l_2.l("binding");
            throw null;
         }

         SeekBar seekBar = binding.seekBar;
         xi.l_2.d("seekbarDistance", seekBar);
         // Track width is the screen width minus the seek bar's side paddings, not the seek bar's
         // own width.
         int position = owner.getResources().getDisplayMetrics().widthPixels - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
         // Integer division truncates before multiplying. With width 1000, max 6 and progress 3,
         // this gives 166 × 3 = 498, plus the left padding.
         position = seekBar.getPaddingLeft() + position / seekBar.getMax() * seekBar.getProgress();
         // Only the end labels move: 500m shifts right and 20km shifts left by margin_8. All other
         // labels get no offset.
         if (xi.l_2.a(text, "500m")) {
            offset = owner.getResources().getDimension(R.dimen.margin_8);
         } else if (xi.l_2.a(text, "20km")) {
            offset = -owner.getResources().getDimension(R.dimen.margin_8);
         } else {
            offset = 0.0F;
         }

         binding = owner.binding;
         if (binding == null) {
            xi.l_2.l("binding");
            throw null;
         }

         // Subtracting half of txtRadius centres the label over the computed thumb position.
         binding.label.setX((float)position - owner.getResources().getDimension(R.dimen.txtRadius) / 2 + offset);
         binding = owner.binding;
         if (binding == null) {
            xi.l_2.l("binding");
            throw null;
         }

         binding.label.setText(text);
         return ji.b0_2.a;
      }
   }
}
