/*
 * Binds a guidance screen to a DownloadViewModel; the screen has an image, a dimming layer, two
 * buttons and an included loading layout. executeBindings observes loadingState, progressStateView
 * and combinedState as local fields 0, 1 and 2. It turns their values into the included binding's
 * loading flag, the image and the second button's text, and the first button's enabled state.
 * Clicks reach _internalCallbackOnClick by handler id. Every pass ends by running the included
 * binding's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.t_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.task.DownloadViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cyrifen.drive.driver.R;

public final class GuidanceBinding extends DialogButtonsBinding implements ClickCallback {
    @NonNull
    public final ClickHandler mCallback77;
    @NonNull
    public final ClickHandler mCallback78;
    @NonNull
    public final BooleanBinding content;
    public static final t_2 content2 = new t_2(17);
    /**
     * Maps untagged view ids to slots 6–16 of the 17-slot array; slots 0–5 hold the root, the
     * tagged views and the included loading binding.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 loadingState changed, 0x2 progressStateView changed, 0x4 combinedState changed,
     * 0x8 view model set, 0x10 full rebind.
     */
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.guide_start, 6);
        GuidanceBinding.sViewsWithIds.put(R.id.guide_end, 7);
        GuidanceBinding.sViewsWithIds.put(R.id.blue_line, 8);
        GuidanceBinding.sViewsWithIds.put(R.id.first_step, 9);
        GuidanceBinding.sViewsWithIds.put(R.id.first_step_text, 10);
        GuidanceBinding.sViewsWithIds.put(R.id.second_step, 11);
        GuidanceBinding.sViewsWithIds.put(R.id.second_step_text, 12);
        GuidanceBinding.sViewsWithIds.put(R.id.third_step, 13);
        GuidanceBinding.sViewsWithIds.put(R.id.third_step_text, 14);
        GuidanceBinding.sViewsWithIds.put(R.id.title, 15);
        GuidanceBinding.sViewsWithIds.put(R.id.subtitle, 16);
        // The loading view is included at binding index 5
        GuidanceBinding.content2.a(0, new int[]{5}, new int[]{R.layout.view_loading}, new String[]{"view_loading"});
    }

    public GuidanceBinding(@NonNull final View view) {
        // content2 is passed to mapBindings so that the include set up in the static block is
        // bound into its slot.
        this(view, ViewDataBinding.mapBindings(null, view, 17, GuidanceBinding.content2, GuidanceBinding.sViewsWithIds));
    }

    private GuidanceBinding(View view, Object[] mapBindings) {
        super(null, view, (ImageView) mapBindings[2], (ConstraintLayout) mapBindings[1], (AppCompatButton) mapBindings[4], (AppCompatButton) mapBindings[3]);
        final View blueLine = (View) mapBindings[8];
        final TextView firstStep = (TextView) mapBindings[9];
        final TextView firstStepText = (TextView) mapBindings[10];
        final Guideline guideEnd = (Guideline) mapBindings[7];
        final Guideline guideStart = (Guideline) mapBindings[6];
        final TextView secondStep = (TextView) mapBindings[11];
        final TextView secondStepText = (TextView) mapBindings[12];
        final TextView subtitle = (TextView) mapBindings[16];
        final TextView thirdStep = (TextView) mapBindings[13];
        final TextView thirdStepText = (TextView) mapBindings[14];
        final TextView title = (TextView) mapBindings[15];
        this.dirtyFlags = -1L;
        super.image.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // The included binding is registered as a child of this one. invalidateAll,
        // hasPendingBindings and setLifecycleOwner all forward to it as well.
        this.content = (BooleanBinding) mapBindings[5];
        this.setContainedBinding(this.content);
        super.dim.setTag(null);
        super.button1.setTag(null);
        super.button2.setTag(null);
        this.setRootTag(view);
        // Handler id 2 goes to button1 and id 1 to button2, matching the cases of
        // _internalCallbackOnClick.
        this.mCallback77 = new ClickHandler(this, 2);
        this.mCallback78 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {

        final DownloadViewModel mViewModel;
        switch (n) {
            case 2: {
                final DownloadViewModel mViewModel2 = super.mViewModel;
                if (mViewModel2 == null) {
                    return;
                }
                mViewModel2.selectionState.setValue(mViewModel2.targetFile);
                return;
            }
            case 1: {
                mViewModel = super.mViewModel;
                if (mViewModel == null) {
                    return;
                }
                break;
            }
            default:
                return;
        }
        mViewModel.publishCount();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so changes made during this pass
            // mark the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DownloadViewModel mViewModel = super.mViewModel;
        Boolean loadingState = null;
        byte[] progressState = null;
        String buttonText = null;
        boolean dimVisible = false;
        boolean enabled = false;
        if ((0x1FL & dirtyFlags) != 0x0L) {
            // Mask 0x19: field 0 is updated with loadingState, and its value, which may be null,
            // is kept for the included binding.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                final LiveData<?> loadingState2 = (mViewModel != null) ? mViewModel.loadingState : null;
                this.updateLiveDataRegistration(0, loadingState2);
                loadingState = ((loadingState2 != null) ? (Boolean) loadingState2.getValue() : null);
            }
            // Mask 0x1A: field 1 is updated with progressStateView. A null byte array gives
            // button2 the take_shot_auth text and any array gives take_shot_again; the same array
            // is later given to the image.
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                final LiveData<?> progressStateView = (mViewModel != null) ? mViewModel.progressStateView : null;
                this.updateLiveDataRegistration(1, progressStateView);
                progressState = ((progressStateView != null) ? (byte[]) progressStateView.getValue() : null);
                final boolean b = progressState == null;
                if ((dirtyFlags & 0x1AL) != 0x0L) {
                    long dirtyFlags3;
                    if (b) {
                        dirtyFlags3 = 64L;
                    } else {
                        dirtyFlags3 = 32L;
                    }
                    dirtyFlags |= dirtyFlags3;
                }
                buttonText = super.button2.getResources().getString(b ? R.string.take_shot_auth : R.string.take_shot_again);
            }
            // loading2 is a plain field, not an observed one, so the dim layer follows it only
            // when a view model is set or on a full rebind. Dim is visible when loading2 is false
            // or there is no view model.
            if ((dirtyFlags & 0x18L) != 0x0L) {
                dimVisible = !(mViewModel != null ? mViewModel.loading2 : false);
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                final LiveData<?> combinedState = (mViewModel != null) ? mViewModel.combinedState : null;
                this.updateLiveDataRegistration(2, combinedState);
                // safeUnbox turns a missing source or a null value into false, so button1 stays
                // disabled until combinedState holds true.
                enabled = ViewDataBinding.safeUnbox((combinedState != null) ? (Boolean) combinedState.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            BindingAdapters.setImageBytes(super.image, progressState);
            TextViewBindingAdapter.setText(super.button2, buttonText);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            this.content.setFlag(loadingState);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            BindingAdapters.setVisible(super.dim, dimVisible);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            super.button1.setEnabled(enabled);
        }
        // Click listeners depend on nothing observed and are set only on the full-rebind pass.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            super.button1.setOnClickListener(this.mCallback77);
            super.button2.setOnClickListener(this.mCallback78);
        }
        // Runs after setFlag, so the included binding applies the new loading value in this same
        // pass.
        executeBindingsOn(this.content);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has set bits, or if the included binding has its own pending
        // work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.content.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        // Resets the flags to 0x10, a bit that every mask in executeBindings includes, and
        // invalidates the included binding too.
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.content.invalidateAll();
        this.requestRebind();
    }

    /**
     * Each field-change helper sets its bit and reports the change handled only when n is 0; any
     * other n returns false.
     */
    private boolean onFieldChangeLoadingState(final LiveData<?> o, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onFieldChangeProgressState(final LiveData<?> o, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onFieldChangeCombinedState(final MediatorLiveData o, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field ids match the registrations in executeBindings: 0 loadingState, 1
        // progressStateView, 2 combinedState.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onFieldChangeCombinedState((MediatorLiveData) o, n2);
            }
            case 1: {
                return this.onFieldChangeProgressState((LiveData<?>) o, n2);
            }
            case 0: {
                return this.onFieldChangeLoadingState((LiveData<?>) o, n2);
            }
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 19 is handled. It stores the view model directly, sets bit 0x8 and
        // requests a rebind; other ids return false.
        if (19 != n) {
            return false;
        }
        super.mViewModel = (DownloadViewModel) o;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
        return true;
    }
}
