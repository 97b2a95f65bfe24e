/*
 * Fills a permission guide screen with a fixed title, a two-part subtitle in two fonts, and a
 * button that posts a refresh signal to the PermissionViewModel. All text comes from string
 * resources, so executeBindings writes views only on a full invalidation; setting the view model
 * marks a bit but changes no view. Nothing is observed, so onFieldChange always declines.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import com.bumptech.glide.SpanTexts;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.permission.PermissionViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PermissionGuideBindingImpl extends ButtonListBinding implements ClickCallback {

    /**
     * Maps the ids of views that have no binding expression to their indexes in the bindings
     * array, so mapBindings places them at 4 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; both are guarded by this
     * object's lock.
     */
    public long mDirtyFlags;

    /**
     * Click listener with id 1, attached to the button in executeBindings.
     */
    public final ClickHandler mCallback;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.layout_scroll, 5);
        sViewsWithIds.put(R.id.start_guide_line, 6);
        sViewsWithIds.put(R.id.end_guide_line, 7);
        sViewsWithIds.put(R.id.permission_list, 8);
    }

    public PermissionGuideBindingImpl(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    /**
     * Index 0 is the root, 1 and 2 the title and subtitle, 3 the button and 8 the permission list
     * passed to the base class.
     */
    private PermissionGuideBindingImpl(final View root, final Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[3], (RecyclerView) bindings[8], (TextView) bindings[1], (TextView) bindings[2]);
        // Views that carry an id but are not used by this binding
        final Guideline endGuideLine = (Guideline) bindings[7];
        final NestedScrollView scrollView = (NestedScrollView) bindings[5];
        final ConstraintLayout titleLayout = (ConstraintLayout) bindings[4];
        final Guideline startGuideLine = (Guideline) bindings[6];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.button.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        this.mCallback = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    /**
     * Posts Unit to the refresh signal; without a view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        final PermissionViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.getRefreshSignalView().setValue(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the full-invalidation bit rewrites views; a pass with just 0x1 leaves everything as
        // it is.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.button.setOnClickListener(this.mCallback);
            final TextView titleView = this.titleView;
            TextViewBindingAdapter.setText(titleView, titleView.getResources().getString(R.string.title_permission_guide));
            final TextView subtitleView = this.subtitleView;
            final String string = subtitleView.getResources().getString(R.string.holder_permission_string_mandatory);
            final String string2 = subtitleView.getResources().getString(R.string.permission_guide_bottom_string);
            // The mandatory-permission text takes the first font resource and the bottom text the
            // second, and concat joins them in that order into one subtitle.
            final SpannableString spannable = new SpannableString(string);
            final Context context = subtitleView.getContext();
            final SpannableString applyFont = SpanTexts.applyFont(spannable, R.font.tmobi_500, context);
            final SpannableString spannable2 = new SpannableString(string2);
            final Context context2 = subtitleView.getContext();
            subtitleView.setText(SpanTexts.concat(applyFont, SpanTexts.applyFont(spannable2, R.font.tmobi_300, context2)));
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Accepts only id 19: it stores the view model, sets bit 0x1, notifies and schedules a rebind,
     * then returns true.
     */
    @Override
    public final boolean setVariable(final int n, final Object viewModel) {
        if (19 == n) {
            this.mViewModel = (PermissionViewModel) viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(19);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
