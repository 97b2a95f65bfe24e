/*
 * Binds two buttons to a DualLiveDataModel so that each click posts kotlin.Unit to one of the
 * model's two mutable LiveData fields. The constructor maps the inflated views, wraps itself in
 * two ClickHandler instances with source ids 2 and 1, and queues a full rebind; executeBindings
 * then attaches those handlers. At click time _internalCallbackOnClick reads the current
 * viewModel, so swapping the model needs no new listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyrifen.drive.driver.R;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.calls.DualLiveDataModel;

public final class CautionButtonsBinding extends ButtonPairBinding2 implements ClickCallback {
    // 0x1: viewModel changed, 0x2: full rebind requested
    public long dirtyFlags = -1L;
    /**
     * Puts the caution icon and text in slots 3 and 4 of the five-slot array that mapBindings
     * fills; the root and the two buttons take slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickHandler firstClickListener;
    public final ClickHandler secondClickListener;

    static {
        sViewsWithIds.put(R.id.iv_caution, 3);
        sViewsWithIds.put(R.id.txt_caution, 4);
    }

    public CautionButtonsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private CautionButtonsBinding(View root, Object[] bindings) {
        // Slot 2 is passed as the primary MaterialButton and slot 1 as the secondary
        // AppCompatButton.
        super(null, root, (MaterialButton) bindings[2], (AppCompatButton) bindings[1]);
        AppCompatImageView cautionIcon = (AppCompatImageView) bindings[3];
        AppCompatTextView cautionText = (AppCompatTextView) bindings[4];
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ConstraintLayout caution = (ConstraintLayout) bindings[0];
        caution.setTag(null);
        setRootTag(root);
        // _internalCallbackOnClick routes source id 2 to mutableFirst and id 1 to mutableSecond,
        // so primary clicks feed mutableFirst and secondary clicks feed mutableSecond.
        firstClickListener = new ClickHandler(this, 2);
        secondClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (19 == variableId) {
            setViewModel((DualLiveDataModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(DualLiveDataModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are attached only on a full rebind (0x2); a viewModel change alone sets 0x1
        // and leaves them as they are, since they look up the model when clicked.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.primaryButton.setOnClickListener(firstClickListener);
            this.secondaryButton.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // With no viewModel set, or with an id other than 1 or 2, the click is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                DualLiveDataModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.mutableFirst.setValue(unit);
                    return;
                }
            }
        } else {
            DualLiveDataModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.mutableSecond.setValue(unit);
            }
        }
    }
}
