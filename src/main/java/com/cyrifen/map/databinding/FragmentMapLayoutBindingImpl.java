/*
 * Keeps the two image views in step with the view model's current map mode. Changes are stored as
 * bits in mDirtyFlags: 1 for the currentMode LiveData, 2 for a new view model, 4 for a full
 * invalidation. executeBindings applies them, showing the aspect button only in HEAD_UP and the
 * position button in NORMAL or CURRENT_LOCATION. Clicks arrive through two OnClickListener
 * instances, whose ids 1 and 2 select the view model's position or head-up handler.
 */
package com.cyrifen.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;

import com.skt.tmap.vsm.map.VSMMapView;
import com.cyrifen.map.BR;
import com.cyrifen.map.R;
import com.cyrifen.map.generated.callback.OnClickListener;
import com.cyrifen.map.model.MapMode;
import com.cyrifen.map.ui.MapFragmentViewModel;

public class FragmentMapLayoutBindingImpl extends FragmentMapLayoutBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Only mapView is looked up by id, and it lands at index 3 of the bindings array. Indexes
        // 0 to 2 hold the root frame, ivPosition and ivAspect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 3);
    }

    public FragmentMapLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four is the number of slots in the bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMapLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[2], (ImageView) bindings[1], (VSMMapView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.ivAspect.setTag(null);
        this.ivPosition.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Callback 1 is attached to ivPosition and callback 2 to ivAspect in executeBindings.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        // invalidateAll replaces the -1 set above with 4, so the first executeBindings attaches
        // the click listeners as well as setting visibility.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((MapFragmentViewModel)variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(MapFragmentViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings read currentMode again from the new view model.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the currentMode LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelCurrentMode((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCurrentMode(MutableLiveData viewModelCurrentMode, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 1; other field ids are reported as not
        // handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MapFragmentViewModel viewModel = this.mViewModel;
        final long modeFlags = dirtyFlags & 0x7L;
        boolean positionVisible = false;
        boolean isHeadUp;
        boolean isNormal;
        MapMode mapMode = null;
        if (modeFlags != 0L) {
            LiveData currentMode = null;
            if (viewModel != null) {
                currentMode = viewModel.getCurrentMode();
            }
            // Registers the LiveData as local field 0, so its changes come back through
            // onFieldChange.
            this.updateLiveDataRegistration(0, currentMode);
            if (currentMode != null) {
                mapMode = (MapMode)currentMode.getValue();
            }
            // With no view model or no value, mapMode stays null and both checks are false.
            isHeadUp = mapMode == MapMode.HEAD_UP;
            isNormal = (mapMode == MapMode.NORMAL);
            if (modeFlags != 0L) {
                // Bit 16 marks the NORMAL branch, bit 8 the branch that still checks CURRENT_LOCATION.
                if (isNormal) {
                    dirtyFlags |= 16L;
                }
                else {
                    dirtyFlags |= 8L;
                }
            }
        }
        else {
            isHeadUp = false;
            isNormal = false;
        }
        // E.g. CURRENT_LOCATION is not NORMAL, so bit 8 is set and this is true; ivPosition gets
        // true and ivAspect gets false.
        final boolean isCurrentLocation = ((dirtyFlags & 0x8L) != 0x0L && mapMode == MapMode.CURRENT_LOCATION);
        if ((0x7L & dirtyFlags) != 0x0L) {
            positionVisible = (isNormal || isCurrentLocation);
        }
        if ((0x7L & dirtyFlags) != 0x0L) {
            BindingAdapters.setVisible(this.ivAspect, isHeadUp);
            BindingAdapters.setVisible(this.ivPosition, positionVisible);
        }
        // Bit 4 is set only by invalidateAll, so the listeners are attached on the first pass and
        // after later full invalidations.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            BindingAdapters.setOnSingleClickListener(this.ivAspect, this.mCallback2, 300L);
            BindingAdapters.setOnSingleClickListener(this.ivPosition, this.mCallback1, 300L);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Id 1 comes from ivPosition's listener and id 2 from ivAspect's; with a null view model,
        // a click does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final MapFragmentViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.onHeadUpButtonClick();
                }
            }
        }
        else {
            final MapFragmentViewModel mViewModel2 = this.mViewModel;
            if (mViewModel2 != null) {
                mViewModel2.onPositionButtonClick();
            }
        }
    }
}
