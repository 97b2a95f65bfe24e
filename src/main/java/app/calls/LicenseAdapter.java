package app.calls;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.R;

import app.databinding.SelectableItemBinding2;
import app.flow2.DriveHistoryDiffCallback;
import app.model.LicenseBottomSheetItem;

/**
 * List changes are diffed with DriveHistoryDiffCallback(4), so only changed rows are rebound.
 */
public final class LicenseAdapter extends p5.g0_2 {
   public final LicenseViewModel viewModel;
   public final LifecycleOwner lifecycleOwner;

   public LicenseAdapter(LicenseViewModel viewModel, LifecycleOwner lifecycleOwner) {
      xi.l_2.e("viewModel", viewModel);
      super(new DriveHistoryDiffCallback(4));
      this.viewModel = viewModel;
      this.lifecycleOwner = lifecycleOwner;
   }

   /**
    * Item, lifecycle owner and view model are set on every bind. The lifecycle owner lets LiveData
    * used in the layout update the row.
    */
   public void e(p5.i1_2 holder, int position) {
      LicenseItemViewHolder viewHolder = (LicenseItemViewHolder)holder;
      Object item = this.g(position);
      xi.l_2.d("getItem(...)", item);
      LicenseBottomSheetItem license = (LicenseBottomSheetItem)item;
      LicenseViewModel viewModel = this.viewModel;
      xi.l_2.e("viewModel", viewModel);
      SelectableItemBinding2 binding = viewHolder.binding;
      binding.setItem(license);
      binding.setLifecycleOwner(viewHolder.lifecycleOwner);
      binding.setViewModel(viewModel);
   }

   public p5.i1_2 f(ViewGroup parent, int viewType) {
      // The parent supplies layout params, but attachToRoot must stay false because RecyclerView
      // attaches item views itself.
      ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_license_item, parent, false);
      xi.l_2.d("inflate(...)", inflated);
      SelectableItemBinding2 binding = (SelectableItemBinding2)inflated;
      return new LicenseItemViewHolder(binding, this.lifecycleOwner);
   }
}
