/*
 * Binding with no views or expressions: invalidateAll sets one dirty bit and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class PlaceholderBinding2
        extends ViewDataBinding
{
  public static final int defaultIndex;
  public long dirtyFlags;

  static {
    defaultIndex = 0;
  }

  public PlaceholderBinding2(Object paramObject, View paramView, int paramInt) {
    super(paramObject, paramView, paramInt);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Reports every variable id as handled, although nothing is stored.
    return true;
  }
}
