/*
 * Binds a rating layout to an OpenCallViewModel. Three rating rows call setRating with Bad, Good
 * or Best, two OK buttons call close, and the StateFlow from getShowCategory decides whether the
 * category section or the included toolbar is shown. Clicks reach _internalCallbackOnClick through
 * five ClickHandler objects carrying their ids. Dirty bits join the paths: 0x1 marks the observed
 * flow, 0x4 a new view model and 0x8 a full invalidation. executeBindings consumes these bits and
 * then runs the included toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingAdapters;
import app.calls.OpenCallViewModel;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import kotlinx.coroutines.flow.StateFlow;
import app.model.ViewHeightLevel;

import com.cyrifen.drive.driver.R;

public final class ReviewBinding extends SummaryBinding implements ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ClickHandler mCallback1;
    public final ClickHandler mCallback5;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback4;
    public final ClickHandler mCallback3;
    public long mDirtyFlags;

    static {
        // The layout has 11 binding slots; the root in slot 0 includes layout_review_main, whose
        // binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_review_main"}, new int[]{7}, new int[]{R.layout.layout_review_main});
        // Views found by id fill slots 8 to 10, after the tagged views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ask, 8);
        sViewsWithIds.put(R.id.tv_explain, 9);
        sViewsWithIds.put(R.id.layout_review, 10);
    }

    public ReviewBinding(final View view) {
        // mapBindings walks the view tree once and returns an 11-element array of views and the
        // included binding, which the private constructor unpacks by index.
        this(view, ViewDataBinding.mapBindings(null, view, 11, sIncludes, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, indexed by binding tag
    private ReviewBinding(final View view, final Object[] bindings) {
        // Slots 1 to 6 and the included binding in slot 7 go to SummaryBinding, which holds the
        // fields used in this class.
        super(null, view, (ImageView) bindings[5], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[3], (ConstraintLayout) bindings[1], (ProfileSectionBinding) bindings[7], (TextView) bindings[6]);
        // The -1 is replaced when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        // Each mapped view's tag is cleared once mapping is done, so the views carry no binding
        // tag afterwards.
        this.bottomOk.setTag(null);
        this.ll_badbtn.setTag(null);
        this.ll_bestbtn.setTag(null);
        this.ll_goodbtn.setTag(null);
        this.mainCategory.setTag(null);
        // Marks the toolbar binding as contained in this one, so a rebind it requests is forwarded
        // here.
        this.setContainedBinding(this.toolBar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.topOk.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        this.setRootTag(view);
        // Each handler carries the id that _internalCallbackOnClick switches on; executeBindings
        // decides which view gets which handler.
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback5 = new ClickHandler(this, 5);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback1 = new ClickHandler(this, 1);
        // Schedules the first bind with bit 0x8 set, which wires the click listeners and computes
        // every value.
        this.invalidateAll();
    }

    @Override
    public void _internalCallbackOnClick(final int n, final View view) {
        // With no view model set, every click is ignored. Example: a tap on ll_goodbtn goes
        // through mCallback2, so n is 2 and the rating becomes Good.
        switch (n) {
            case 1: {
                final OpenCallViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.setRating(ViewHeightLevel.Bad);
                    break;
                }
                break;
            }

            case 2: {
                final OpenCallViewModel mViewModel2 = this.mViewModel;
                if (mViewModel2 != null) {
                    mViewModel2.setRating(ViewHeightLevel.Good);
                    break;
                }
                break;
            }

            case 3: {
                final OpenCallViewModel mViewModel3 = this.mViewModel;
                if (mViewModel3 != null) {
                    mViewModel3.setRating(ViewHeightLevel.Best);
                    break;
                }
                break;
            }

            // Ids 4 and 5 belong to bottomOk and topOk, so both OK buttons close through the same
            // call.
            case 4:
            case 5: {
                final OpenCallViewModel mViewModel4 = this.mViewModel;
                if (mViewModel4 != null) {
                    mViewModel4.close();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change that arrives during
            // this pass sets its bit again for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OpenCallViewModel mViewModel = this.mViewModel;
        boolean categoryVisible = false;
        boolean toolBarVisible;
        // 0xD covers the flow (0x1), a new view model (0x4) and a full invalidation (0x8).
        // Registering slot 0 moves observation to the current model's flow; a null model, flow or
        // value unboxes to false. Example: a flow value of true shows mainCategory and hides the
        // toolbar, while a null model shows only the toolbar.
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            final StateFlow showCategory = (mViewModel != null) ? mViewModel.getShowCategory() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, showCategory);
            categoryVisible = ViewDataBinding.safeUnbox(showCategory != null ? (Boolean) showCategory.getValue() : null);
            toolBarVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!categoryVisible));
        } else {
            toolBarVisible = false;
        }
        // Listeners are set only on a full invalidation and stay attached across view model
        // changes, because the handlers read mViewModel at click time. The OK buttons get 1000 as
        // the last argument and the rating rows get 200.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            BindingAdapters.setOnSingleClickListener(this.bottomOk, this.mCallback4, 1000L);
            BindingAdapters.setOnSingleClickListener(this.ll_badbtn, this.mCallback1, 200L);
            BindingAdapters.setOnSingleClickListener(this.ll_bestbtn, this.mCallback3, 200L);
            BindingAdapters.setOnSingleClickListener(this.ll_goodbtn, this.mCallback2, 200L);
            BindingAdapters.setOnSingleClickListener(this.topOk, this.mCallback5, 1000L);
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            BindingAdapters.setVisible(this.mainCategory, categoryVisible);
            BindingAdapters.setVisible(this.toolBar.getRoot(), toolBarVisible);
        }
        // 0xC leaves out the flow bit, so the toolbar's view model is replaced only when this
        // binding's model changes or everything is invalidated.
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            this.toolBar.setViewModel(mViewModel);
        }
        // The included binding runs on every pass, after its view model was updated above, so it
        // always binds with the current model.
        ViewDataBinding.executeBindingsOn(this.toolBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        return this.toolBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // The toolbar is invalidated too, so its next run from executeBindings rebinds all of its
        // values.
        this.toolBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the observed slot, and slot 0 is the showCategory flow registered in
        // executeBindings. Only a property id of 0 marks a slot dirty; other ids return false and
        // no rebind follows.
        if (n == 0) {
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            return false;
        }
        if (n == 1) {
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so its observations follow this binding's
        // lifecycle.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Id 19 is handled by setViewModel; other ids return false.
        if (19 == n) {
            this.setViewModel((OpenCallViewModel) o);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final OpenCallViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read the flow, rebind visibility and hand the model
            // to the toolbar.
            this.mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of id 19, the same id setVariable accepts, before scheduling the
        // rebind.
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }
}
