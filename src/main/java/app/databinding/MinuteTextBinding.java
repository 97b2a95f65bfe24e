/*
 * Binds one item to three labels: a minute label shown when the item has a via stop, a minute
 * value holding the time to destination formatted through the minute string resource, and an
 * enabled label shown only when a via stop exists and that time is above zero. Changes are tracked
 * in a two-bit dirty mask: 0x1 is set when an item is assigned and 0x2 by invalidateAll, and
 * either bit makes executeBindings recompute every view. Assign the item through setItem or
 * setVariable, after which requestRebind schedules the pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrifen.drive.driver.R;

import app.binding.BindingAdapters;
import app.model.BelriTia;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MinuteTextBinding extends ItemActionBinding {

  /**
   * Bit 0x1 marks a new item and 0x2 a full refresh; the constructor's call to invalidateAll
   * replaces the initial -1 with 0x2.
   */
  public long dirtyFlags = -1L;

  public final TextView minuteLabel;

  public final TextView enabledLabel;

  public final TextView minuteValue;

  public MinuteTextBinding(View root) {
    // Maps four views from the root, the LinearLayout and three TextViews, into an array whose
    // index order the private constructor relies on when it unpacks them.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
  }

  private MinuteTextBinding(View root, Object[] bindings) {
    super(null, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.minuteLabel = ((TextView) bindings[1]);
    this.minuteLabel.setTag(null);
    this.enabledLabel = ((TextView) bindings[2]);
    this.enabledLabel.setTag(null);
    this.minuteValue = ((TextView) bindings[3]);
    this.minuteValue.setTag(null);
    setRootTag(root);
    // Setting the full-refresh bit here lets the first pass fill every view even before any item
    // is assigned.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    // Variable id 1 is the only one this layout accepts; any other id returns false and leaves all
    // state unchanged.
    if (1 == variableId) {
      setItem((BelriTia) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public final void setItem(BelriTia Item) {
        // The item is kept in the base's button field, which executeBindings reads back as its
        // item.
        this.button = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so a change that arrives during the pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        BelriTia item = this.button;
        boolean intItemGetCallInfoGetTimeToDestinationGreaterThan0 = false;
        int intItemGetCallInfoGetTimeToDestination = 0;
        String itemResourcesGetStringMinuteItemGetCallInfoGetTimeToDestination = null;
        BelriTia.Information itemGetCallInfo = null;
        boolean isItemViaExistIntItemGetCallInfoGetTimeToDestinationGreaterThan0 = false;
        boolean boxItemViaExist = false;
    if((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.getCallInfo()
            itemGetCallInfo = item.getCallInfo();
            // read item.isViaExist()
            boxItemViaExist = item.isViaExist();
        }


        // With no item or no call info the minutes stay 0, so the value text is the minute string
        // formatted with 0 but hidden, and the enabled label is hidden too.
        if (itemGetCallInfo != null) {
            // read item.getCallInfo().getTimeToDestination()
            intItemGetCallInfoGetTimeToDestination = itemGetCallInfo.getTimeToDestination();
        }
        // read @string/minute
        itemResourcesGetStringMinuteItemGetCallInfoGetTimeToDestination = minuteValue.getResources().getString(R.string.minute, intItemGetCallInfoGetTimeToDestination);
        // read item.getCallInfo().getTimeToDestination() > 0
        intItemGetCallInfoGetTimeToDestinationGreaterThan0 = intItemGetCallInfoGetTimeToDestination > 0;
        // read item.isViaExist() && item.getCallInfo().getTimeToDestination() > 0
        isItemViaExistIntItemGetCallInfoGetTimeToDestinationGreaterThan0 = boxItemViaExist & intItemGetCallInfoGetTimeToDestinationGreaterThan0;
    }
        // Example: via stop true with 12 minutes shows all three views; via stop true with 0
        // minutes shows only the minute label; via stop false with 5 minutes shows only the minute
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible(this.minuteLabel, boxItemViaExist);
            BindingAdapters.setVisible(this.enabledLabel, isItemViaExistIntItemGetCallInfoGetTimeToDestinationGreaterThan0);
            TextViewBindingAdapter.setText(this.minuteValue, itemResourcesGetStringMinuteItemGetCallInfoGetTimeToDestination);
            BindingAdapters.setVisible(this.minuteValue, intItemGetCallInfoGetTimeToDestinationGreaterThan0);
        }
  }
}
