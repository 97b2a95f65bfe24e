/*
 * Binds a reason row whose button reports clicks to a PopupStateViewModel held in callback. The
 * listener is attached only on the full-refresh bit 0x2. Setting callback later marks 0x1, which
 * executeBindings does not test; instead the click handler reads callback at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.calls.PopupStateViewModel;
import com.cyrifen.drive.driver.R;
import kotlin.Unit;

public final class ReasonItemBinding extends ActionButtonBinding2 implements ClickCallback {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txt_reason, 2);
  }

  public long mDirtyFlags = -1L;
  public final ClickHandler mCallback;
  public PopupStateViewModel callback;

  public ReasonItemBinding(View root) {
    // Three slots and no included layouts: the root is slot 0, the button slot 1, and txt_reason
    // slot 2.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }
  private ReasonItemBinding(View root, Object[] bindings) {
    super(null, root, (AppCompatButton) bindings[1]
      , false
      );
    this.actionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    mCallback = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, Object variable)  {
    if (19 == variableId) {
      this.callback = (PopupStateViewModel) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(19);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable is registered, so there is never a field change to handle.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Only the full-refresh bit attaches the listener; a rebind caused by setVariable leaves
        // it as it is.
        this.actionButton.setOnClickListener(this.mCallback);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      // sourceId is ignored because there is only one handler. With no callback set the click does
      // nothing; otherwise callback.state receives Unit.
      PopupStateViewModel callback = (PopupStateViewModel) this.callback;
      if (callback != null) {
          callback.state.setValue(Unit.INSTANCE);
      }
  }
  /* flag mapping
      flag 0 (0x1L): callback
      flag 1 (0x2L): null
    flag mapping end*/
}
