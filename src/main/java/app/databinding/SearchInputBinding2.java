/*
 * Binds a report input field to a ReportLengthHolder and shows the String value of its lengthFlow
 * in inputText. setViewModel marks bit 2, and executeBindings registers the StateFlow and copies
 * its current value. Each later emission reaches onFieldChange as bit 1, which triggers another
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.cyrifen.drive.driver.R;

import app.calls.ReportLengthHolder;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SearchInputBinding2
        extends EditTextBinding
{
  public static final SparseIntArray viewsWithIds;

  static {
    SparseIntArray sparsearray = new SparseIntArray();
    viewsWithIds = sparsearray;
    // The editable input is found by id and stored in slot 2 of three; slot 0 is the root and slot
    // 1 is inputText.
    sparsearray.put(R.id.input, 2);
  }

  /**
   * Dirty bits are 1 lengthFlow, 2 view model and 4 full invalidate. The constructor's
   * invalidateAll replaces the -1 start value with 4.
   */
  public long dirtyFlags = -1L;
  public final TextView inputText;

  public SearchInputBinding2(View paramView) {
    this(paramView, ViewDataBinding.mapBindings(null, paramView, 3, null, viewsWithIds));
  }

  /**
   * Inflates view_report_input_field into the parent. The layout is bound by this class alone, so
   * the binding is made here from the inflated root.
   */
  public static SearchInputBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Because the view is inflated unattached and added afterwards, parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_report_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new SearchInputBinding2(root);
  }

  // Receives the views mapped once from the layout.
  private SearchInputBinding2(View paramView, Object[] bindings) {
    super(null, paramView, (AppCompatEditText) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    inputText = (TextView) bindings[1];
    inputText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    ReportLengthHolder object = viewModel;
    String paramObject = null;
    // Any dirty bit re-registers the flow. With no view model, null is registered, which drops the
    // earlier observer, and the text is set to null.
    if ((l & 0x7L) != 0L) {
      StateFlow lengthFlow;
      if (object != null) {
        lengthFlow = object.lengthFlow;
      } else {
        lengthFlow = null;
      }
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, lengthFlow);
      if (lengthFlow != null) {
        // The value is cast to String, so the flow must carry String values.
        paramObject = (String) lengthFlow.getValue();
      }
    }
    if ((l & 0x7L) != 0L) {
      TextViewBindingAdapter.setText(inputText, paramObject);
    }
  }

  @Override
  public final void setViewModel(ReportLengthHolder callTextAlphaViewModel) {
    viewModel = callTextAlphaViewModel;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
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
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Only local field 0 with field id 0 sets bit 1; every other change returns false.
    if (paramInt1 != 0) {
      return false;
    } else {
      paramObject = (StateFlow) paramObject;
      if (paramInt2 == 0) {
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Variable id 19 is routed through setViewModel; other ids return false.
    if (19 == paramInt) {
      setViewModel((ReportLengthHolder) paramObject);
      return true;
    }
    return false;
  }
}
