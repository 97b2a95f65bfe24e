/*
 * Binds a button layout to a DualMutableLiveDataModel. The error message from the model's second
 * LiveData is shown in the title text. A click copies the error code of mutableSecond's current
 * value into mutableFirst. Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind: bit 1 for a LiveData change, 2 for a new model and 4 for a full invalidation.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.calls.DualMutableLiveDataModel;
import app.model.IncomeFailInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ActionButtonBinding extends ViewDataBinding implements ClickCallback {
    public final AppCompatButton actionButton;
    public final ClickHandler clickListener;
    /**
     * Pending change bits, guarded by this binding's lock outside the constructor; executeBindings
     * swaps it to zero so that changes arriving mid-bind are kept for the next pass.
     */
    public long mDirtyFlags;
    public final TextView titleText;
    public DualMutableLiveDataModel mViewModel;

    public ActionButtonBinding(View view) {
        // mapBindings fills three slots: the root layout at 0, the title text at 1 and the button
        // at 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private ActionButtonBinding(View view, Object[] bindings) {
        super(null, view, 1);
        this.actionButton = (AppCompatButton) bindings[2];
        this.titleText = (TextView) bindings[1];
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        this.clickListener = new ClickHandler(this, 1);
        // This replaces the constructor's -1 with bit 4 alone. Because the 7 mask includes bit 4,
        // the first bind both reads the LiveData and attaches the click listener.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        DualMutableLiveDataModel viewModel = this.mViewModel;
        if (viewModel != null) {
            androidx.lifecycle.MutableLiveData first = viewModel.mutableFirst;
            IncomeFailInfo failInfo = (IncomeFailInfo) viewModel.mutableSecond.getValue();
            // A null value in mutableSecond writes null rather than being skipped, so observers of
            // mutableFirst still receive an update.
            first.setValue(failInfo != null ? failInfo.getErrorCode() : null);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DualMutableLiveDataModel viewModel = this.mViewModel;
        long infoChanged = 7L & dirtyFlags;
        String errorMessage = null;
        if (infoChanged != 0L) {
            androidx.lifecycle.LiveData second = null;
            if (viewModel != null) {
                second = viewModel.second;
            }
            // Slot 0 is registered on the current model's LiveData, or cleared when there is no
            // model, so a later value change reaches onFieldChange and sets bit 1.
            this.updateLiveDataRegistration(0, second);
            IncomeFailInfo failInfo = second != null ? (IncomeFailInfo) second.getValue() : null;
            if (failInfo != null) errorMessage = failInfo.getErrorMessage();
        }
        // The listener is attached only on full invalidation, because _internalCallbackOnClick
        // reads mViewModel at click time and needs no reattachment for a new model.
        if ((dirtyFlags & 4L) != 0L)
            this.actionButton.setOnClickListener(this.clickListener);
        if (infoChanged != 0L)
            TextViewBindingAdapter.setText(this.titleText, errorMessage);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
            else return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                } else return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 19 is the id this class also passes to notifyPropertyChanged for the model; any other id
        // returns false to show the variable is not handled here.
        if (19 == variableId) {
            DualMutableLiveDataModel viewModel = (DualMutableLiveDataModel) variable;
            this.setViewModel(viewModel);
            return true;
        } else {
            return false;
        }
    }

    public final DualMutableLiveDataModel getViewModel() {
        return this.mViewModel;
    }

    public final void setViewModel(DualMutableLiveDataModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }
}
