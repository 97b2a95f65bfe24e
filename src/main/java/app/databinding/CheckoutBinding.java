/*
 * Binds a checkout screen to a CheckoutViewModel. The screen has an included charge-info layout
 * held as header, an icon, and a button whose text and top margin follow the view model's
 * bottomState LiveData. Setting the view model, a bottomState update or a header change each set
 * one bit in mDirtyFlags. executeBindings copies those bits, uses masks to decide which views to
 * refresh, and then runs the header's own pending bindings. Taps on the icon and the button reach
 * _internalCallbackOnClick as ids 1 and 2, which post values to view-model LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.checkout.CheckoutViewModel;
import com.cyrifen.drive.driver.R;
import app.model.AcceptedBelriTia;
import app.model.AccountType;
import app.model.CallSourceKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckoutBinding extends ComposeBinding2 implements ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback1;

    static {
        // Nine slots in total. The layout in slot 1 includes checkout_charge_info_layout, and that
        // binding is stored in slot 4, which becomes header.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"checkout_charge_info_layout"},
						new int[]{4},
					new int[]{R.layout.checkout_charge_info_layout});
        sViewsWithIds = new SparseIntArray();
        // The title views and bottom_checkout take slots 5 to 8, and slot 8 is handed to the
        // superclass as the ComposeView.
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.bottom_checkout, 8);
    }

    public CheckoutBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }
    private CheckoutBinding(View root, Object[] bindings) {
        super(null, root
            , (ComposeView) bindings[8], (ItemStateBinding) bindings[4], (ImageView) bindings[2], (AppCompatButton) bindings[3]
            );
        // Registers header as a child binding, so its changes come back through onFieldChange as
        // local id 0.
        setContainedBinding(this.header);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but it lies inside the 0xe, 0xc and 0x8 masks of
                // executeBindings, so a full invalidate refreshes text, margin, header state and
                // listeners in one pass.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty bits, and executeBindingsOn(header) only runs what the
        // header has marked, so it is invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included header counts as pending for this binding too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (19 == variableId) {
            this.mViewModel = (CheckoutViewModel) variable;
            synchronized(this) {
                // 0x4 falls in both 0xe and 0xc, so a new view model re-reads bottomState and also
                // rebinds the header.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header's own LiveData observers follow the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the contained header, and id 1 is the bottomState LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ItemStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBottomState((LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ItemStateBinding header, int fieldId) {
        // Only field id 0 is handled. Returning true makes the framework schedule a rebind, and
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches none of the masks in executeBindings, so it only forces a pass,
                    // and that pass ends by running the header's pending bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomState(LiveData<?> viewModelBottomState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is inside 0xe but not 0xc, so a bottomState update refreshes button text
                    // and margin without calling bindState on the header again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals below default to null and false, so a null view model or an empty bottomState
        // produces the margin_20 margin and the next label.
        CheckoutViewModel viewModel = mViewModel;
        LiveData<AcceptedBelriTia.CallInformation> viewModelBottomState = null;
        AccountType viewModelBottomStateGetValueBuyer = null;
        String checkoutButtonAndroidxDatabindingViewDataBindingSafeUnboxIsCompleteButtonTextButtonResourcesGetStringButtonTextButtonResourcesGetStringRString = null;
        AcceptedBelriTia.CallInformation viewModelBottomStateGetValue = null;
        float checkoutButtonAndroidxDatabindingViewDataBindingSafeUnboxIsBonusMargin = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBonus = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsOutsourcedJavaLangObjectViewModelBottomStateGetValueBuyer = false;

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.bottomState
                    viewModelBottomState = viewModel.bottomState;
                }
                // Registering on every pass moves the observer to the current view model's
                // bottomState, or drops it when the view model is null.
                updateLiveDataRegistration(1, viewModelBottomState);

                if (viewModelBottomState != null) {
                    // read viewModel.bottomState.getValue()
                    viewModelBottomStateGetValue = viewModelBottomState.getValue();
                }
                // A null value leaves the bonus flag false.
                if (viewModelBottomStateGetValue != null) {
                    // read viewModel.bottomState.getValue().isBonusCall()
                    androidxDatabindingViewDataBindingSafeUnboxIsBonus = viewModelBottomStateGetValue.isBonusCall();
                }
                // The 0x80 and 0x40 bits are set only on the local copy to record which branch was
                // taken; no later check reads them.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsBonus) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.bottomState.getValue().isBonusCall() ? @dimen/margin_10 : @dimen/margin_20
                checkoutButtonAndroidxDatabindingViewDataBindingSafeUnboxIsBonusMargin = button.getResources().getDimension(androidxDatabindingViewDataBindingSafeUnboxIsBonus ? R.dimen.margin_10 : R.dimen.margin_20);

            // 0xe includes 0x2, so the button text is refreshed on a bottomState change, a view
            // model change or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    // This block reads bottomState directly from the view model rather than
                    // through the registered local. A null view model or a null buyer leaves the
                    // outsourced flag false.
                    if (viewModel != null) {
                        AcceptedBelriTia.CallInformation viewModelBottomStateCurrentValue = viewModel.bottomState.getValue();
                        if (viewModelBottomStateCurrentValue != null) {
                            // read viewModel.bottomState.getValue().getBuyer()
                            viewModelBottomStateGetValueBuyer = viewModelBottomStateCurrentValue.getBuyer();
                        }

                        // read viewModel.bottomState.getValue().getBuyer().isOutsourced()
                        androidxDatabindingViewDataBindingSafeUnboxIsOutsourcedJavaLangObjectViewModelBottomStateGetValueBuyer = viewModelBottomStateGetValueBuyer != null && CallSourceKt.isOutsourced(viewModelBottomStateGetValueBuyer);
                    }
                // As with the bonus bits, 0x20 and 0x10 only record the outsourced branch in the
                // local copy. Example: an outsourced buyer gives the complete string, and anything
                // else gives next.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsOutsourcedJavaLangObjectViewModelBottomStateGetValueBuyer) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.bottomState.getValue().getBuyer().isOutsourced() ? @string/complete : @string/next
                checkoutButtonAndroidxDatabindingViewDataBindingSafeUnboxIsCompleteButtonTextButtonResourcesGetStringButtonTextButtonResourcesGetStringRString = button.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxIsOutsourcedJavaLangObjectViewModelBottomStateGetValueBuyer ? R.string.complete : R.string.next);
            }
        }
        // The header receives the whole view model, and only when the view model is new or
        // everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.header.bindState(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.button, checkoutButtonAndroidxDatabindingViewDataBindingSafeUnboxIsCompleteButtonTextButtonResourcesGetStringButtonTextButtonResourcesGetStringRString);
        }
        // Listeners are attached only on a full invalidate, because the two handlers are final and
        // never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.iconView.setOnClickListener(mCallback1);
            this.button.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The margin is the float pixel size from getDimension. Example: a bonus call uses
            // margin_10, and any other state, including no data, uses margin_20.
            BindingAdapters.setMarginTop(this.button, checkoutButtonAndroidxDatabindingViewDataBindingSafeUnboxIsBonusMargin);
        }
        // Runs last so the header's pass sees the view model that bindState gave it earlier in
        // this same pass.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Id 1 comes from the icon and id 2 from the button, matching the listeners set in
        // executeBindings.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CheckoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    androidx.lifecycle.ModeLiveData viewModelDistanceSource_1 = viewModel.getDistance();
                    // read viewModel.bottomState.getValue()
                    AcceptedBelriTia.CallInformation viewModelBottomStateValue_1 = viewModel.bottomState.getValue();
                    if (viewModelBottomStateValue_1 != null) {
                        // read viewModel.bottomState.getValue().getBuyer()
                        AccountType viewModelBottomStateValue_1Buyer_1 = viewModelBottomStateValue_1.getBuyer();
                        // For an outsourced buyer the button posts lastTimestamp to the distance
                        // source and stops there. This pairs with the complete label chosen in
                        // executeBindings.
                        if (viewModelBottomStateValue_1Buyer_1 != null && CallSourceKt.isOutsourced(viewModelBottomStateValue_1Buyer_1)) {
                            viewModelDistanceSource_1.setValue(viewModel.lastTimestamp);
                            return;
                        }
                    }
                    // read viewModel.lastTimestamp
                    Long viewModelLastTimestampValue_1 = viewModel.lastTimestamp;
                    // Example: a non-outsourced buyer with lastTimestamp 1200 posts 1200 to
                    // getTime(), while a null lastTimestamp is posted as null to the distance
                    // source.
                    if (viewModelLastTimestampValue_1 == null) {
                        viewModelDistanceSource_1.setValue(viewModelLastTimestampValue_1);
                        return;
                    }
                    viewModel.getTime().setValue(viewModelLastTimestampValue_1);
                    return;
                }
            }
        } else {
            CheckoutViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The icon tap posts Unit to fare, and a tap with no view model set does nothing.
                viewModel.getFare().setValue(kotlin.Unit.INSTANCE);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.bottomState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewModel.bottomState.buyer.outsourced
        flag 5 (0x20L): viewModel.bottomState.buyer.outsourced
        flag 6 (0x40L): !viewModel.bottomState.bonusCall
        flag 7 (0x80L): viewModel.bottomState.bonusCall
    flag mapping end*/
}
