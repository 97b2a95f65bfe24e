/*
 * Binds a label string to a text view and a click listener to an image view, in a three-slot
 * layout with no observed fields. Each setter sets its own dirty bit (0x1 label, 0x2 listener) and
 * requests a rebind. invalidateAll sets 0x4, which refreshes both.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LabelButtonBinding extends ViewDataBinding {
  public String mLabel;

  public View.OnClickListener mClickListener;

  public final AppCompatImageView mboundView1;

  public long mDirtyFlags;

  public final TextView mboundView2;

  public LabelButtonBinding(View root) {
    this(null, root, mapBindings(null, root, 3, null, null));
  }
  private LabelButtonBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
    // With zero local fields nothing is observed, so onFieldChange never has work.
    super(bindingComponent, root, 0
        );
    this.mboundView1 = (AppCompatImageView) bindings[1];
    // Every bit is set until invalidateAll below narrows the flags to 0x4.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String label = mLabel;
    View.OnClickListener clickListener = mClickListener;
    // 0x5 matches when the label changed or on a full invalidation.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, label);
    }
    // 0x6 matches when the listener changed or on a full invalidation; the listener goes on the
    // image, not on the text.
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView1.setOnClickListener(clickListener);
    }
  }

  public final void setText(String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 18 is the label variable id, matching setVariable.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  public final void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 10 is the click-listener variable id, matching setVariable.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Routes through the setters, so the dirty bits and the rebind request are applied the same
    // way as on a direct call.
    if (18 == variableId) {
      setText((String) variable);
      return true;
    }
    if (10 == variableId) {
      setClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }
}
