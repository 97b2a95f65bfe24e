/*
 * Binds a two-button caution dialog to a CallStatusViewModel and turns button taps into view-model
 * events. The constructor maps the inflated view tree into a bindings array, passes the two
 * buttons to the TwoButtonBinding superclass and then marks the binding dirty. executeBindings
 * later reads and clears mDirtyFlags under the instance lock and attaches the click handlers only
 * when the full-invalidate bit is set. Each ClickHandler carries a source id, and
 * _internalCallbackOnClick uses that id to choose which LiveData receives Unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.calls.CallStatusViewModel;
import com.cyrifen.drive.driver.R;

public final class CautionDialogBinding extends TwoButtonBinding implements ClickCallback {

    /**
     * Puts the caution icon and caution text into slots 3 and 4 of the bindings array, so
     * mapBindings collects them even though this class never reads those slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_caution, 3);
        sViewsWithIds.put(R.id.txt_caution, 4);
    }

    public CautionDialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private CautionDialogBinding(View root, Object[] bindings) {
        // Slot 2 becomes firstButton and slot 1 becomes secondButton, so this order decides which
        // button gets which callback in executeBindings.
        super(null, root
            , (AppCompatButton) bindings[2], (AppCompatButton) bindings[1]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // This must come after both handlers are created, because the pass it schedules attaches
        // them as listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value with just bit
                // 0x2, which is the bit executeBindings checks before it attaches listeners.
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
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((CallStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(CallStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests only 0x2, so a new view model changes no view; clicks still
            // reach it because the click path reads mViewModel at tap time.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means flags set by another thread after this point
        // start a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstButton.setOnClickListener(mCallback2);
            this.secondButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        kotlin.Unit viewModelErrorStateValue = kotlin.Unit.INSTANCE;
        // Example: a tap on firstButton arrives with id 2 and posts Unit to errorState, and a tap
        // on secondButton arrives with id 1 and posts to loadingState. With a null view model, a
        // tap does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CallStatusViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.errorState.setValue(viewModelErrorStateValue);
                    return;
                }
            }
        } else {
            CallStatusViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.loadingState.setValue(viewModelErrorStateValue);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
