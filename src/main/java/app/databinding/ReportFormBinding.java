/*
 * Binds a report form layout to a DriverViewModel. Three Boolean StateFlows (busy, flag and
 * available state) drive which of the two sections is visible, the checkbox style and colour, and
 * whether submit is enabled. Clicks and checkbox changes arrive through handler objects carrying
 * ids 1 to 4 and are routed either to view-model coroutines or to the mutable flag state. Each
 * flow has its own observer slot, 0 to 2, whose changes set bits 1, 2 and 4; setVariable sets bit
 * 8 and invalidateAll sets bit 16. executeBindings clears the flags under the lock and reapplies
 * only the views whose masks overlap the bits it took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.cyrifen.drive.driver.R;
import kotlin.jvm.functions.Function1;
import com.cyrifen.drive.driver.ui.widget.ReportInputField;
import app.calls.DriverViewModel;
import app.calls.InputFieldTextWatcher;
import app.calls.LoadReviewDataCoroutineKt;
import app.calls.ObserveStateCoroutineKt;
import app.callback.ClickHandler;
import app.callback.CheckedChangeHandler;
import app.callback.CheckedListener;
import app.callback.ClickCallback;
import app.driver.util.TextViewStyles;
import app.binding.BindingAdapters;
import com.bumptech.glide.KeyboardHelpers;
import kotlinx.coroutines.flow.StateFlow;

public final class ReportFormBinding extends ReportFormBinding2 implements ClickCallback, CheckedListener {
    public static final SparseIntArray sViewsWithIds;
    // Bits 0-2: busy, checked and available states, bit 3: view model, bit 4: full rebind.
    public long mDirtyFlags = -1L;
    public final ClickHandler iconClickListener;
    public final CheckedChangeHandler checkedChangeListener;
    public final ClickHandler actionClickListener;
    public final ClickHandler submitClickListener;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // Static ids take slots 8 to 12 of the 13-slot binding array; slots 0 to 7 are the tagged
        // views cast in the private constructor.
        viewIds.put(R.id.iv_check, 8);
        viewIds.put(R.id.tv_complete_title, 9);
        viewIds.put(R.id.tv_complete_desc, 10);
        viewIds.put(R.id.tv_title, 11);
        viewIds.put(R.id.tv_desc, 12);
    }

    public ReportFormBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private ReportFormBinding(View root, Object[] bindings) {
        // Slot order in the array: 0 root layout, 1 form section, 2 action button, 3 complete
        // section, 4 action icon, 5 input field, 6 checkbox, 7 submit button.
        super(null, root, (MaterialButton) bindings[2], (AppCompatButton) bindings[7], (AppCompatCheckBox) bindings[6], (ReportInputField) bindings[5], (ImageView) bindings[4], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3]);
        this.btnAction.setTag(null);
        this.btnSubmit.setTag(null);
        this.checkBox.setTag(null);
        this.inputField.setTag(null);
        this.ivAction.setTag(null);
        this.layoutForm.setTag(null);
        this.layoutComplete.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Handler ids must match the branches of _internalCallbackOnClick: 1 action button, 2
        // icon, 4 submit; 3 is the checkbox handler for onChecked.
        this.iconClickListener = new ClickHandler(this, 2);
        this.checkedChangeListener = new CheckedChangeHandler(this, 3);
        this.actionClickListener = new ClickHandler(this, 1);
        this.submitClickListener = new ClickHandler(this, 4);
        // Leaves only bit 16 set, so the first pass attaches all listeners and reads every flow.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Ids 1 and 2 start the start-state and event-state observers and id 4 submits the review;
        // any other id, or a null view model, does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i == 4) {
                    DriverViewModel driverViewModel = this.mViewModel;
                    if (driverViewModel != null) {
                        StateFlow liveData = driverViewModel.getSavedCallId();
                        if (liveData != null) {
                            Long value = (Long) liveData.getValue();
                            String str = driverViewModel.getCurrentCallId();
                            // The saved call id is unboxed here, so the flow must hold a non-null
                            // Long when submit is clicked.
                            long callId = value;
                            driverViewModel.launchRequest(c -> LoadReviewDataCoroutineKt.loadReviewData(driverViewModel, callId, str, c));
                        }
                    }
                }
            } else {
                DriverViewModel driverViewModel4 = this.mViewModel;
                if (driverViewModel4 != null) {
                    driverViewModel4.launchRequest(c -> ObserveStateCoroutineKt.observeEventState(driverViewModel4, c));
                }
            }
        } else {
            DriverViewModel driverViewModel5 = this.mViewModel;
            if (driverViewModel5 != null) {
                driverViewModel5.launchRequest(c -> ObserveStateCoroutineKt.observeStartState(driverViewModel5, c));
            }
        }
    }

    @Override
    public final void onChecked(int i, boolean z) {
        // The handler id is ignored since the checkbox is the only checked-change source; nothing
        // happens without a view model.
        DriverViewModel driverViewModel = this.mViewModel;
        if (driverViewModel != null) {
            driverViewModel.getMutableFlagState().setValue(z);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DriverViewModel viewModel = this.mViewModel;
        boolean busy;
        boolean checked;
        int checkBoxColor;
        boolean submitEnabled;
        Function1 pushCallbackDispatcher;
        boolean idle;
        // 0x1f is any of the five bits. Each sub-mask below pairs one flow bit with bits 8 and 16,
        // so a new view model or a full rebind re-reads every flow.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                StateFlow busyState;
                if (viewModel != null) {
                    busyState = viewModel.getBusyState();
                } else {
                    busyState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, busyState);
                // safeUnbox turns a null flow or null value into false, so without a view model
                // busy is false and idle is true.
                busy = ViewDataBinding.safeUnbox(busyState != null ? (Boolean) busyState.getValue() : null);
                idle = ViewDataBinding.safeUnbox(Boolean.valueOf(!busy));
            } else {
                busy = false;
                idle = false;
            }
            long checkedFlags = dirtyFlags & 0x1aL;
            if (checkedFlags != 0L) {
                StateFlow flagState;
                if (viewModel != null) {
                    flagState = viewModel.getFlagState();
                } else {
                    flagState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flagState);
                checked = ViewDataBinding.safeUnbox(flagState != null ? (Boolean) flagState.getValue() : null);
                if (checkedFlags != 0L) {
                    dirtyFlags |= checked ? 64L : 32L;
                }
                AppCompatCheckBox colorTarget;
                int colorRes;
                // Example: checked true gives font_white text and the checked tab style; false
                // gives font_bec5cc.
                if (checked) {
                    colorTarget = this.checkBox;
                    colorRes = R.color.font_white;
                } else {
                    colorTarget = this.checkBox;
                    colorRes = R.color.font_bec5cc;
                }
                checkBoxColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
            } else {
                checked = false;
                checkBoxColor = 0;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                StateFlow availableState;
                if (viewModel != null) {
                    availableState = viewModel.getAvailableState();
                } else {
                    availableState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, availableState);
                submitEnabled = ViewDataBinding.safeUnbox(availableState != null ? (Boolean) availableState.getValue() : null);
            } else {
                submitEnabled = false;
            }
            // eventHandler is read only when the view model changed or on a full rebind, and it
            // stays null when no view model is bound.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                pushCallbackDispatcher = viewModel.eventHandler;
            } else {
                pushCallbackDispatcher = null;
            }
        } else {
            busy = false;
            checked = false;
            checkBoxColor = 0;
            submitEnabled = false;
            idle = false;
            pushCallbackDispatcher = null;
        }
        // Listeners are attached only on a full rebind; submit gets a 0 ms single-click window,
        // while the action button and icon use 1000 ms.
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingAdapters.setOnSingleClickListener(this.btnAction, this.actionClickListener, 1000L);
            BindingAdapters.setOnSingleClickListener(this.btnSubmit, this.submitClickListener, 0L);
            this.checkBox.setOnCheckedChangeListener(this.checkedChangeListener);
            BindingAdapters.setOnSingleClickListener(this.ivAction, this.iconClickListener, 1000L);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.btnSubmit.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewStyles.setTabStyle(this.checkBox, checked);
            this.checkBox.setTextColor(checkBoxColor);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            ReportInputField field = this.inputField;
            if (idle) {
                // The soft keyboard is hidden whenever busy reads false, including passes with no
                // view model.
                KeyboardHelpers.hideSoftInput(field, false);
            }
            // layoutForm follows busy and layoutComplete follows its negation.
            BindingAdapters.setVisible(this.layoutForm, busy);
            BindingAdapters.setVisible(this.layoutComplete, idle);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            ReportInputField field = this.inputField;
            // Runs only when the view model changes or on a full rebind; the watcher gets id 5 and
            // the view model's eventHandler, which is null if no view model is bound.
            field.binding.inputEdit.addTextChangedListener(new InputFieldTextWatcher(5, pushCallbackDispatcher));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops pending flow bits; the full pass still covers
            // them because every mask includes bit 16.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int flag, Object o, int i2) {
        boolean result;
        // Slots 0, 1 and 2 are the busy, flag and available flows registered in executeBindings,
        // and they set bits 1, 2 and 4; only field id 0 counts.
        if (flag != 0) {
            if (flag != 1) {
                if (flag != 2) {
                    result = false;
                } else if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    result = true;
                } else {
                    result = false;
                }
            } else if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                result = true;
            } else {
                result = false;
            }
        } else if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Stores the view model, sets bit 8 and schedules a rebind; any other id is reported as
        // unhandled.
        if (19 == variableId) {
            this.mViewModel = (DriverViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
