/*
 * Binds a layout of title and description texts with one button, whose click posts Unit to the
 * view model's state LiveData. All views are mapped in one pass and handed to the
 * OpenCallInfoSheetBinding constructor. This class adds only the dirty-flag cycle: 0x1 marks a new
 * view model and 0x2 a full invalidation. Only 0x2 does work in executeBindings, where it attaches
 * the click listener; that listener reads viewModel at click time, so setting a view model needs
 * no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.drive.driver.R;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.calls.StateViewModel;
import app.binding.BindingAdapters;

import kotlin.Unit;

public final class MemoGuideBinding extends app.databinding.OpenCallInfoSheetBinding implements ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 and 1 are not listed here; the constructor reads them as the root layout and the
        // button.
        sViewsWithIds.put(R.id.layout_memo_scroll, 2);
        sViewsWithIds.put(R.id.layout_memo, 3);
        sViewsWithIds.put(R.id.main_title, 4);
        sViewsWithIds.put(R.id.first_title, 5);
        sViewsWithIds.put(R.id.first_desc, 6);
        sViewsWithIds.put(R.id.second_title, 7);
        sViewsWithIds.put(R.id.second_desc, 8);
        sViewsWithIds.put(R.id.third_title, 9);
        sViewsWithIds.put(R.id.third_desc, 10);
        sViewsWithIds.put(R.id.fourth_title, 11);
        sViewsWithIds.put(R.id.fourth_desc, 12);
        sViewsWithIds.put(R.id.fifth_title, 13);
        sViewsWithIds.put(R.id.fifth_desc, 14);
    }

    public final ClickHandler clickCallback;

    /**
     * This -1 lasts only until the constructor's invalidateAll call replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public MemoGuideBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor from here.
    private MemoGuideBinding(View root, Object[] bindings) {
        // The main title (slot 4) sits between the section pairs in this argument list, so the
        // order follows the super constructor's parameters, not the slot numbers.
        super(null, root, (AppCompatButton) bindings[1], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[9]);
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickHandler(this, 1);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags =0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (19 == variableId) {
            setViewModel((StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(StateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setOnSingleClickListener(this.button, this.clickCallback, 1000L);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        StateViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            // With no view model the click is ignored.
            viewModel.state.setValue(Unit.INSTANCE);
        }
    }
}
