/*
 * Binds a divider layout that takes no variables: its only state is one dirty bit, which
 * invalidateAll sets and executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cyrifen.drive.driver.R;

public final class DividerBinding extends BindingConstantsBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
    // Maps the second_divider id to binding slot 1.
    sViewsWithIds.put(R.id.second_divider, 1);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; hasPendingBindings reports true from here until executeBindings
        // runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      // Any variable id is reported as accepted, and the value is not stored.
      return true;
  }

  public DividerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
