/*
 * Binding for a layout whose only exposed view is a DrawerLayout. With no bound expressions,
 * executeBindings only clears the dirty flags, and hasPendingBindings reports whether
 * invalidateAll has set them since.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.base.HomeViewModel;

public final class DrawerBinding
        extends ViewDataBinding
{
  public long dirtyFlags;
  public final DrawerLayout drawerLayout;

  public DrawerBinding(DataBindingComponent paramDataBindingComponent, View paramView, DrawerLayout paramDrawerLayout) {
    super(paramDataBindingComponent, paramView, 0);
    this.drawerLayout = paramDrawerLayout;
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
      // Bit 2 only marks that a pass is pending; executeBindings does not read it.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Variable id 19 is cast to HomeViewModel, without being stored or causing a rebind; other ids
    // return false.
    if (19 == paramInt) {
      paramObject = (HomeViewModel) paramObject;
      return true;
    }
    return false;
  }
}
