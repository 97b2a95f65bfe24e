/*
 * Binds a point input field to a PointInputFieldBinding model through three observed LiveData
 * values. visibleRemoveIcon shows or hides the clear icon, focusState picks the hint, and
 * inputResult, a Pair of error flag and message, colours the background and fills the message
 * text. Focus changes flow back into focusState through a FocusHandler, and the remove icon's
 * ClickHandler clears the model's input. Bits 0x1, 0x2 and 0x4 mark the three LiveData slots, 0x8
 * a new model and 0x10 a full invalidation; executeBindings consumes all of them.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.calls.PointInputFieldBinding;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.callback.FocusCallback;
import app.callback.FocusHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Pair;

import com.cyrifen.drive.driver.R;

public final class TextInputBinding extends SearchBarBinding implements FocusCallback, ClickCallback {
    public static final SparseIntArray sViewsWithIds;

    public final ClickHandler mCallback12;
    public final FocusHandler mCallback11;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only input_layout is found by id, in slot 5; slots 1 to 4 hold tagged views.
        sViewsWithIds.put(R.id.input_layout, 5);
    }

    public TextInputBinding(final View view) {
        // No included layouts exist, so null is passed for them; six slots cover the root and five
        // views.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, indexed by binding tag
    private TextInputBinding(final View view, final Object[] bindings) {
        // Slots are passed in the order SearchBarBinding takes them, not slot order: 3 the back
        // view, 4 the message text, 1 the edit text, 2 the remove icon.
        super(null, view, (View) bindings[3], (TextView) bindings[4], (AppCompatEditText) bindings[1], (ImageView) bindings[2]);
        // Overwritten with 0x10 by invalidateAll below.
        this.mDirtyFlags = -1L;
        this.backView.setTag(null);
        this.messageText.setTag(null);
        this.etInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.removeIcon.setTag(null);
        this.setRootTag(view);
        // The id 2 given here is not checked by _internalCallbackOnClick, which treats every click
        // the same way.
        this.mCallback12 = new ClickHandler(this, 2);
        this.mCallback11 = new FocusHandler(this);
        this.invalidateAll();
    }

    /**
     * Inflates view_point_input_field into the parent. The layout is bound by this class alone, so
     * the binding is made here from the inflated root.
     */
    public static TextInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root itself rather than parent,
        // which the binding needs; the root is added to parent by hand when requested.
        View root = inflater.inflate(R.layout.view_point_input_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TextInputBinding(root);
    }

    @Override
    public void _internalCallbackOnClick(final int n, final View view) {
        final PointInputFieldBinding viewModel = this.viewModel;
        if (viewModel != null) {
            // Clearing the input is the only click action; with no model the click does nothing.
            viewModel.inputField.setText("");
        }
    }

    @Override
    public void onFocusChange(final boolean b) {
        final PointInputFieldBinding viewModel = this.viewModel;
        if (viewModel != null) {
            // Writing into focusState, which slot 1 observes, sets bit 0x2 once the observer
            // fires, and the next pass switches the hint.
            viewModel.focusState.setValue(b);
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means bits set while this pass runs stay set for
            // the following pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PointInputFieldBinding viewModel = this.viewModel;
        int backgroundColor = 0;
        Boolean isError = null;
        String message = null;
        boolean removeIconVisible;
        String hint;
        // 0x1F means any of the five bits is set; without one, none of the values below need
        // computing.
        if ((mDirtyFlags & 0x1FL) != 0x0L) {
            // 0x19 is the icon slot, a new model or a full invalidation. A null model, LiveData or
            // value unboxes to false, which hides the icon.
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                androidx.lifecycle.LiveData visibleRemoveIcon;
                if (viewModel != null) {
                    visibleRemoveIcon = viewModel.visibleRemoveIcon;
                }
                else {
                    visibleRemoveIcon = null;
                }
                // Registering slot 0 again moves the observer to the current model's LiveData in
                // place of the previous one.
                this.updateLiveDataRegistration(0, visibleRemoveIcon);
                removeIconVisible = ViewDataBinding.safeUnbox(visibleRemoveIcon != null ? (Boolean) visibleRemoveIcon.getValue() : null);
            }
            else {
                removeIconVisible = false;
            }
            // 0x1A is the focus slot, a new model or a full invalidation. Example: focusState true
            // gives the input_from_100p hint, while false or null gives how_many_point_send.
            if ((mDirtyFlags & 0x1AL) != 0x0L) {
                androidx.lifecycle.LiveData focusState;
                if (viewModel != null) {
                    focusState = viewModel.focusState;
                }
                else {
                    focusState = null;
                }
                this.updateLiveDataRegistration(1, focusState);
                final boolean focused = ViewDataBinding.safeUnbox(focusState != null ? (Boolean) focusState.getValue() : null);
                if ((mDirtyFlags & 0x1AL) != 0x0L) {
                    mDirtyFlags |= focused ? 0x100L : 0x80L;
                }
                if (focused) {
                    hint = this.etInput.getResources().getString(R.string.input_from_100p);
                }
                else {
                    hint = this.etInput.getResources().getString(R.string.how_many_point_send);
                }
            }
            else {
                hint = null;
            }
            // 0x1C is the result slot, a new model or a full invalidation. Example: Pair(true,
            // message) gives color_FA5938 and shows message; a null Pair leaves isError null,
            // which unboxes to false and gives color_F8F9FA with no message.
            if ((mDirtyFlags & 0x1CL) != 0x0L) {
                androidx.lifecycle.LiveData inputResult;
                if (viewModel != null) {
                    inputResult = viewModel.inputResult;
                }
                else {
                    inputResult = null;
                }
                this.updateLiveDataRegistration(2, inputResult);
                Pair validationResult;
                if (inputResult != null) {
                    validationResult = (Pair) inputResult.getValue();
                }
                else {
                    validationResult = null;
                }
                if (validationResult != null) {
                    isError = (Boolean) validationResult.getFirst();
                    message = (String) validationResult.getSecond();
                }
                final boolean error = ViewDataBinding.safeUnbox(isError);
                if ((mDirtyFlags & 0x1CL) != 0x0L) {
                    mDirtyFlags |= error ? 0x40L : 0x20L;
                }
                backgroundColor = ViewDataBinding.getColorFromResource(this.backView,
                        error ? R.color.color_FA5938 : R.color.color_F8F9FA);
            }
        }
        else {
            removeIconVisible = false;
            hint = null;
        }
        // Background and message are applied only under 0x1C, the same case in which
        // backgroundColor was computed, so the initial 0 is never applied.
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            this.backView.setBackground(new ColorDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.messageText, message);
        }
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            this.etInput.setHint(hint);
        }
        // Listeners are attached only on a full invalidation; the handlers read viewModel when
        // they fire, so a later model change needs no rewiring. The remove icon gets 1000 as the
        // last argument.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            this.etInput.setOnFocusChangeListener(this.mCallback11);
            BindingAdapters.setOnSingleClickListener(this.removeIcon, this.mCallback12, 1000L);
        }
        // Visibility follows the value computed for 0x19, which is false when there is no model.
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            BindingAdapters.setVisible(this.removeIcon, removeIconVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone is enough, because every mask tested in executeBindings includes it.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the LiveData slot: 0 visibleRemoveIcon, 1 focusState, 2 inputResult. Each sets its
        // own bit when the property id is 0, and any other slot or property id returns false.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Id 19 carries the model; any other id is rejected with false.
        if (19 == n) {
            this.setViewModel((PointInputFieldBinding)o);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final PointInputFieldBinding viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in all three LiveData masks, so a new model re-registers every
            // observation and recomputes every value.
            this.mDirtyFlags |= 0x8L;
        }
        // Notifies id 19 before requesting the rebind that runs executeBindings.
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }
}
