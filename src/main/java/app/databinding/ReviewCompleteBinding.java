/*
 * Shows a review result: a title and description chosen by the view model's meetAgain StateFlow,
 * and a button whose tap makes the view model emit on callEvents. The StateFlow is registered in
 * slot 0, so each new value sets bit 1 through onFieldChange and schedules a rebind. setViewModel
 * sets bit 2 and invalidateAll sets bit 4. executeBindings recomputes both texts when any of the
 * three bits is set, but attaches the button listener only on bit 4.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.calls.CallViewModel;
import com.google.android.material.button.MaterialButton;
import com.cyrifen.drive.driver.R;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ReviewCompleteBinding extends ViewDataBinding implements ClickCallback {
    // variables
    public CallViewModel mViewModel;
    // views
    public final MaterialButton button;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView titleView;
    // Dirty Flag
    public long mDirtyFlags;
    // listeners
    public final ClickHandler clickListener;

    public ReviewCompleteBinding(View root) {
        // Four slots: the ConstraintLayout at 0, the title at 1, the description at 2 and the
        // button at 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private ReviewCompleteBinding(View root, Object[] bindings) {
        super(null, root, 1);
        this.button = (MaterialButton) bindings[3];
        this.descriptionView = (AppCompatTextView) bindings[2];
        this.titleView = (AppCompatTextView) bindings[1];
        // Starts with every bit set. The invalidateAll call at the end of the constructor replaces
        // this with bit 4.
        mDirtyFlags = -1L;
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which ignores it because the
        // button is the only view with this listener.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CallViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // The emit runs inside launchRequest as a suspending call that takes the continuation
            // c. A tap before a view model is set does nothing.
            viewModel.launchRequest(c -> viewModel.callEvents.emit(Unit.INSTANCE, c));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CallViewModel viewModel = mViewModel;
        long changed = dirtyFlags & 7L;
        String description = null;
        String title;
        if (changed != 0L) {
            StateFlow meetAgain;
            if (viewModel != null) {
                meetAgain = viewModel.meetAgain;
            } else {
                meetAgain = null;
            }
            // Registering on every pass moves observation to the current view model's StateFlow,
            // or drops it when the view model is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, meetAgain);
            // true selects review_complete_bad_title and review_complete_bad_desc. false, which
            // includes a missing view model or a null value, selects the _ban variants.
            boolean meetAgainValue = ViewDataBinding.safeUnbox(
                    meetAgain != null ? (Boolean) meetAgain.getValue() : null);
            if (changed != 0L) {
                dirtyFlags |= meetAgainValue ? 80L : 40L;
            }
            description = this.descriptionView.getResources()
                    .getString(meetAgainValue ? R.string.review_complete_bad_desc : R.string.review_complete_bad_desc_ban);
            Resources resources;
            int titleId;
            if (meetAgainValue) {
                resources = titleView.getResources();
                titleId = R.string.review_complete_bad_title;
            } else {
                resources = titleView.getResources();
                titleId = R.string.review_complete_bad_title_ban;
            }
            title = resources.getString(titleId);
        } else {
            title = null;
        }
        if ((4L & dirtyFlags) != 0L) {
            // Bound only on a full invalidation, with a 1000 ms argument. The handler reads
            // mViewModel at tap time, so swapping the view model needs no rebinding here.
            BindingAdapters.setOnSingleClickListener(button, clickListener, 1000L);
        }
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
            TextViewBindingAdapter.setText(titleView, title);
        }
    }

    public final void setViewModel(CallViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Announces id 19, the same id setVariable accepts.
        notifyPropertyChanged(19);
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
            // Bit 4 lies inside the 7 mask, so a full invalidation also recomputes both texts.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMeetAgain((StateFlow) object, fieldId);
    }

    private boolean onChangeMeetAgain(StateFlow meetAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (19 == variableId) {
            setViewModel((CallViewModel) variable);
            return true;
        }
        return false;
    }
}
