/*
 * Data binding for a dialog layout with a message and two buttons, with views mapped through
 * idToIndex. It binds no variables, so the only state is dirtyFlags. invalidateAll raises the flag
 * and requests a rebind. executeBindings then clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.cyrifen.drive.driver.R;

public final class AlertDialogBinding extends ActionButtonsBinding2 {

  /**
   * Maps each view ID to its slot in the array built by ViewDataBinding.mapBindings; slot 0 is not
   * listed here.
   */
  public static final SparseIntArray idToIndex;

  static {
    SparseIntArray idToViewIndex = new SparseIntArray();
    idToViewIndex.put(R.id.message, 1);
    idToViewIndex.put(R.id.button_guideline, 2);
    idToViewIndex.put(R.id.negative_button, 3);
    idToViewIndex.put(R.id.positive_button, 4);
    idToIndex = idToViewIndex;
  }

  public long dirtyFlags;

  public AlertDialogBinding(DataBindingComponent bindingComponent, View root,
                            TextView messageView, AppCompatButton negativeButton,
                            AppCompatButton positiveButton) {
    super(bindingComponent, root, messageView, negativeButton, positiveButton);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag this class uses; any nonzero value makes hasPendingBindings report
      // true until executeBindings runs.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every variableId without storing the value, so no variable ever reaches the
    // views.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing the flags is all this method does, because there are no bound expressions to
      // evaluate.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
