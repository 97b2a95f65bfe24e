/*
 * Binds a sort-and-radius panel to a SearchFilterViewModel. Three chip images choose distance,
 * fare or time sorting, a seek bar chooses the radius, and a button stores both as a
 * CallListSetting. executeBindings reads the view model's distanceSortFlow and radiusFlow and
 * registers them as observed fields 0 and 1. It then swaps the chip drawables and sets the seek
 * bar progress. onFieldChange, setViewModel and invalidateAll feed it by setting bits in
 * mDirtyFlags under a lock; clicks reach _internalCallbackOnClick by handler id, and seek bar
 * moves reach onSeekProgress.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.seekbar.SeekBarListenerAdapter;
import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.callback.ProgressListener;
import app.calls.CallListSettingCoroutine;
import app.calls.SearchFilterViewModel;
import kotlinx.coroutines.flow.StateFlow;
import app.model.RadiusType;
import app.model.SortType;
import app.seekbar.SeekBarListener;
import app.model.CallListSetting;
import app.ui3.CallViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import com.cyrifen.drive.driver.R;

public final class ExpandSortBinding extends ActionSeekBarBinding implements ClickCallback, ProgressListener {
    /**
     * Maps layout ids of untagged views to binding slots 6–12; slots 0–5 are the tagged views read
     * in the constructor, 13 slots in all.
     */
    public static final SparseIntArray sSortsMap;
    public final ClickHandler mCallback97;
    public final ClickHandler mCallback100;
    public final ClickHandler mCallback98;
    public final SeekBarListener mOldSeekbarJListener;
    public final ClickHandler mCallback99;
    /**
     * Bits: 0x1 sort flow changed, 0x2 radius flow changed, 0x4 view model replaced, 0x8 full
     * rebind; the -1 start value is replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView distanceChip;
    public final AppCompatImageView sumChip;
    public final AppCompatImageView timeChip;

    static {
        sSortsMap = new SparseIntArray();
        ExpandSortBinding.sSortsMap.put(R.id.layout_title, 6);
        ExpandSortBinding.sSortsMap.put(R.id.tv_title, 7);
        ExpandSortBinding.sSortsMap.put(R.id.layout_seekbar, 8);
        ExpandSortBinding.sSortsMap.put(R.id.txt_distance, 9);
        ExpandSortBinding.sSortsMap.put(R.id.view_divide, 10);
        ExpandSortBinding.sSortsMap.put(R.id.txt_setting, 11);
        ExpandSortBinding.sSortsMap.put(R.id.layout_expand_sort, 12);
    }

    /**
     * Collects the views under rootLayout into a 13-slot array with mapBindings, then hands that
     * array to the private constructor.
     */
    public ExpandSortBinding(final View rootLayout) {
        this(rootLayout, ViewDataBinding.mapBindings(null, rootLayout, 13, null, ExpandSortBinding.sSortsMap));
    }

    private ExpandSortBinding(final View rootLayout, final Object[] mapBindings) {
        // Slot 5 is the button, slot 1 the seek bar, and slot 9 (txt_distance) the text view the
        // superclass stores.
        super(null, rootLayout, (AppCompatButton) mapBindings[5], (SeekBar) mapBindings[1], (TextView) mapBindings[9]);
        // Clears the binding tags that mapBindings read, so these views keep no leftover tag.
        this.button1.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.distanceChip = (AppCompatImageView) mapBindings[2];
        this.distanceChip.setTag(null);
        this.sumChip = (AppCompatImageView) mapBindings[3];
        this.sumChip.setTag(null);
        this.timeChip = (AppCompatImageView) mapBindings[4];
        this.timeChip.setTag(null);
        this.seekBar.setTag(null);
        this.setRootTag(rootLayout);
        // The ids given to these handlers match the cases of _internalCallbackOnClick: 2 is the
        // distance chip, 3 the sum chip, 4 the time chip and 5 the confirm button.
        this.mCallback99 = new ClickHandler(this, 4);
        this.mCallback97 = new ClickHandler(this, 2);
        this.mCallback100 = new ClickHandler(this, 3);
        // One SeekBarListener lasts for the binding's lifetime; executeBindings wraps it in a
        // SeekBarListenerAdapter when it attaches it.
        this.mOldSeekbarJListener = new SeekBarListener(this);
        this.mCallback98 = new ClickHandler(this, 5);
        // Sets only bit 0x8. That bit lies in both masks 0xD and 0xE, so the first pass attaches
        // the listeners and also fills the chips and the seek bar.
        this.invalidateAll();
    }

    /**
     * Handles changes to radiusFlow. Only when n is 0 does it set bit 0x2 and report the change as
     * handled; any other n returns false.
     */
    private boolean onFieldChangeRadiusFlow(final StateFlow o, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Same rule as the radius handler, but for distanceSortFlow and bit 0x1.
     */
    private boolean onFieldChangeSortFlow(final StateFlow o, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        final SearchFilterViewModel mViewModel2;
        switch (n) {
            case 2:
                mViewModel2 = this.mViewViewModel;
                if (mViewModel2 != null) {
                    mViewModel2.setDistance(SortType.DISTANCE);
                }
                return;
            case 3:
                mViewModel2 = this.mViewViewModel;
                if (mViewModel2 != null) {
                    mViewModel2.setDistance(SortType.FARE);
                }
                return;
            case 4:
                mViewModel2 = this.mViewViewModel;
                if (mViewModel2 != null) {
                    mViewModel2.setDistance(SortType.TIME);
                }
                return;
            case 5: {
                final SearchFilterViewModel mViewModel = this.mViewViewModel;
                if (mViewModel != null) {
                    mViewModel.selectedItem.setValue(new CallListSetting((SortType) mViewModel.distanceSort.getValue(), (RadiusType) mViewModel.radius.getValue()));
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SearchFilterViewModel mViewViewModel = this.mViewViewModel;
        Drawable loadDrawable2 = null;
        Drawable loadDrawable3 = null;
        Drawable loadDrawable4 = null;
        RadiusType value2 = null;
        int n = 0;
        // Mask 0xF: nothing is read from the view model unless at least one bit from 0x1 to 0x8 is
        // set.
        if ((0xFL & mDirtyFlags) != 0x0L) {
            // Mask 0xD (sort changed, view model set, or full rebind) updates field 0 with
            // distanceSortFlow and recomputes all three chip drawables. Without a view model,
            // field 0 is updated with null; a null sort leaves every chip on its _nor drawable.
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                final StateFlow booleanStateHolder = (mViewViewModel != null) ? mViewViewModel.distanceSortFlow : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, booleanStateHolder);
                SortType sortType;
                if (booleanStateHolder != null) {
                    sortType = (SortType) booleanStateHolder.getValue();
                } else {
                    sortType = null;
                }
                boolean equal3 = false;
                if (sortType == SortType.DISTANCE) {
                    equal3 = true;
                }
                final boolean b = sortType == SortType.FARE;
                final boolean equal4 = (sortType == SortType.TIME);
                if (mDirtyFlags != 0L) {
                    long n2;
                    if (equal3) {
                        n2 = 512L;
                    } else {
                        n2 = 256L;
                    }
                    mDirtyFlags |= n2;
                }
                if ((mDirtyFlags & 0xDL) != 0x0L) {
                    long n3;
                    if (b) {
                        n3 = 128L;
                    } else {
                        n3 = 64L;
                    }
                    mDirtyFlags |= n3;
                }
                if ((mDirtyFlags & 0xDL) != 0x0L) {
                    long n4;
                    if (equal4) {
                        n4 = 32L;
                    } else {
                        n4 = 16L;
                    }
                    mDirtyFlags |= n4;
                }
                // Each chip gets its _sel drawable only for its own sort type. For example, FARE
                // selects the sum chip and leaves the distance and time chips on _nor.
                if (equal3) {
                    loadDrawable3 = AppCompatResources.getDrawable(this.distanceChip.getContext(), R.drawable.btn_chips_distance_sel);
                } else {
                    loadDrawable3 = AppCompatResources.getDrawable(this.distanceChip.getContext(), R.drawable.btn_chips_distance_nor);
                }
                if (b) {
                    loadDrawable4 = AppCompatResources.getDrawable(this.sumChip.getContext(), R.drawable.btn_chips_sum_sel);
                } else {
                    loadDrawable4 = AppCompatResources.getDrawable(this.sumChip.getContext(), R.drawable.btn_chips_sum_nor);
                }
                if (equal4) {
                    loadDrawable2 = AppCompatResources.getDrawable(this.timeChip.getContext(), R.drawable.btn_chips_time_sel);
                } else {
                    loadDrawable2 = AppCompatResources.getDrawable(this.timeChip.getContext(), R.drawable.btn_chips_time_nor);
                }
            }
            // Mask 0xE (radius changed, view model set, or full rebind) updates field 1 with
            // radiusFlow. If the view model, the flow or the value is missing, n stays 0. If the
            // radius is the third RadiusType constant, n is 2.
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                final StateFlow booleanStateHolder2 = (mViewViewModel != null) ? mViewViewModel.radiusFlow : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, booleanStateHolder2);
                if (booleanStateHolder2 != null) {
                    value2 = (RadiusType) booleanStateHolder2.getValue();
                }
                // The seek bar position is the ordinal of the selected radius
                if (value2 != null) {
                    n = value2.ordinal();
                }
            }
        }
        // Listeners depend on nothing observed, so they are attached only on the full-rebind pass
        // (bit 0x8).
        if ((0x8L & mDirtyFlags) != 0x0L) {
            BindingAdapters.setOnSingleClickListener(this.button1, this.mCallback98, 1000L);
            this.distanceChip.setOnClickListener(this.mCallback97);
            this.sumChip.setOnClickListener(this.mCallback100);
            this.timeChip.setOnClickListener(this.mCallback99);
            final SeekBar seekBar = this.seekBar;
            final SeekBarListener mOldSeekbarJListener = this.mOldSeekbarJListener;
            if (mOldSeekbarJListener == null) {
                seekBar.setOnSeekBarChangeListener(null);
            } else {
                // The listener is always passed through a SeekBarListenerAdapter, which the seek
                // bar then calls.
                seekBar.setOnSeekBarChangeListener(new SeekBarListenerAdapter(mOldSeekbarJListener));
            }
        }
        // The drawables are computed under this same mask, so the values applied here are never
        // the initial nulls unless a resource lookup returned null.
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            this.distanceChip.setImageDrawable(loadDrawable3);
            this.sumChip.setImageDrawable(loadDrawable4);
            this.timeChip.setImageDrawable(loadDrawable2);
        }
        // Progress is written only when it differs from the current value, so an unchanged radius
        // leaves the seek bar untouched.
        if ((mDirtyFlags & 0xEL) != 0x0L && this.seekBar.getProgress() != n) {
            this.seekBar.setProgress(n);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default:
                return false;
            case 1:
                return this.onFieldChangeRadiusFlow((StateFlow) o, n2);
            case 0:
                return this.onFieldChangeSortFlow((StateFlow) o, n2);
        }
    }

    @Override
    public final void onSeekProgress(final int n) {
        final CallViewModel mViewModel = this.mViewViewModel;
        if (mViewModel != null) {
            mViewModel.launchRequest(new CallListSettingCoroutine(mViewModel, n, null, 0));
        }
    }

    @Override
    public final void setViewModel(final SearchFilterViewModel viewModel) {
        this.mViewViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 19 is accepted, the same id that setViewModel announces; other ids
        // return false, which tells the caller the variable was not set.
        if (19 == n) {
            this.setViewModel((SearchFilterViewModel) o);
            return true;
        }
        return false;
    }
}
