/*
 * Binds one selectable row showing a LicenseBottomSheetItem's display text, with the icon's
 * selected state and the text style following the item's selected flag. A click rewrites the view
 * model's license list so only entries whose text equals the clicked item's text are selected,
 * then posts a filter criterion for that text whose kind depends on the view model's license
 * group. Both item and viewModel are read at click time, so only item changes trigger view
 * updates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.calls.LicenseViewModel;
import app.driver.util.TextViewStyles;
import app.model.FilterCriteria;
import app.model.LicenseBottomSheetItem;
import app.model.LicenseGroup;

public final class SelectableItemBinding2 extends ViewDataBinding implements ClickCallback {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ClickHandler mboundView10;

  @NonNull
  public final TextView mboundView4;

  /**
   * Bits: 0x1 item, 0x2 view model, 0x4 full invalidate; set to -1 before invalidateAll narrows it
   * to 0x4.
   */
  public long mDirtyFlags;

  public SelectableItemBinding2(@NonNull final View root) {
    // Three slots with no id map: 0 is the container root, 1 the text view and 2 the icon.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
  }

  private SelectableItemBinding2(final View root, final Object[] bindings) {
    super(null, root, 0);
    this.icon = (ImageView) bindings[2];
    this.container = (ConstraintLayout) bindings[0];
    this.mboundView4 = (TextView) bindings[1];
    this.mDirtyFlags = -1L;
    this.icon.setTag((Object) null);
    this.container.setTag((Object) null);
    this.mboundView4.setTag((Object) null);
    this.setRootTag(root);
    // Wraps this binding as the click callback with source id 1, which _internalCallbackOnClick
    // does not check.
    this.mboundView10 = new ClickHandler(this, 1);
    this.invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    // localize variables for thread safety
    final LicenseBottomSheetItem item = this.item;
    final LicenseViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      final androidx.lifecycle.MutableLiveData viewModelLicenseLiveData = viewModel.licenseLiveData;

      List mapLicense = (List) viewModelLicenseLiveData.getValue();
      // Nothing happens without a view model or a current license list; when the list is present,
      // item must be set, since its text is read.
      if (mapLicense != null) {
        // mark only the clicked entry as selected
        ArrayList<LicenseBottomSheetItem> arrayList = new ArrayList<>();
        for (LicenseBottomSheetItem licenseBottomSheetItem : (List<LicenseBottomSheetItem>) mapLicense) {
          // Each entry is copied rather than changed, and Objects.equals lets two null texts
          // match. Example: texts A, B, C with B clicked give selected flags false, true, false.
          arrayList.add(new LicenseBottomSheetItem(licenseBottomSheetItem.getDisplayText(), licenseBottomSheetItem.getText(), Objects.equals(licenseBottomSheetItem.getText(), item.getText())));
        }
        // The new list is posted before the license group is checked, so it stays posted even if
        // one of the exceptions below is thrown.
        viewModelLicenseLiveData.setValue(arrayList);

        String text = item.getText();
        final androidx.lifecycle.MutableLiveData viewModelListLiveData = viewModel.listLiveData;

        final LicenseGroup viewModelLicenseInfo = viewModel.licenseInfo;
        if (viewModelLicenseInfo == null) {
          throw new UninitializedPropertyAccessException("lateinit property licenseInfo has not been initialized");
        }

        if (viewModelLicenseInfo instanceof LicenseGroup.LicenseType) {
          viewModelListLiveData.setValue(new FilterCriteria.LicenseType(text));
          return;
        }
        if (viewModelLicenseInfo instanceof LicenseGroup.RegionCodeGroup) {
          viewModelListLiveData.setValue(new FilterCriteria.RegionCode(text));
          return;
        }
        // Any other LicenseGroup subtype is rejected.
        throw new NoWhenBranchMatchedException();
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // item
    final LicenseBottomSheetItem item = this.item;
    // item.selected
    boolean itemSelected2 = false;
    // item.getDisplayText()
    String itemDisplayText = null;

    // 0x5 covers item and full invalidate; a null item resets the icon to unselected and the text
    // to null.
    if ((dirtyFlags & 0x5L) != 0 && item != null) {
      itemDisplayText = item.getDisplayText();

      itemSelected2 = item.isSelected();
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.icon.setSelected(itemSelected2);

      TextViewBindingAdapter.setText(this.mboundView4, itemDisplayText);

      TextViewStyles.setSelectedStyle(this.mboundView4, itemSelected2);
    }
    // Only a full invalidate attaches the listener, so it is set once; view model changes need no
    // rebind because the click reads the field.
    if ((dirtyFlags & 0x4L) != 0) {
      BindingAdapters.setOnSingleClickListener(this.container, mboundView10, 1000L);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public final void setItem(@Nullable final LicenseBottomSheetItem Item) {
    item = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  public final void setViewModel(@Nullable final LicenseViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    var ret = true;
    switch (variableId) {
      // Id 7 sets the item and id 19 the view model; other ids return false.
      case 7: {
        setItem((LicenseBottomSheetItem) variable);
      }
      break;
      case 19: {
        setViewModel((LicenseViewModel) variable);
      }
      break;
      default: {
        ret = false;
      }
    }
    return ret;
  }

  @Nullable
  public LicenseBottomSheetItem item;

  @Nullable
  public LicenseViewModel viewModel;
}
