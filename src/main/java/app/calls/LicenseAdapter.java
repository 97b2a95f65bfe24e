/*
 * Binds the license choices of a bottom sheet to rows. The list updates through ListAdapter with
 * ITEM_DIFF. onCreateViewHolder inflates holder_license_item into a LicenseItemViewHolder that
 * carries the adapter's LifecycleOwner. onBindViewHolder sets that row's LicenseBottomSheetItem,
 * the lifecycle owner and the shared LicenseViewModel on the binding, so every row reports to one
 * view model.
 */
package app.calls;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.cyrifen.drive.driver.R;

import app.databinding.SelectableItemBinding2;
import androidx.recyclerview.widget.DiffUtil;
import app.model.LicenseBottomSheetItem;

/**
 * List changes are diffed with ITEM_DIFF, so only changed rows are rebound.
 */
public final class LicenseAdapter extends ListAdapter {
   public final LicenseViewModel viewModel;
   public final LifecycleOwner lifecycleOwner;

   /** A row is the same choice when its text is; its content also covers the selection. */
   public static final DiffUtil.ItemCallback<LicenseBottomSheetItem> ITEM_DIFF = new DiffUtil.ItemCallback<LicenseBottomSheetItem>() {
      @Override
      public boolean areItemsTheSame(LicenseBottomSheetItem oldItem, LicenseBottomSheetItem newItem) {
         return oldItem.getText().equals(newItem.getText());
      }

      @Override
      public boolean areContentsTheSame(LicenseBottomSheetItem oldItem, LicenseBottomSheetItem newItem) {
         return oldItem.equals(newItem);
      }
   };

   public LicenseAdapter(LicenseViewModel viewModel, LifecycleOwner lifecycleOwner) {
      super(ITEM_DIFF);
      // Only viewModel is checked here; a null lifecycleOwner fails later, when
      // LicenseItemViewHolder is built in onCreateViewHolder.
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      this.viewModel = viewModel;
      this.lifecycleOwner = lifecycleOwner;
   }

   /**
    * A row can be rebound to a different position, so item, lifecycle owner and view model are all
    * set again on each bind.
    */
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      LicenseItemViewHolder viewHolder = (LicenseItemViewHolder)holder;
      Object item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
      LicenseBottomSheetItem license = (LicenseBottomSheetItem)item;
      LicenseViewModel viewModel = this.viewModel;
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      SelectableItemBinding2 binding = viewHolder.binding;
      binding.setItem(license);
      // The lifecycle owner lets the row binding observe LiveData from the view model.
      binding.setLifecycleOwner(viewHolder.lifecycleOwner);
      binding.setViewModel(viewModel);
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the row view itself; the parent is passed
      // only for its layout parameters.
      ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_license_item, parent, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      SelectableItemBinding2 binding = (SelectableItemBinding2)inflated;
      return new LicenseItemViewHolder(binding, this.lifecycleOwner);
   }
}
