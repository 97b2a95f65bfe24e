/*
 * Binds one checkbox row to a ReviewItem: the row text comes from the item's review, and the
 * checked state runs both ways, read from the item's checked MutableStateFlow and written back
 * from the checkbox. setItem, setEventHandler, invalidateAll and emissions of the observed flow
 * raise bits in mDirtyFlags. executeBindings takes those bits and refreshes only the parts they
 * cover. A user toggle goes through onChecked into the flow, and the flow's change comes back
 * through onFieldChange to recolor the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.drive.driver.R;

import app.calls.OpenCallViewModel;
import app.callback.CheckedChangeHandler;
import app.callback.CheckedListener;
import kotlin.jvm.internal.Intrinsics;
import common.DataStoreFactory;
import app.model.Children;
import app.model.ReviewItem;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckBoxItemBinding extends CheckItemBinding implements CheckedListener {

    /**
     * Only layout_check has no binding expression, and it is mapped to slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 0x1 means the checked flow emitted, 0x2 the item changed, 0x4 the handler changed and
     * 0x8 a full refresh; 0x10 and 0x20 are local branch markers for unchecked and checked.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatCheckBox checkBox;
    public final CheckedChangeHandler checkChangeListener;

    static {
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.layout_check, 2);
    }

    public CheckBoxItemBinding(View rootView) {
        // Three slots: 0 is the container, 1 the checkbox and 2 layout_check.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, sViewsWithIds));
    }

    private CheckBoxItemBinding(View rootView, Object[] bindings) {
        super(null, rootView, (ConstraintLayout) bindings[0]);
        this.container.setTag(null);
        this.checkBox = (AppCompatCheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.setRootTag(rootView);
        checkChangeListener = new CheckedChangeHandler(this, 1);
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
        if (7 == variableId) {
            setItem((ReviewItem) variable);
        } else if (19 == variableId) {
            setEventHandler((OpenCallViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(ReviewItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setEventHandler(OpenCallViewModel EventHandler) {
        this.eventHandler = EventHandler;
        synchronized (this) {
            // No mask in executeBindings includes 0x4, so a new handler changes no view; it
            // matters only to onChecked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object var0, int localFieldId2) {
        // Local field 0 is the item's checked flow, registered in executeBindings. Only property
        // id 0 marks bit 0x1 and asks for a rebind.
        switch (localFieldId) {
            case 0: {
                MutableStateFlow checked = (MutableStateFlow) var0;
                if (localFieldId2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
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
        ReviewItem item = this.item;
        // Mask 0xb covers a flow emission, an item change and a full refresh, the cases where the
        // checked value must be read again.
        long checkedDirty = dirtyFlags & 0xbL;
        boolean checkedValue = false;
        Boolean noValue = null;
        String commonDetailCodeName = null;
        int textColor;
        if (checkedDirty != 0L) {
            // The text depends only on the item, so it is recomputed for an item change or a full
            // refresh (0xa), not for a flow emission.
            if ((dirtyFlags & 0xaL) != 0L) {
                Children review;
                if (item != null) {
                    review = item.getReview();
                } else {
                    review = null;
                }
                if (review != null) {
                    commonDetailCodeName = review.getCommonDetailCodeName();
                } else {
                    commonDetailCodeName = null;
                }
            } else {
                commonDetailCodeName = null;
            }
            MutableStateFlow checked;
            if (item != null) {
                checked = item.getChecked();
            } else {
                checked = null;
            }
            // Moves the field-0 observation to the current item's flow, so swapping items stops
            // watching the old flow. A null item or flow reads as unchecked through safeUnbox.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, checked);
            checkedValue = ViewDataBinding.safeUnbox(checked != null ? (Boolean) checked.getValue() : noValue);
            if (checkedDirty != 0L) {
                dirtyFlags |= checkedValue ? 32L : 16L;
            }
            // Example: checked true gives font_white and false gives font_bec5cc. Outside this
            // branch the color stays 0, but it is then not applied.
            textColor = ViewDataBinding.getColorFromResource(checkBox,
                    checkedValue ? R.color.font_white : R.color.font_bec5cc);
        } else {
            textColor = 0;
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            DataStoreFactory.setChecked(this.checkBox, checkedValue);
            this.checkBox.setTextColor(textColor);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.checkBox, commonDetailCodeName);
        }
        // The change listener is attached once, on the full-refresh pass.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.checkBox.setOnCheckedChangeListener(this.checkChangeListener);
        }
    }

    @Override
    public final void onChecked(int sourceId, boolean callbackArg_0) {
        // Writes the new state into the item's flow only when an event handler is set, and the
        // handler itself is never called. checkNotNull throws if the item is null at that moment.
        ReviewItem reviewItem = this.item;
        OpenCallViewModel eventHandler = this.eventHandler;
        if (eventHandler != null) {
            Intrinsics.checkNotNull(reviewItem, "reviewItem");
            reviewItem.getChecked().setValue(callbackArg_0);
        }
    }
}
