/*
 * Acts as the RecyclerView list adapter for the settings terms rows. Each row inflates a
 * data-bound layout, and binding gives it its TermsPublish item, the shared view model and a
 * lifecycle owner so that observable data in the layout keeps updating. Changes between lists are
 * diffed by the callback passed to the superclass.
 */
package app.settings.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.R;

import app.databinding.DetailBinding;
import app.flow2.DriveHistoryDiffCallback;
import app.model.TermsPublish;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class TermItemAdapter extends ListAdapter {
   public final SettingViewModel viewModel;
   public final LifecycleOwner lifecycleOwner;

   public TermItemAdapter(SettingViewModel viewModel, LifecycleOwner lifecycleOwner) {
      super(new DriveHistoryDiffCallback(8));
      this.viewModel = viewModel;
      this.lifecycleOwner = lifecycleOwner;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      TermItemViewHolder termHolder = (TermItemViewHolder)holder;
      Object item = this.getItem(position);
      // Items are assumed to be TermsPublish; any other element type fails this cast.
      TermsPublish term = (TermsPublish)item;
      SettingViewModel viewModel = this.viewModel;
      DetailBinding binding = termHolder.binding;
      binding.setDetailModel(term);
      binding.setStateModel(viewModel);
      // The holder's owner is the one this adapter passed in when it created the holder, so both
      // are the same object.
      binding.setLifecycleOwner(termHolder.lifecycleOwner);
      // Applies the bindings at once, so the row shows the new item during this bind pass instead
      // of on a later frame.
      binding.executePendingBindings();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Passes false for attaching to the parent, because RecyclerView adds the row view itself.
      ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_setting_term_item, parent, false);
      DetailBinding binding = (DetailBinding)inflated;
      return new TermItemViewHolder(binding, this.lifecycleOwner);
   }
}
