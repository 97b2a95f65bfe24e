/*
 * Binds a view model's loading LiveData to an included BooleanBinding, handing it the Boolean
 * through setFlag. The dirty mask uses 0x1 for a loading value change, 0x2 for a change inside the
 * included binding, 0x4 for a newly set item and 0x8 for invalidateAll. Only 0x1, 0x4 or 0x8
 * re-read the LiveData, while each pass ends by running the included binding's own pending work.
 * Lifecycle owner and invalidation are forwarded to the included binding so it observes and
 * refreshes together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.R;

import mvi.BaseViewModel;
import app.call2.CallViewModel;

public final class NavHostBinding extends ListItemBinding {

  public static final androidx.databinding.t_2 includes;

  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  public NavHostBinding(androidx.databinding.DataBindingComponent component, View root,
      BooleanBinding handler) {
    super(component, root, handler);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    // Variable id 19 carries the CallViewModel; any other id returns false.
    if (19 == variableId) {
      setItem((CallViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public final void setItem(CallViewModel Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    // The included binding is invalidated as well, so a full refresh also reaches its views.
    handler.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (handler.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included binding observe LiveData of its own.
    handler.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the loading LiveData registered in executeBindings and index 1 is the
    // included binding; other indices report no change.
    switch (localFieldId) {
        case 0 :
            return onChangeItemLoading((androidx.lifecycle.LiveData) object, fieldId);
        case 1 :
            return onChangeHandler((BooleanBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemLoading(androidx.lifecycle.LiveData ItemLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHandler(BooleanBinding Handler, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        androidx.lifecycle.LiveData itemLoading = null;
        Boolean itemLoadingGetValue = null;
        BaseViewModel item = this.item;
    // Mask 0xd is 0x1 | 0x4 | 0x8, so a change reported only by the included binding (0x2) skips
    // re-reading loading.
    if ((dirtyFlags & 0xdL) != 0) {

            if (item != null) {
                // read item.loading
                itemLoading = item.loading;
            }
            // Registering at local field 0, even with null, swaps the observed LiveData when the
            // item changes, and later updates come back as case 0.
            updateLiveDataRegistration(0, itemLoading);


            if (itemLoading != null) {
                // read item.loading's value
                itemLoadingGetValue = (Boolean) itemLoading.getValue();
            }
    }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no item or no loading value the included binding receives null.
            this.handler.setFlag(itemLoadingGetValue);
        }
        executeBindingsOn(handler);
  }

  static {
        includes = new androidx.databinding.t_2(3);
        includes.a(0, new int[] {1},
            new int[] {R.layout.view_loading},
            new String[] {"view_loading"});
        viewIds = new SparseIntArray();
        // The nav host fragment's view id maps to slot 2 of the bindings array.
        viewIds.put(R.id.nav_host_fragment, 2);
    }
}
