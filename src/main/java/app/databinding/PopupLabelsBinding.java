/*
 * Shows one PointHistory entry in three text views: the amount, the description and the creation
 * time. The amount's color and font depend on whether the entry adds points. setItem sets bit 0x1,
 * invalidateAll sets 0x4, and executeBindings redraws all three views when either bit is set. The
 * constructor sets no flags, so nothing is drawn before setItem or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.drive.driver.R;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.res.ResourcesCompat;
import app.model.PointHistory;
import app.ui.pointhistory.DriverStatusViewModel;

public final class PopupLabelsBinding extends ViewDataBinding {

  public PointHistory mItem;

  public long mDirtyFlags;

  /**
   * Holds the amount, and also receives the color and font.
   */
  public final TextView mboundView0;

  public final TextView mboundView1;

  public final TextView mboundView2;

  public PopupLabelsBinding(DataBindingComponent bindingComponent, View root,
                            TextView firstText, TextView secondText, TextView thirdText) {
    super(bindingComponent, root, 0
        );
    mboundView0 = firstText;
    mboundView1 = secondText;
    mboundView2 = thirdText;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PointHistory item = mItem;
    long itemDirtyFlags = dirtyFlags & 0x5L;
    String itemAmount = null;
    String itemCreatedAt = null;
    String itemDescription = null;
    String amountColor = null;
    boolean itemIsPlusPoint = false;

    // With a null item every value keeps its default: the texts are null and itemIsPlusPoint is
    // false.
    if (itemDirtyFlags != 0) {
        if (item != null) {
          itemIsPlusPoint = item.isPlusPoint();
          itemAmount = item.getAmount();
          itemCreatedAt = item.getCreatedAt();
          itemDescription = item.getDescription();
        }
        if (itemDirtyFlags != 0) {
          if (itemIsPlusPoint) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }
        // For example, a plus entry gets the first color and the tmobi_500 font below, while a
        // null item or a non-plus entry gets the second color and tmobi_300.
        amountColor = itemIsPlusPoint ? "#3f8dff" : "#F8F9FA";
    }
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapters.setTextColor(this.mboundView0, amountColor);
        TextView amountView = this.mboundView0;
        amountView.setTypeface(ResourcesCompat.getFont(amountView.getContext(), itemIsPlusPoint ? R.font.tmobi_500 : R.font.tmobi_300));
        TextViewBindingAdapter.setText(this.mboundView0, itemAmount);
        TextViewBindingAdapter.setText(this.mboundView1, itemDescription);
        TextViewBindingAdapter.setText(this.mboundView2, itemCreatedAt);
    }
  }

  public final void setItem(PointHistory Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 7 is the item variable id, matching setVariable.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x5 mask, so all three views redraw.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    if (7 == variableId) {
      setItem((PointHistory) variable);
      return true;
    }
    // A non-null value of another type still throws ClassCastException at the cast.
    if (19 == variableId) {
      // accepted but not bound in this layout
      DriverStatusViewModel statusModel = (DriverStatusViewModel) variable;
      return true;
    }
    return false;
  }
}
