/*
 * Fills a memo card from the CallAdditionalInfo held in a ToggleSettingsViewModel's secondaryView
 * LiveData. It shows the start and end location memos, an etc note, a driver memo and a
 * comma-joined list of required options, showing or hiding each label to match. Clicking the
 * action button sets the model's primaryState to Unit. Changes only set bits in mDirtyFlags (1 for
 * the LiveData, 2 for a new model, 4 for a full invalidation), and executeBindings applies them
 * together in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.calls.ToggleSettingsViewModel;
import com.cyrifen.drive.driver.R;
import app.driver2.CallAdditionalInfo;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;

public final class MemoViewBinding extends ButtonCardBinding implements ClickCallback {
    /**
     * Maps the ids of views that carry no binding tag to their slots in the bindings array, 10
     * through 13, so that mapBindings can place them by id.
     */
    public static final SparseIntArray layoutChecksumIn = new SparseIntArray();
    public final ClickHandler clickListener;
    public long mDirtyFlags;
    public final TextView optionsText;
    public final TextView ruleText;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView noticeText;
    public final TextView noteText;
    public final TextView subtitleText;

    static {
        layoutChecksumIn.put(R.id.layout_memo, 10);
        layoutChecksumIn.put(R.id.title_view, 11);
        layoutChecksumIn.put(R.id.iv_memo, 12);
        layoutChecksumIn.put(R.id.tv_policy, 13);
    }

    public MemoViewBinding(View view) {
        // There are fourteen slots: 0 is the root, 1 to 8 are tagged views, 9 is the action
        // button, and 10 to 13 come from layoutChecksumIn.
        this(view, ViewDataBinding.mapBindings(null, view, 14, null, layoutChecksumIn));
    }

    private MemoViewBinding(View view, Object[] bindings) {
        // The button and the options layout go to ButtonCardBinding, which exposes them as
        // actionButton and layout; the remaining text views are held in this class.
        super(null, view, (AppCompatButton) bindings[9], (ConstraintLayout) bindings[7], (TextView) bindings[11]);
        ImageView ivMemo = (ImageView) bindings[12];
        LinearLayout landmarkMemo = (LinearLayout) bindings[10];
        TextView tvPolicy = (TextView) bindings[13];
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.layout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.noticeText = (TextView) bindings[3];
        this.noticeText.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        this.noteText = (TextView) bindings[5];
        this.noteText.setTag(null);
        this.ruleText = (TextView) bindings[6];
        this.ruleText.setTag(null);
        this.optionsText = (TextView) bindings[8];
        this.optionsText.setTag(null);
        this.setRootTag(view);
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ToggleSettingsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Setting Unit again still dispatches to primaryState's observers, so each click
            // produces an update even though the value never changes.
            viewModel.primaryState.setValue(Unit.INSTANCE);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ToggleSettingsViewModel viewModel = this.viewModel;
        long infoChanged = 7L & dirtyFlags;
        boolean optionsVisible = false;
        String startLocationMemo = null;
        String endLocationMemo;
        boolean etcVisible;
        String driverMemo;
        boolean driverMemoVisible;
        List requireOptions;
        String etc;
        if (infoChanged != 0L) {
            androidx.lifecycle.LiveData infoData;
            if (viewModel != null) {
                infoData = viewModel.secondaryView;
            } else {
                infoData = null;
            }
            this.updateLiveDataRegistration(0, infoData);
            CallAdditionalInfo info;
            if (infoData != null) {
                info = (CallAdditionalInfo) infoData.getValue();
            } else {
                info = null;
            }
            if (info != null) {
                endLocationMemo = info.getEndLocationMemo();
                startLocationMemo = info.getStartLocationMemo();
                etc = info.getEtc();
                requireOptions = info.getRequireOptionToDriver();
                driverMemo = info.getDriverMemo();
            } else {
                driverMemo = null;
                endLocationMemo = null;
                etc = null;
                requireOptions = null;
            }
            // A null field counts as not empty. A null etc therefore keeps its label and value
            // visible with blank text, while an empty string "" hides both.
            boolean etcEmpty = etc != null ? etc.isEmpty() : false;
            boolean optionsEmpty = requireOptions != null ? requireOptions.isEmpty() : false;
            boolean driverMemoEmpty = driverMemo != null ? driverMemo.isEmpty() : false;
            etcVisible = !etcEmpty;
            driverMemoVisible = !driverMemoEmpty;
            // The same rule applies to the options: a null list, including the case of no info at
            // all, leaves the options layout visible, while an empty list hides it.
            optionsVisible = !optionsEmpty;
        } else {
            driverMemoVisible = false;
            etcVisible = false;
            endLocationMemo = null;
            etc = null;
            driverMemo = null;
            requireOptions = null;
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The click handler goes through the BindingAdapters single-click adapter with 1000 as
            // its argument, and is attached only on full invalidation because it reads the model
            // at click time.
            BindingAdapters.setOnSingleClickListener(this.actionButton, this.clickListener, 1000L);
        }
        if (infoChanged != 0L) {
            BindingAdapters.setVisible(this.layout, optionsVisible);
            TextViewBindingAdapter.setText(this.titleText, startLocationMemo);
            TextViewBindingAdapter.setText(this.subtitleText, endLocationMemo);
            BindingAdapters.setVisible(this.noticeText, etcVisible);
            BindingAdapters.setVisible(this.valueText, etcVisible);
            TextViewBindingAdapter.setText(this.valueText, etc);
            BindingAdapters.setVisible(this.noteText, driverMemoVisible);
            BindingAdapters.setVisible(this.ruleText, driverMemoVisible);
            TextViewBindingAdapter.setText(this.ruleText, driverMemo);
            TextView optionsView = this.optionsText;
            Intrinsics.checkNotNullParameter(optionsView, "<this>");
            // A null list becomes an empty list before the Kotlin non-null check, so a missing
            // list reaches the isEmpty test instead of throwing from checkNotNullParameter.
            if (requireOptions == null) requireOptions = java.util.Collections.emptyList();
            Intrinsics.checkNotNullParameter(requireOptions, "requiresOptions");
            // An empty list leaves optionsText holding whatever text it had before; the text is
            // rewritten only when there is at least one option.
            if (!requireOptions.isEmpty()) {
                // Join the required options with ", "
                Iterator iterator = requireOptions.iterator();
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                } else {
                    // The first option seeds the result and each later one is appended after ", ".
                    // So ["A", "B", "C"] becomes "A, B, C", and a single ["A"] stays "A".
                    Object joined = iterator.next();
                    while (iterator.hasNext()) {
                        String option = (String) iterator.next();
                        joined = (String) joined + ", " + option;
                    }
                    optionsView.setText((CharSequence) joined);
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
            else return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                } else return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (19 == variableId) {
            ToggleSettingsViewModel viewModel = (ToggleSettingsViewModel) variable;
            this.setViewModel(viewModel);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setViewModel(ToggleSettingsViewModel viewModel) {
        // Stores into the viewModel field inherited from ButtonCardBinding, which the click
        // callback and executeBindings read. Bit 2 then makes the next pass re-register slot 0
        // against the new model's secondaryView.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }
}
