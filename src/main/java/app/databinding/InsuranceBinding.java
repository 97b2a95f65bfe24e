/*
 * Binds an insurance details screen to an InsuranceViewModel. The model's mutableState LiveData
 * supplies an Insurance whose company, number and start-end period fill three text views, and two
 * clicks go to the model. An included clickable-text layout, declared in the INCLUDES table, is
 * kept in step: lifecycle owner, invalidation and pending state are forwarded to it, and each
 * binding pass ends by executing its bindings. Dirty bits raised by setVariable, invalidateAll and
 * onFieldChange decide which parts executeBindings refreshes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.domain.Insurance;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import kotlin.Unit;
import app.insurance.InsuranceViewModel;
import app.driver.screen.MessageIntent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class InsuranceBinding extends InputFieldBinding implements ClickCallback {

    /**
     * Thirteen binding slots; the included view_app_bar layout goes into slot 5 under root index
     * 0.
     */
    public static final androidx.databinding.t_2 INCLUDES = new androidx.databinding.t_2(13);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 means the included binding changed, 0x2 mutableState emitted, 0x4 the model was
     * set and 0x8 a full refresh.
     */
    public long mDirtyFlags = -1L;
    public final MaterialButton actionButton2;
    public final ClickHandler primaryClickListener;
    public final ClickHandler secondaryClickListener;

    static {
        String[] includeLayoutProperties = new String[]{ "view_app_bar" };
        INCLUDES.a(0, new int[]{ 5 }, new int[]{ com.cyrifen.drive.driver.R.layout.view_app_bar }, includeLayoutProperties);
        sViewsWithIds = new SparseIntArray();
        // The guides, subtitle and field titles carry no expressions and fill slots 6 to 12.
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.guide_start, 6);
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.guide_mid, 7);
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.guide_end, 8);
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.subtitle, 9);
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.insurance_company_title, 10);
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.insurance_stock_number_title, 11);
        sViewsWithIds.put(com.cyrifen.drive.driver.R.id.insurance_period_title, 12);
    }

    public InsuranceBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 13, INCLUDES, sViewsWithIds));
    }

    private InsuranceBinding(View rootView, Object[] bindings) {
        super(null, rootView, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (ClickableTextBinding) bindings[5]);
        this.actionButton.setTag(null);
        ((TextView) this.fieldView).setTag(null);
        ((TextView) this.secondaryView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton2 = (MaterialButton) bindings[4];
        this.actionButton2.setTag(null);
        // Registering the included binding lets its changes reach onFieldChange as local field 0.
        this.setContainedBinding((ClickableTextBinding) this.helpText);
        this.setRootTag(rootView);
        // Id 2 is for the click on actionButton2 and id 1 for the click on the included text.
        primaryClickListener = new ClickHandler(this, 2);
        secondaryClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also counts as pending when only the included layout has bindings left to run.
        if (((ClickableTextBinding) helpText).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final java.lang.Object variable) {
        boolean variableSet = true;
        // 19 is the model variable id; the field is assigned directly instead of through a setter.
        if (19 == variableId) {
            model = (InsuranceViewModel) variable;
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
        ((ClickableTextBinding) helpText).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        ((ClickableTextBinding) helpText).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object var0, int localFieldId2) {
        switch (localFieldId) {
            case 0: {
                ClickableTextBinding viewModel = (ClickableTextBinding) var0;
                // Local field 0 is the included binding. Bit 0x1 is in no mask below, but
                // returning true still triggers a pass, and that pass runs the included binding.
                if (localFieldId2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.LiveData mutableState = (androidx.lifecycle.LiveData) var0;
                // Local field 1 is mutableState, registered in executeBindings.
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
        InsuranceViewModel model = (InsuranceViewModel) this.model;
        // Mask 0xe covers a state emission, a model change or a full refresh. Example: a new
        // Insurance emission alone gives dirty 0x2, which refreshes the three texts and leaves the
        // listeners as they are.
        long stateDirty = 0xeL & dirtyFlags;
        String company = null;
        String insuranceNumber;
        String period;
        if (stateDirty != 0L) {
            androidx.lifecycle.LiveData modelMutableState;
            if (model != null) {
                modelMutableState = model.mutableState;
            } else {
                modelMutableState = null;
            }
            // Points field 1 at the current model's LiveData; a null model drops the observation
            // and leaves all three values null.
            updateLiveDataRegistration(1, modelMutableState);
            Insurance insurance;
            if (modelMutableState != null) {
                insurance = (Insurance) modelMutableState.getValue();
            } else {
                insurance = null;
            }
            String endedAt;
            String startedAt;
            if (insurance != null) {
                insuranceNumber = insurance.getInsuranceNumber();
                endedAt = insurance.getEndedAt();
                startedAt = insurance.getStartedAt();
                company = insurance.getCompany();
            } else {
                insuranceNumber = null;
                endedAt = null;
                startedAt = null;
                company = null;
            }
            // The period string is built from start and end even when both are null because no
            // insurance is present.
            period = ((TextView) fieldView).getResources().getString(R.string.insurance_period_start_end, startedAt, endedAt);
        } else {
            period = null;
            insuranceNumber = null;
        }
        if (stateDirty != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, company);
            TextViewBindingAdapter.setText((TextView) this.fieldView, period);
            TextViewBindingAdapter.setText((TextView) this.secondaryView, insuranceNumber);
        }
        // Listeners and the fixed my_insurance caption are set only on a full refresh.
        if ((dirtyFlags & 8L) != 0L) {
            this.actionButton2.setOnClickListener(primaryClickListener);
            ((ClickableTextBinding) this.helpText).setClickListener(secondaryClickListener);
            ((ClickableTextBinding) this.helpText).setText(getRoot().getResources().getString(R.string.my_insurance));
        }
        // Runs on every pass, so the included layout applies its own pending changes.
        ViewDataBinding.executeBindingsOn((ClickableTextBinding) helpText);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Unit unit = Unit.INSTANCE;
        switch (sourceId) {
            // The primary click emits Unit on navigationEvents. The secondary click first sends a
            // MessageIntent to the repository, then emits Unit on alerts. Both do nothing without
            // a model.
            case 2: {
                InsuranceViewModel model = (InsuranceViewModel) this.model;
                if (model != null) {
                    model.navigationEvents.setValue(unit);
                }
                break;
            }
            case 1: {
                InsuranceViewModel model = (InsuranceViewModel) this.model;
                if (model != null) {
                    model.repository.processIntent(new MessageIntent());
                    model.alerts.setValue(unit);
                }
                break;
            }
        }
    }
}
