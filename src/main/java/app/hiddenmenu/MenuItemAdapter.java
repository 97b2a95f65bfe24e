/*
 * Recycler adapter for the hidden menu rows: each row is inflated through data binding and bound
 * to one MenuItem2 together with the adapter's lifecycle owner, so the layout's binding
 * expressions can read the item directly. Lists arrive through ListAdapter.submitList, which diffs
 * each against the previous one with the supplied callback.
 */
package app.hiddenmenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.R;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AuthFormBinding;
import app.flow2.DriveHistoryDiffCallback;

public final class MenuItemAdapter extends ListAdapter {
    public final HiddenSettingViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;

    public MenuItemAdapter(HiddenSettingViewModel hiddenSettingViewModel, LifecycleOwner lifecycleOwner) {
        super(new DriveHistoryDiffCallback(9));
        this.viewModel = hiddenSettingViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder bindingViewHolder, int i) {
        MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) bindingViewHolder;
        Object g = getItem(i);
        MenuItem2 menuItem2 = (MenuItem2) g;
        AuthFormBinding binding = menuItemViewHolder.binding;
        binding.setMenuItem(menuItem2);
        binding.setLifecycleOwner(menuItemViewHolder.lifecycleOwner);
        // Applies the binding now rather than on the next frame, so a recycled view does not show
        // the previous item's values while it is measured.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hodler_hidden_setting_item, parent, false);
        AuthFormBinding authFormBinding = (AuthFormBinding) inflate;
        return new MenuItemViewHolder(authFormBinding, this.lifecycleOwner);
    }
}
