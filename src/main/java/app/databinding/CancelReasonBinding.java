/*
 * Binds a layout whose root container, when clicked, pushes Unit into the view model's
 * mutableEvent. The constructor maps the inflated views into six slots, hands the RecyclerView
 * slot to the superclass and sets the dirty mask so that the first executeBindings pass attaches
 * the click listener. setVariable stores the view model in the inherited mAdapter field; the click
 * callback reads that field when the click fires, so changing it needs no rebinding of the
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrifen.drive.driver.R;

import kotlin.Unit;

import app.binding.BindingAdapters;
import app.call3.DriverCallViewModel;
import app.callback.ClickCallback;
import app.callback.ClickHandler;

public final class CancelReasonBinding extends RecyclerBinding2 implements ClickCallback {
  /**
   * Maps the ids of views without binding tags to their slot indexes 2 to 5 in the array built by
   * mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ClickHandler mboundView1;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 marks a new adapter and 0x2 a full invalidate; the -1 start is replaced by
   * invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_layout, 2);
    sViewsWithIds.put(R.id.reason_layout, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.cancel_list, 5);
  }

  public CancelReasonBinding(@NonNull final View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private CancelReasonBinding(final View root, final Object[] bindings) {
    super(null, root, (RecyclerView) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag((Object) null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag((Object) null);
    this.setRootTag(root);
    // Wraps this binding as the click callback with source id 1, which _internalCallbackOnClick
    // does not check.
    this.mboundView1 = new ClickHandler(this, 1);
    this.invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    // localize variables for thread safety
    final DriverCallViewModel adapter = this.mAdapter;
    // With no adapter set, a click does nothing.
    if (adapter != null) {
      final androidx.lifecycle.MutableLiveData adapterMutableEvent = adapter.mutableEvent;
      adapterMutableEvent.setValue(Unit.INSTANCE);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidate attaches the listener, so it is set once rather than on every adapter
    // change; 1000L is passed as the interval.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapters.setOnSingleClickListener(this.rootLayout, mboundView1, 1000L);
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

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
      case 19: {
        this.mAdapter = (DriverCallViewModel) variable;
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
      }
      break;
      default: {
        ret = false;
      }
    }
    return ret;
  }
}
