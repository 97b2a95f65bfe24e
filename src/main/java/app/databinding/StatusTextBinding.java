/*
 * Renders one BottomSheetDialogItem row: its display text, a check icon, and a text color picked
 * from two fixed hex strings, with the icon flag and the color both set by the item's checked
 * state. setInfo, or setVariable with id 7, stores the item, sets bit 1 and requests a rebind.
 * invalidateAll sets bit 2, and executeBindings reapplies all three views when either bit is set.
 * The item is not observed, so changes to it show only after setInfo or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.model.BottomSheetDialogItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StatusTextBinding extends ViewDataBinding {
    // variables
    public BottomSheetDialogItem mInfo;
    // views
    public final ConstraintLayout layout;
    public final TextView displayText;
    // Dirty Flag
    public long mDirtyFlags;
    public final ImageView checkIcon;

    public StatusTextBinding(View root) {
        // Three slots: the ConstraintLayout at 0, the text at 1 and the icon at 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private StatusTextBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.layout = (ConstraintLayout) bindings[0];
        this.displayText = (TextView) bindings[1];
        // Every bit starts set. The invalidateAll call at the end of the constructor replaces this
        // with bit 2.
        mDirtyFlags = -1L;
        this.layout.setTag(null);
        this.checkIcon = (ImageView) bindings[2];
        this.checkIcon.setTag(null);
        this.displayText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BottomSheetDialogItem info = this.mInfo;
        long changed = dirtyFlags & 3L;
        boolean infoIsChecked = false;
        String display = null;
        String textColor;
        if (changed != 0L) {
            // A null item leaves checked false and display null. The icon flag is then false, the
            // text is set to null and the second color string is used.
            if (info != null) {
                infoIsChecked = info.isChecked();
                display = info.getDisplay();
            }
            if (changed != 0L) {
                dirtyFlags |= infoIsChecked ? 40L : 20L;
            }
            // The color is passed as a string to BindingAdapters.setTextColor. Checked items get
            // the first string and the rest get the second.
            textColor = infoIsChecked ? "#1c70ea" : "#222222";
        } else {
            textColor = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setVisible(checkIcon, infoIsChecked);
            TextViewBindingAdapter.setText(displayText, display);
            BindingAdapters.setTextColor(displayText, textColor);
        }
    }

    public final void setInfo(BottomSheetDialogItem info) {
        this.mInfo = info;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 7 is the id setInfo announces through notifyPropertyChanged.
        if (7 == variableId) {
            setInfo((BottomSheetDialogItem) variable);
            return true;
        }
        return false;
    }
}
