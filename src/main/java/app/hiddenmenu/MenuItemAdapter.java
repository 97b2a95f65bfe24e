package app.hiddenmenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.R;

import p5.g0_2;
import p5.i1_2;

import app.databinding.AuthFormBinding;
import app.flow2.DriveHistoryDiffCallback;

/**
 * Binds MenuItem2 rows to the hidden-setting item layout, one binding per view holder.
 */
public final class MenuItemAdapter extends g0_2 {
    public final HiddenSettingViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;

    public MenuItemAdapter(HiddenSettingViewModel hiddenSettingViewModel, LifecycleOwner lifecycleOwner) {
        super(new DriveHistoryDiffCallback(9));
        this.viewModel = hiddenSettingViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void e(i1_2 bindingViewHolder, int i) {
        MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) bindingViewHolder;
        Object g = g(i);
        // The cast assumes every list entry is a MenuItem2.
        MenuItem2 menuItem2 = (MenuItem2) g;
        AuthFormBinding binding = menuItemViewHolder.binding;
        binding.setViewModel(menuItem2);
        binding.setLifecycleOwner(menuItemViewHolder.lifecycleOwner);
        // Applies the new item at once so a reused row never shows the previous item's values.
        binding.executePendingBindings();
    }

    @Override
    public final i1_2 f(ViewGroup parent, int viewType) {
        // attachToParent is false because the list adds the row view itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hodler_hidden_setting_item, parent, false);
        AuthFormBinding authFormBinding = (AuthFormBinding) inflate;
        return new MenuItemViewHolder(authFormBinding, this.lifecycleOwner);
    }
}
