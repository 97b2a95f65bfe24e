/*
 * Binds a call screen's button bar to a CallViewModel: a left, right and footer button plus a
 * wrapper layout each send clicks to one view-model action, and the footer's background follows
 * the model's meet-client state. Setting the view model or invalidating raises bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the views whose bits are set. Click handlers are built once in the constructor
 * and read the current viewModel at click time, so a later setViewModel needs no listener
 * reinstall.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyrifen.drive.driver.R;

import app.binding.BindingAdapters;
import app.booking.call.CallViewModel;
import app.callback.ClickCallback;
import app.callback.ClickHandler;

public final class CallTypeSelectBinding extends ButtonBarBinding implements ClickCallback {

    /**
     * Maps the two layout ids that have no binding expressions to binding-array slots 5 and 6, so
     * mapBindings still finds them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 means the view model changed and 0x2 means full refresh; 0x4 and 0x8 are set only
     * locally in executeBindings for the meet-client branch. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each handler carries a source id from 1 to 4 that _internalCallbackOnClick switches on to
     * pick the view-model action.
     */
    public final ClickHandler onItem3ClickListener;
    public final ClickHandler onItem1ClickListener;
    public final ClickHandler onItem2ClickListener;
    public final ClickHandler onItem4ClickListener;

    static {
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.call_type, 5);
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.layout_center, 6);
    }

    public CallTypeSelectBinding(View rootView) {
        // Seven slots: 0 is the root, 1 to 4 hold the wrapper and the three buttons, and 5 and 6
        // hold the id-only views.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 7, null, sViewsWithIds));
    }

    private CallTypeSelectBinding(View rootView, Object[] bindings) {
        super(null, rootView, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (MaterialButton) bindings[4], (LinearLayoutCompat) bindings[1]);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.footerButton.setTag(null);
        this.wrapper.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(rootView);
        onItem3ClickListener = new ClickHandler(this, 3);
        onItem1ClickListener = new ClickHandler(this, 1);
        onItem2ClickListener = new ClickHandler(this, 2);
        onItem4ClickListener = new ClickHandler(this, 4);
        // Sets exactly 0x2 rather than OR-ing, so the first executeBindings installs the listeners
        // and the footer background together.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final java.lang.Object variable) {
        boolean variableSet = true;
        // 19 is the view-model variable id; any other id is rejected and reported back as false.
        if (19 == variableId) {
            setViewModel((CallViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(CallViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // Only bit 0x1 is raised, so the next pass recomputes the footer background but leaves
            // the click listeners in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object var0, int localFieldId2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during the
            // pass raises bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsMeetClient = false;
        CallViewModel model = this.viewModel;
        Drawable footerBackground = null;

        // Runs when the view model changed or a full refresh is due (mask 0x3). A null model
        // leaves isMeetClient false and picks the dark background. Example: setViewModel on a
        // meet-client model gives dirty 0x1, which passes here and yields the blue background,
        // while 0x1 & 0x2 is zero, so the listeners are untouched.
        if ((dirtyFlags & 0x3) != 0) {

                if (model != null) {
                    // read model.isMeetClient
                    modelIsMeetClient = model.isMeetClient();
                }
            if((dirtyFlags & 0x3) != 0) {
                if(modelIsMeetClient) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.isMeetClient ? @drawable/bg_font_blue_radius5 : @drawable/bg_font_dark_radius5
                footerBackground = (modelIsMeetClient) ? (com.bumptech.glide.c_2.loadDrawable(footerButton.getContext(), R.drawable.bg_font_blue_radius5)) : (com.bumptech.glide.c_2.loadDrawable(footerButton.getContext(), R.drawable.bg_font_dark_radius5));
        }
        if ((dirtyFlags & 0x2) != 0) {
            // Listeners are set only on a full refresh, each through the single-click adapter with
            // a 1000 ms argument.
            BindingAdapters.setOnSingleClickListener(this.leftButton, this.onItem2ClickListener, 1000L);
            BindingAdapters.setOnSingleClickListener(this.rightButton, this.onItem3ClickListener, 1000L);
            BindingAdapters.setOnSingleClickListener(this.footerButton, this.onItem4ClickListener, 1000L);
            BindingAdapters.setOnSingleClickListener(this.wrapper, this.onItem1ClickListener, 1000L);
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.footerButton.setBackground(footerBackground);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The ids match the handlers built in the constructor: 1 (wrapper) shows call info, 2
        // (left button) shows the memo, 3 (right button) dials the call center, and 4 (footer)
        // opens chat. Each does nothing while the view model is null.
        switch (sourceId) {
            case 3: {
                CallViewModel model = this.viewModel;
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {



                    // read model.openCallCenter()
                    model.dialCallCenter();
                }
                break;
            }
            case 1: {
                CallViewModel model = this.viewModel;
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {



                    // read model.openCallInfo()
                    model.showCallInfo();
                }
                break;
            }
            case 2: {
                CallViewModel model = this.viewModel;
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {



                    // read model.openCallMemo()
                    model.showMemo();
                }
                break;
            }
            case 4: {
                CallViewModel model = this.viewModel;
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {



                    // read model.onCustomerChatRequested()
                    model.openChat();
                }
                break;
            }
        }
    }
}
