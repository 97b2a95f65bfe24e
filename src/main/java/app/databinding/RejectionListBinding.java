/*
 * Binds a rejection list screen to a DriverStatusViewModel. Two LiveData sources drive it:
 * statusFlag is passed to an included loading layout, and derivedState switches the message image
 * and which of the two buttons is enabled. Two click handlers read the model's combinedState list
 * at click time. One pushes the first item's insuranceCpNumber into mutableTrigger, and the other
 * pushes the whole list into mutableFlag. Dirty bits from setVariable, invalidateAll and the
 * LiveData observers select what executeBindings updates, and the included layout is kept in step
 * for lifecycle owner, invalidation and pending state.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.solvevo.DriverStatusViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.domain.RejectionItem;

import java.util.List;

public final class RejectionListBinding extends ListBaseBinding implements ClickCallback {

    /**
     * Ten slots: the included view_loading layout sits in slot 5 under root index 0, and the
     * id-only guides and title take slots 6 to 9.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 means statusFlag emitted, 0x2 derivedState emitted, 0x4 the model was set and 0x8
     * a full refresh; 0x10 and 0x20 mark the false and true branches of derivedState.
     */
    public long mDirtyFlags = -1L;
    public final LoadingBarBinding includedLayout1;
    public final ClickHandler retryListener;
    public final ClickHandler callListener;

    static {
        String[] includeLayoutProperties = new String[]{ "view_loading" };
        INCLUDES.setIncludes(0, includeLayoutProperties, new int[]{ 5 }, new int[]{ com.cyrifen.drive.driver.R.layout.view_loading });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.guide_top, 6);
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.guide_start, 7);
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.guide_end, 8);
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.title, 9);
    }

    public RejectionListBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 10, INCLUDES, sViewsWithIds));
    }

    private RejectionListBinding(View rootView, Object[] bindings) {
        super(null, rootView, (AppCompatButton) bindings[3], (ImageView) bindings[1], (RecyclerView) bindings[2], (AppCompatButton) bindings[4]);
        this.actionButton.setTag(null);
        this.messageImage.setTag(null);
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.includedLayout1 = (LoadingBarBinding) bindings[5];
        // Ties the included loading binding to this one as its container.
        this.setContainedBinding(this.includedLayout1);
        this.secondaryButton.setTag(null);
        this.setRootTag(rootView);
        // Id 2 handles the retry click on secondaryButton and id 1 the call click on actionButton.
        retryListener = new ClickHandler(this, 2);
        callListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also counts as pending when only the loading layout has work left.
        if (includedLayout1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final java.lang.Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            model = (DriverStatusViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the loading layout follows the same owner.
        includedLayout1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // The loading layout is invalidated too, which forces both to redraw fully on the next
        // pass.
        includedLayout1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object var0, int localFieldId2) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) var0;
                // Field 0 is statusFlag and field 1 is derivedState, both registered in
                // executeBindings. Only property id 0 marks a bit.
                if (localFieldId2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.LiveData derivedState = (androidx.lifecycle.LiveData) var0;
                if (localFieldId2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DriverStatusViewModel model = this.model;
        boolean derivedStateValue = false;
        Boolean noValue = null;
        Drawable messageDrawable = null;
        Boolean statusFlagValue;
        boolean derivedStateInverse;

        if ((dirtyFlags & 0xfL) != 0L) {
            // statusFlag is read again for its own emission, a model change or a full refresh
            // (mask 0xd). A null model or LiveData yields null.
            if ((dirtyFlags & 0xdL) != 0L) {
                androidx.lifecycle.LiveData modelStatusFlag;
                if (model != null) {
                    modelStatusFlag = model.statusFlag;
                } else {
                    modelStatusFlag = null;
                }
                updateLiveDataRegistration(0, modelStatusFlag);
                if (modelStatusFlag != null) {
                    statusFlagValue = (Boolean) modelStatusFlag.getValue();
                } else {
                    statusFlagValue = null;
                }
            } else {
                statusFlagValue = null;
            }
            // derivedState is read again for its own emission, a model change or a full refresh
            // (mask 0xe). A null value unboxes to false.
            long derivedStateDirty = dirtyFlags & 0xeL;
            if (derivedStateDirty != 0L) {
                androidx.lifecycle.LiveData derivedState;
                if (model != null) {
                    derivedState = model.derivedState;
                } else {
                    derivedState = null;
                }
                updateLiveDataRegistration(1, derivedState);
                derivedStateValue = ViewDataBinding.safeUnbox(derivedState != null ? (Boolean) derivedState.getValue() : noValue);
                if (derivedStateDirty != 0L) {
                    dirtyFlags |= derivedStateValue ? 32L : 16L;
                }
                // Example: derivedState true picks img_error, enables actionButton and disables
                // secondaryButton; false picks regist_not_complete and does the reverse.
                messageDrawable = com.bumptech.glide.c_2.loadDrawable(messageImage.getContext(),
                        derivedStateValue ? R.drawable.img_error : R.drawable.regist_not_complete);
                derivedStateInverse = !derivedStateValue;
            } else {
                derivedStateInverse = false;
            }
        } else {
            derivedStateInverse = false;
            statusFlagValue = null;
        }
        // On a full refresh only, this wires both clicks, adds a vertical divider decoration from
        // divider_no_line_16 and sets the register_again caption. checkNotNullExpressionValue
        // throws if the drawable comes back null.
        if ((dirtyFlags & 8L) != 0L) {
            this.actionButton.setOnClickListener(callListener);
            RecyclerView viewRecyclerView = this.recyclerView;
            Drawable divider = com.bumptech.glide.c_2.loadDrawable(viewRecyclerView.getContext(), R.drawable.divider_no_line_16);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(divider, "divider");
            DividerItemDecoration decoration = new DividerItemDecoration(viewRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
            decoration.setDrawable(divider);
            viewRecyclerView.addItemDecoration(decoration);

            this.secondaryButton.setOnClickListener(retryListener);
            AppCompatButton button = this.secondaryButton;
            TextViewBindingAdapter.setText(button, button.getResources().getString(R.string.register_again));
        }
        // Example: a derivedState emission alone gives dirty 0x2. That passes here but fails the
        // 0xd check below, so the loading flag keeps its last value even though statusFlagValue is
        // null locally.
        if ((dirtyFlags & 0xeL) != 0L) {
            this.actionButton.setEnabled(derivedStateValue);
            this.messageImage.setImageDrawable(messageDrawable);
            this.secondaryButton.setEnabled(derivedStateInverse);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.includedLayout1.setFlag(statusFlagValue);
        }
        // Runs on every pass, so the loading layout applies its own pending bindings.
        ViewDataBinding.executeBindingsOn(includedLayout1);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                DriverStatusViewModel model = this.model;
                if (model != null) {
                    androidx.lifecycle.ModeLiveData modelMutableTrigger = model.mutableTrigger;
                    // combinedState is read directly, not observed; its value at click time
                    // decides what is sent.
                    List modelCombinedStateValue = (List) model.combinedState.getValue();
                    RejectionItem firstItem;
                    String insuranceCpNumber;
                    // falls back to an empty number when the list, its first item or the number is missing
                    if (modelCombinedStateValue == null
                            || modelCombinedStateValue.isEmpty()
                            || (firstItem = (RejectionItem) modelCombinedStateValue.get(0)) == null
                            || (insuranceCpNumber = firstItem.getInsuranceCpNumber()) == null) {
                        insuranceCpNumber = "";
                    }
                    // Example: a list whose first item has number N sends N, and an empty list
                    // sends the empty string.
                    modelMutableTrigger.setValue(insuranceCpNumber);
                }
                break;
            }
            case 2: {
                DriverStatusViewModel model = this.model;
                if (model != null) {
                    androidx.lifecycle.ModeLiveData modelMutableFlag = model.mutableFlag;
                    List modelCombinedStateValue = (List) model.combinedState.getValue();
                    // A null list is replaced by an empty list, so this click never sets null on
                    // mutableFlag.
                    modelMutableFlag.setValue(modelCombinedStateValue == null ? kotlin.collections.CollectionsKt.emptyList() : modelCombinedStateValue);
                }
                break;
            }
        }
    }
}
