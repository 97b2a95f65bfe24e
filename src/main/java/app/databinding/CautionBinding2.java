/*
 * Binds a caution screen with two buttons to a CounterViewModel held in the inherited handler
 * field. Each button posts Unit to one of the model's LiveData fields. Listeners are attached
 * once, on the full-invalidate bit 0x2. Setting a handler only raises 0x1 and takes effect because
 * the click callbacks read handler at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.calls.CounterViewModel;
import kotlin.Unit;

import com.google.android.material.button.MaterialButton;
import com.cyrifen.drive.driver.R;

public final class CautionBinding2 extends ButtonPairBinding implements ClickCallback {
  
  /**
   * Slots 3 to 5 are the image and two texts; slots 0 to 2 come from tags on the root and the
   * buttons, for 6 in total.
   */
  public static final SparseIntArray idToIndex;
  public final ClickHandler mCallback1;
  /**
   * Starts at -1 so every bit is pending, then invalidateAll in the constructor narrows it to 2.
   */
  public long dirtyFlags = -1L;
  public final ClickHandler mCallback0;
  
  static {
    SparseIntArray idToViewIndex = new SparseIntArray();
    idToViewIndex.put(R.id.iv_caution, 3);
    idToViewIndex.put(R.id.tv_title, 4);
    idToViewIndex.put(R.id.tv_desc, 5);
    idToIndex = idToViewIndex;
  }

  public CautionBinding2(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 6, null, idToIndex));
  }

  private CautionBinding2(View view, Object[] categories) {
    // Slot 2 is the primary MaterialButton and slot 1 the secondary AppCompatButton.
    super(null, view, (MaterialButton) categories[2], (AppCompatButton) categories[1]);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    ConstraintLayout layoutMain = (ConstraintLayout) categories[0];
    layoutMain.setTag(null);
    setRootTag(view);
    // mCallback1 carries sourceId 2 (countState) and is attached to primaryButton; mCallback0
    // carries 1 (resetState) and goes on secondaryButton.
    this.mCallback1 = new ClickHandler(this, 2);
    this.mCallback0 = new ClickHandler(this, 1);
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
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
    boolean variableSet = true;
    // Only variable id 19 is accepted, and it is cast to CounterViewModel.
    if (19 == variableId) {
      this.setHandler((CounterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setHandler(CounterViewModel handler) {
    this.handler = handler;
    synchronized(this) {
      // executeBindings tests only 0x2, so this bit makes hasPendingBindings true but updates no
      // view.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Reached only after invalidateAll, because setHandler never sets 0x2.
    if ((dirtyFlags & 0x2L) != 0) {
      this.primaryButton.setOnClickListener(this.mCallback1);
      this.secondaryButton.setOnClickListener(this.mCallback0);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // A null handler makes the click a no-op; otherwise the event is signalled by posting
        // Unit.INSTANCE on the LiveData.
        CounterViewModel handler = this.handler;
        if (handler != null) {
          handler.resetState.setValue(Unit.INSTANCE);
        }
        break;
      }
      case 2: {
        CounterViewModel handler = this.handler;
        if (handler != null) {
          handler.countState.setValue(Unit.INSTANCE);
        }
        break;
      }
    }
  }
}
