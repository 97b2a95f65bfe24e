/*
 * Drives a map screen toggle from a BelriTiaViewModel. Two observed LiveData values choose the
 * toggle image, the ComposeView height and the middle layout's visibility. Taps on the start and
 * end layouts switch the view model's start mode. Dirty bits record what changed: 1 is the
 * walk-line LiveData, 2 the route LiveData, 4 the view model and 8 a full invalidation.
 * setVariable and the LiveData callbacks set these bits and request a rebind; executeBindings
 * reads and clears them, then updates only the views whose inputs changed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import com.cyrifen.drive.driver.R;
import kotlin.Pair;
import androidx.appcompat.content.res.AppCompatResources;
import app.call4.BelriTiaViewModel;

public final class MapToggleBinding extends ComposeLayoutBinding2 implements ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty Flag
    public long mDirtyFlags = -1L;
    // views
    public final ImageView toggleImage;
    // listeners
    public final ClickHandler startClickListener;
    public final ClickHandler endClickListener;

    static {
        // The fragment container has no binding expression, so it is found by id and placed at
        // index 6.
        sViewsWithIds.put(R.id.fragment_container, 6);
    }

    public MapToggleBinding(View root) {
        // Seven slots are needed because index 6, the fragment container, is the highest index the
        // private constructor reads.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private MapToggleBinding(View root, Object[] bindings) {
        super(null, root, (ComposeView) bindings[5], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3]);
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[6];
        this.composeView.setTag(null);
        this.endLayout.setTag(null);
        this.middleLayout.setTag(null);
        this.startLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toggleImage = (ImageView) bindings[2];
        this.toggleImage.setTag(null);
        // Each mapped view's tag is cleared once the view is captured into a field. setRootTag
        // then ties this binding to the root view.
        setRootTag(root);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick, which uses them to
        // tell start taps from end taps.
        startClickListener = new ClickHandler(this, 1);
        endClickListener = new ClickHandler(this, 2);
        // Replaces the initial -1 with bit 8 and schedules the first pass, which attaches both
        // listeners and computes every value.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A tap on the start layout sets start mode to false, and a tap on the end layout sets it
        // to true. With no view model set, the tap is dropped.
        switch (sourceId) {
            case 1: {
                BelriTiaViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setStartMode(false);
                }
                break;
            }
            case 2: {
                BelriTiaViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setStartMode(true);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BelriTiaViewModel viewModel = mViewModel;
        int collapsedHeight = 0;
        Drawable toggleDrawable;
        boolean routeVisible;
        boolean routeHidden;
        // 0xf covers all four input bits. When none is set, the defaults apply nothing, because
        // every later block is guarded by its own mask.
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd is bits 1, 4 and 8, meaning the walk-line value, the view model or a full
            // invalidation can change the toggle image.
            long walkLineChanged = dirtyFlags & 0xdL;
            if (walkLineChanged != 0L) {
                LiveData walkLineShown;
                if (viewModel != null) {
                    walkLineShown = viewModel.isWalkLineShownLiveData;
                } else {
                    walkLineShown = null;
                }
                // Slot 0 ties this LiveData to onFieldChange id 0. Passing null when there is no
                // view model drops any earlier registration.
                updateLiveDataRegistration(0, walkLineShown);
                Pair walkLineResult;
                if (walkLineShown != null) {
                    walkLineResult = (Pair) walkLineShown.getValue();
                } else {
                    walkLineResult = null;
                }
                // The LiveData holds a Pair whose first element is the flag. A missing view model,
                // value or element unboxes to false, which selects the route drawable.
                boolean isWalkLineShown = ViewDataBinding.safeUnbox(
                        walkLineResult != null ? (Boolean) walkLineResult.getFirst() : null);
                if (walkLineChanged != 0L) {
                    dirtyFlags |= !isWalkLineShown ? 32L : 16L;
                }
                toggleDrawable = AppCompatResources.getDrawable(toggleImage.getContext(),
                        !isWalkLineShown ? com.cyrifen.map.R.drawable.btn_toggle_route : R.drawable.btn_toggle_location);
            } else {
                toggleDrawable = null;
            }
            // 0xe is bits 2, 4 and 8, the inputs for route visibility.
            long routeChanged = dirtyFlags & 0xeL;
            if (routeChanged != 0L) {
                LiveData routeVisibleLiveData;
                if (viewModel != null) {
                    routeVisibleLiveData = viewModel.isRouteVisibleLiveData;
                } else {
                    routeVisibleLiveData = null;
                }
                updateLiveDataRegistration(1, routeVisibleLiveData);
                routeVisible = ViewDataBinding.safeUnbox(
                        routeVisibleLiveData != null ? (Boolean) routeVisibleLiveData.getValue() : null);
                if (routeChanged != 0L) {
                    dirtyFlags |= routeVisible ? 128L : 64L;
                }
                routeHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!routeVisible));
            } else {
                routeVisible = false;
                routeHidden = false;
            }
        } else {
            routeVisible = false;
            toggleDrawable = null;
            routeHidden = false;
        }
        if ((0xeL & dirtyFlags) != 0L) {
            View composeView = this.composeView;
            Intrinsics.checkNotNullParameter(composeView, "view");
            // the compose view collapses to zero height while the route is hidden
            ViewGroup.LayoutParams layoutParams = composeView.getLayoutParams();
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. Example: routeVisible true gives
            // routeHidden false, so the height is -2 and the middle layout gets true; routeVisible
            // false gives height 0 and false.
            layoutParams.height = !routeHidden ? -2 : collapsedHeight;
            composeView.setLayoutParams(layoutParams);
            BindingAdapters.setVisible(middleLayout, routeVisible);
        }
        // Listeners are attached only on a full invalidation. The handlers read mViewModel at tap
        // time, so a view model change needs no rebinding here.
        if ((8L & dirtyFlags) != 0L) {
            this.endLayout.setOnClickListener(endClickListener);
            startLayout.setOnClickListener(startClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            toggleImage.setImageDrawable(toggleDrawable);
        }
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
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Routes change callbacks by registration slot: 0 is the walk-line LiveData and 1 the route
     * LiveData. Any other slot is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelIsRouteVisibleLiveData((LiveData) object, fieldId);
        }
        return onChangeViewModelIsWalkLineShownLiveDataAlias((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelIsWalkLineShownLiveDataAlias(LiveData walkLineShown, int fieldId) {
        // Field id 0 means the observed value itself changed. Setting bit 1 makes the next pass
        // redo only the toggle-image branch.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsRouteVisibleLiveData(LiveData routeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 19 is the view model variable. Bit 4 falls in both 0xd and 0xe, so a new view model
        // refreshes the image, the height and the middle visibility.
        if (19 == variableId) {
            mViewModel = (BelriTiaViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
