/*
 * Binds a panel made of a scroll view, two buttons and two included layouts (a ToggleTextBinding
 * and a StatusPanelBinding) to a BelriTiaViewModel. setVariable stores the view model and marks it
 * dirty. executeBindings then reads the view model's belriTia and isEnabledLiveData, passes the
 * payment info to the toggle-text binding, sizes the scroll view and hands the view model to the
 * status panel. LiveData changes come in through onFieldChange, one dirty bit each, so the next
 * pass reruns only the steps whose mask matches. Button clicks return through
 * _internalCallbackOnClick with the handler id fixed at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.R;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.callback.ClickCallback;
import app.model.BelriTia;
import app.model.PaymentInfo;
import app.call4.BelriTiaViewModel;

public final class DetailPanelBinding
        extends EmailInputBindingBase
        implements ClickCallback
{

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewsWithIds;

  static {
    // Slot plan for mapBindings: the root in slot 0 includes bottom_charge_info_layout into slot
    // 5, and the view in slot 1 includes call_location_info into slot 4, seven slots in all.
    ViewDataBinding.IncludedLayouts includedLayout = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts = includedLayout;
    includedLayout.setIncludes(0, new String[]{"bottom_charge_info_layout"}, new int[]{5}, new int[]{R.layout.bottom_charge_info_layout});
    includedLayout.setIncludes(1, new String[]{"call_location_info"}, new int[]{4}, new int[]{R.layout.call_location_info});
    SparseIntArray sparsearray = new SparseIntArray();
    viewsWithIds = sparsearray;
    // fragment_container has no binding expression, so it is found by id and stored in slot 6.
    sparsearray.put(R.id.fragment_container, 6);
  }

  /**
   * Dirty bits are 1 status panel, 2 toggle-text binding, 4 belriTia LiveData, 8 enabled LiveData,
   * 16 view model variable and 32 full invalidate. The -1 start value is replaced by 32 when the
   * constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;
  public final ClickHandler retryListener;
  public final ClickHandler toggleListener;

  public DetailPanelBinding(View paramView) {
    this(paramView, ViewDataBinding.mapBindings(null, paramView, 7, includedLayouts, viewsWithIds));
  }

  // Receives the views and included bindings mapped once from the layout.
  private DetailPanelBinding(View paramView, Object[] bindings) {
    super(null, paramView, (ToggleTextBinding) bindings[5], (ScrollView) bindings[1], (StatusPanelBinding) bindings[4],
            (ConstraintLayout) bindings[0], (AppCompatButton) bindings[2], (AppCompatButton) bindings[3]);
    // Registering each included binding as contained routes its rebind requests through this
    // binding.
    setContainedBinding((ToggleTextBinding) inputSection);
    ((ScrollView) mainView).setTag(null);
    setContainedBinding((StatusPanelBinding) detailSection);
    rootLayout.setTag(null);
    actionButton.setTag(null);
    ((AppCompatButton) extraSection).setTag(null);
    setRootTag(paramView);

    // The ids 2 and 1 are what _internalCallbackOnClick receives to tell the two buttons apart.
    this.retryListener = new ClickHandler(this, 2);
    this.toggleListener = new ClickHandler(this, 1);
    // Starts with every step dirty, so the first executeBindings sets the listeners as well as all
    // values.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView) {
    // Id 1 (actionButton) calls updateSheetState(true) and id 2 (extraSection) calls
    // requestCallStart. With no view model set, a click does nothing.
    if (paramInt != 1) {
      if (paramInt == 2) {
        BelriTiaViewModel viewModel = (BelriTiaViewModel) this.mEmailViewModel;
        if (viewModel != null) {
          viewModel.requestCallStart();
          return;
        }
      }
    } else {
      BelriTiaViewModel viewModel = (BelriTiaViewModel) this.mEmailViewModel;
      if (viewModel != null) {
        viewModel.updateSheetState(true);
      }
    }
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a change that arrives during this run
      // marks the next pass dirty instead of being lost.
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    BelriTiaViewModel paramObject = (BelriTiaViewModel) mEmailViewModel;
    int height = 0;
    PaymentInfo paymentInfo = null;
    boolean bool;

    // 0x3C covers bits 4, 8, 16 and 32. With none of them set, neither LiveData is read and bool
    // stays false.
    if ((l & 0x3CL) != 0L) {
      if ((l & 0x34L) != 0L) {
        androidx.lifecycle.LiveData rl;
        if (paramObject != null) {
          rl = paramObject.belriTia;
        } else {
          rl = null;
        }
        // Registering local field 2 makes belriTia updates call onFieldChange(2, ...), which sets
        // bit 4. Passing null drops the earlier observer when there is no view model.
        updateLiveDataRegistration(2, rl);
        BelriTia.Information infoValue;
        if (rl != null) {
          // A null anywhere along view model, LiveData, value or call info leaves paymentInfo
          // null, and that null is still passed to the toggle-text binding.
          infoValue = rl.getValue() != null ? ((BelriTia) rl.getValue()).getCallInfo() : null;
        } else {
          infoValue = null;
        }
        if (infoValue != null) {
          paymentInfo = infoValue.getPaymentInfo();
        } else {
          paymentInfo = null;
        }
      } else {
        paymentInfo = null;
      }
      if ((l & 0x38L) != 0L) {
        androidx.lifecycle.LiveData rl;
        if (paramObject != null) {
          rl = paramObject.isEnabledLiveData();
        } else {
          rl = null;
        }
        updateLiveDataRegistration(3, rl);
        // safeUnbox turns a null value into false.
        bool = ViewDataBinding.safeUnbox(rl != null ? (Boolean) rl.getValue() : null);
      } else {
        bool = false;
      }
    } else {
      bool = false;
    }
    if ((l & 0x34L) != 0L) {
      ((ToggleTextBinding) inputSection).setItem(paymentInfo);
    }
    if ((l & 0x38L) != 0L) {
      View viewObj = (ScrollView) mainView;
      ViewGroup.LayoutParams lp = viewObj.getLayoutParams();
      // -2 is WRAP_CONTENT. For example, enabled false gives a wrap-content height and enabled
      // true gives height 0.
      lp.height = !bool ? -2 : height;
      viewObj.setLayoutParams(lp);
    }
    // Bit 32 is set only by invalidateAll, so the listeners and the status panel's visible flag
    // are set once, not on each data change.
    if ((l & 0x20L) != 0L) {
      ((StatusPanelBinding) detailSection).setVisible(Boolean.TRUE);
      actionButton.setOnClickListener(toggleListener);
      ClickHandler referenceValue = retryListener;
      BindingAdapters.setOnSingleClickListener((AppCompatButton) extraSection, referenceValue, 1000L);
    }
    if ((l & 0x30L) != 0L) {
      ((StatusPanelBinding) detailSection).setState(paramObject);
    }
    // The included bindings run after this binding has pushed its values into them, so they see
    // the new payment info and view model in the same pass.
    ViewDataBinding.executeBindingsOn((StatusPanelBinding) detailSection);
    ViewDataBinding.executeBindingsOn((ToggleTextBinding) inputSection);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Pending bindings are reported if this binding or either included binding still has dirty
      // flags.
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (((StatusPanelBinding) detailSection).hasPendingBindings()) {
      return true;
    } else {
      if (((ToggleTextBinding) inputSection).hasPendingBindings()) {
        return true;
      }

      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing is enough because bit 32 matches every mask in
      // executeBindings.
      dirtyFlags = 32L;
    }

    ((StatusPanelBinding) detailSection).invalidateAll();
    ((ToggleTextBinding) inputSection).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Local field ids map to dirty bits as 3→8, 2→4, 1→2 and 0→1. Only field id 0, a whole-object
    // change, marks a bit; other ids return false.
    switch (paramInt1) {
      case 3:
        paramObject = (androidx.lifecycle.LiveData) paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            dirtyFlags |= 8L;
          }
          return true;
        }
        return false;
      case 2:
        paramObject = (androidx.lifecycle.LiveData) paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            dirtyFlags |= 4L;
          }
          return true;
        }
        return false;
      case 1:
        paramObject = (ToggleTextBinding) paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            dirtyFlags |= 2L;
          }
          return true;
        }
        return false;
      case 0:
        paramObject = (StatusPanelBinding) paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            dirtyFlags |= 1L;
          }
          return true;
        }
        return false;
      default:
        return false;
    }
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    ((StatusPanelBinding) detailSection).setLifecycleOwner(paramLifecycleOwner);
    ((ToggleTextBinding) inputSection).setLifecycleOwner(paramLifecycleOwner);
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Only variable id 19 is accepted: it stores the view model, sets bit 16 and schedules a
    // rebind. Any other id returns false to show it was not handled.
    if (19 == paramInt) {
      mEmailViewModel = (BelriTiaViewModel) paramObject;
      synchronized (this) {
        dirtyFlags |= 16L;
      }
      notifyPropertyChanged(19);
      super.requestRebind();
      return true;
    }
    return false;
  }
}
