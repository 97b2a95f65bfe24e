/*
 * Binds the point withdrawal screen to a ConfigLoader model. The withdrawal LiveData supplies the
 * point amount shown on buttonInfo and the bank name, account number and holder shown in the bank
 * line. An included app bar binding in slot 4 gets its click listener and label on full
 * invalidation. It is executed, invalidated and given the lifecycle owner whenever this binding
 * is. Both the app bar's click listener and the action button call the model's handleClick. Dirty
 * bits: 1 app bar, 2 withdrawal LiveData, 4 new model, 8 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import com.cyrifen.drive.driver.R;
import app.model.WithdrawalStatus;
import misazo.ConfigLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;

public final class PointInfoBinding extends InputFieldBinding implements ClickCallback {
    public static final androidx.databinding.t_2 includedLayouts = new androidx.databinding.t_2(12);
    /**
     * Ids of views without binding tags, mapped to slots 5 through 11.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ClickHandler backClickListener;
    public long mDirtyFlags;
    public final ClickHandler retryClickListener;

    /*
     * This layout's names for the base's views: the confirm button, the point amount, the app bar
     * and the bank account line.
     */
    public final AppCompatButton actionButton;
    public final TextView buttonInfo;
    public final AppBarBinding containedBinding;
    public final TextView tvLuckyMoneyTextField;

    static {
        String[] includedLayoutTags = new String[] { "view_app_bar_bg_black" };
        includedLayouts.a(0, new int[] { 4 }, new int[] { R.layout.view_app_bar_bg_black }, includedLayoutTags);
        viewIdMap.put(R.id.layout_point_info, 5);
        viewIdMap.put(R.id.layout_insurance_guide, 6);
        viewIdMap.put(R.id.iv_alarm, 7);
        viewIdMap.put(R.id.tv_guide, 8);
        viewIdMap.put(R.id.tv_guide_title, 9);
        viewIdMap.put(R.id.tv_guide_text1, 10);
        viewIdMap.put(R.id.tv_guide_text2, 11);
    }

    public PointInfoBinding(View view) {
        // There are twelve slots: 0 is the root, 1 to 3 are the bank line, point text and button,
        // 4 is the app bar binding, and 5 to 11 come from viewIdMap.
        this(view, ViewDataBinding.mapBindings(null, view, 12, includedLayouts, viewIdMap));
    }

    private PointInfoBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[3], (TextView) bindings[2], (AppBarBinding) bindings[4], (TextView) bindings[1], 4);
        this.actionButton = (AppCompatButton) bindings[3];
        this.buttonInfo = (TextView) bindings[2];
        this.containedBinding = (AppBarBinding) bindings[4];
        this.tvLuckyMoneyTextField = (TextView) bindings[1];
        AppCompatImageView ivAlarm = (AppCompatImageView) bindings[7];
        ConstraintLayout insuranceGuideLayout = (ConstraintLayout) bindings[6];
        ConstraintLayout pointInfoLayout = (ConstraintLayout) bindings[5];
        TextView guideText = (TextView) bindings[8];
        TextView guideText1 = (TextView) bindings[10];
        TextView guideText2 = (TextView) bindings[11];
        TextView guideTitle = (TextView) bindings[9];
        this.mDirtyFlags = -1L;
        ((AppCompatButton) this.actionButton).setTag(null);
        this.buttonInfo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The app bar's rebind requests are now routed through this binding, so its views are
        // rebound in this binding's pass.
        this.setContainedBinding((AppBarBinding) this.containedBinding);
        ((TextView) this.tvLuckyMoneyTextField).setTag(null);
        this.setRootTag(view);
        // Ids 1 and 2 let _internalCallbackOnClick tell the app bar click from the action button
        // click, although both cases call handleClick on the model.
        this.backClickListener = new ClickHandler(this, 1);
        this.retryClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                ConfigLoader model = (ConfigLoader) this.mModel;
                if (model != null)
                    model.handleClick();
                break;
            }
            case 2: {
                ConfigLoader model = (ConfigLoader) this.mModel;
                if (model != null)
                    model.handleClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ConfigLoader model = (ConfigLoader) this.mModel;
        // The 14 mask covers bits 2, 4 and 8, so the point and bank texts rebind on a withdrawal
        // change, a new model or a full invalidation.
        long withdrawalChanged = 14L & dirtyFlags;
        String pointText = null;
        String bankInfo;
        if (withdrawalChanged != 0L) {
            androidx.lifecycle.LiveData withdrawalData = null;
            if (model != null) {
                withdrawalData = model.withdrawal;
            }
            // Slot 1 is re-registered against the current model's withdrawal LiveData, or cleared
            // when there is no model.
            this.updateLiveDataRegistration(1, withdrawalData);
            WithdrawalStatus status = withdrawalData != null ? (WithdrawalStatus) withdrawalData.getValue() : null;
            int point;
            String accountNumber;
            String accountHolder;
            if (status != null) {
                accountHolder = status.getAccountOwner();
                point = status.getCurrentWithdrawalAmount();
                accountNumber = status.getAccountNumber();
                pointText = status.getBankName();
            } else {
                // With no status, the amount falls back to 0 and the bank fields to null, and both
                // strings are still formatted from those values.
                point = 0;
                accountHolder = null;
                accountNumber = null;
            }
            Object[] pointArgs = new Object[] { com.bumptech.glide.CountFormat.formatCount(point) };
            // At this point pointText still holds the bank name, so the bank line must be built
            // before the next line reuses the variable for the formatted point string.
            bankInfo = ((TextView) this.tvLuckyMoneyTextField).getResources().getString(R.string.point_bank_info, pointText, accountNumber, accountHolder);
            pointText = this.buttonInfo.getResources().getString(R.string.point_history_point_unit, pointArgs);
        } else {
            bankInfo = null;
        }
        // Full invalidation only: the action button gets the retry handler through the
        // single-click adapter with 1000 as its argument, and the app bar gets the other handler
        // and the point_out label.
        if ((dirtyFlags & 8L) != 0L) {
            BindingAdapters.setOnSingleClickListener((AppCompatButton) this.actionButton, this.retryClickListener, 1000L);
            ((AppBarBinding) this.containedBinding).setOnClickListener(this.backClickListener);
            ((AppBarBinding) this.containedBinding).setLabel(this.getRoot().getResources().getString(R.string.point_out));
        }
        if (withdrawalChanged != 0L) {
            TextViewBindingAdapter.setText(this.buttonInfo, pointText);
            TextViewBindingAdapter.setText((TextView) this.tvLuckyMoneyTextField, bankInfo);
        }
        // This runs on every pass, not only when a bit was set, so pending changes in the app bar
        // are applied together with this binding's own.
        ViewDataBinding.executeBindingsOn((AppBarBinding) this.containedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included app bar also counts, so callers see its changes as pending
        // on this binding.
        if (((AppBarBinding) this.containedBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        ((AppBarBinding) this.containedBinding).invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                AppBarBinding appBarBinding = (AppBarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Returning true schedules a pass, during which executeBindingsOn applies
                        // the app bar's own changes.
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                } else return false;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                } else return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is passed on to the app bar, so any LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        ((AppBarBinding) this.containedBinding).setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (19 == variableId) {
            // mModel from the base class is set directly here; bit 4 makes the next pass read the
            // new model's withdrawal LiveData.
            this.mModel = (ConfigLoader) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(19);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
