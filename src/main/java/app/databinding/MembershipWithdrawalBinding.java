/*
 * Binds the membership withdrawal screen to a DriverViewModel: a checkbox, a withdraw button, an
 * included app bar and an included loading view. executeBindings reads three of the model's
 * LiveData fields and registers each under a local id, so onFieldChange can set the matching dirty
 * bit and trigger another pass. The checkbox writes back into mutableIsDriving, which re-evaluates
 * the button's enabled state. Button and app bar clicks run through _internalCallbackOnClick, and
 * invalidation, pending checks, lifecycle owner and execution are passed on to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.R;

import app.binding.BindingAdapters;
import app.callback.CheckedChangeHandler;
import app.callback.CheckedListener;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.driver.DriverViewModel;
import app.sync.SuspendingTask_myinfoKt;

public final class MembershipWithdrawalBinding extends InputFieldBinding implements CheckedListener, ClickCallback {
    public static final androidx.databinding.t_2 sIncludes = new androidx.databinding.t_2(20);
    public static final SparseIntArray sViewsWithIds;
    // 0x1: model.isReady, 0x2: model.isDriving, 0x4: app bar, 0x8: model.mutableIsDriving,
    // 0x10: loading view, 0x20: model, 0x40: full rebind requested
    public long dirtyFlags = -1L;
    public final CheckedChangeHandler checkedListener;
    public final ClickHandler buttonClickListener;
    public final ClickHandler noticeClickListener;

    static {
        String[] layouts = {"view_app_bar_bg_black", "view_loading"};
        sIncludes.a(0, new int[]{3, 4}, new int[]{R.layout.view_app_bar_bg_black, R.layout.view_loading}, layouts);
        // Each view without a binding expression gets a fixed slot from 5 to 19. The checkbox,
        // button, app bar and loading view take slots 1 to 4, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 5);
        sViewsWithIds.put(R.id.guide_mid, 6);
        sViewsWithIds.put(R.id.guide_end, 7);
        sViewsWithIds.put(R.id.membership_withdrawal_notice, 8);
        sViewsWithIds.put(R.id.membership_withdrawal_sub_notice, 9);
        sViewsWithIds.put(R.id.index_1, 10);
        sViewsWithIds.put(R.id.membership_withdrawal_sub_notice_line_1, 11);
        sViewsWithIds.put(R.id.index_2, 12);
        sViewsWithIds.put(R.id.membership_withdrawal_sub_notice_line_2, 13);
        sViewsWithIds.put(R.id.index_3, 14);
        sViewsWithIds.put(R.id.membership_withdrawal_sub_notice_line_3, 15);
        sViewsWithIds.put(R.id.img_withdraw, 16);
        sViewsWithIds.put(R.id.ico_alert_blue, 17);
        sViewsWithIds.put(R.id.membership_withdrawal_caution_first, 18);
        sViewsWithIds.put(R.id.membership_withdrawal_caution_second, 19);
    }

    public MembershipWithdrawalBinding(View root) {
        // mapBindings fills the 20-slot array from the root using the include table and the id
        // map; the private constructor then casts the slots by index.
        this(root, ViewDataBinding.mapBindings(null, root, 20, sIncludes, sViewsWithIds));
    }

    private MembershipWithdrawalBinding(View root, Object[] bindings) {
        // Hands the button (slot 2), the checkbox (slot 1), the loading view (slot 4) and the app
        // bar (slot 3) to the base class.
        super(null, root, (AppCompatButton) bindings[2], (AppCompatCheckBox) bindings[1], (BooleanBinding) bindings[4], (AppBarBinding) bindings[3]);
        AppCompatButton button = (AppCompatButton) bindings[2];
        AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[1];
        Guideline guideEnd = (Guideline) bindings[7];
        Guideline guideMid = (Guideline) bindings[6];
        Guideline guideStart = (Guideline) bindings[5];
        ImageView icoAlertBlue = (ImageView) bindings[17];
        ImageView imgWithdraw = (ImageView) bindings[16];
        TextView index1 = (TextView) bindings[10];
        TextView index2 = (TextView) bindings[12];
        TextView index3 = (TextView) bindings[14];
        BooleanBinding loading = (BooleanBinding) bindings[4];
        TextView cautionFirst = (TextView) bindings[18];
        TextView cautionSecond = (TextView) bindings[19];
        TextView notice = (TextView) bindings[8];
        TextView subNotice = (TextView) bindings[9];
        TextView subNoticeLine1 = (TextView) bindings[11];
        TextView subNoticeLine2 = (TextView) bindings[13];
        TextView subNoticeLine3 = (TextView) bindings[15];
        ((AppCompatButton) btnWithdraw).setTag(null);
        ((AppCompatCheckBox) checkWithdraw).setTag(null);
        // Links each included binding to this one, so a rebind that the include requests is routed
        // through this binding.
        setContainedBinding((BooleanBinding) loadingView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding((AppBarBinding) appBar);
        setRootTag(root);
        // Handler source ids: 1 is the app bar, 2 the checkbox and 3 the withdraw button.
        // _internalCallbackOnClick branches on 1 and 3, while onChecked ignores its id.
        checkedListener = new CheckedChangeHandler(this, 2);
        buttonClickListener = new ClickHandler(this, 3);
        noticeClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is part of every mask in executeBindings, so the next pass recomputes all
            // views and reattaches the listeners.
            dirtyFlags = 0x40L;
        }
        ((AppBarBinding) appBar).invalidateAll();
        ((BooleanBinding) loadingView).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with none of its own bits set, this binding counts as pending while either include
        // has a rebind waiting.
        if (((AppBarBinding) appBar).hasPendingBindings()) {
            return true;
        }
        if (((BooleanBinding) loadingView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (19 == variableId) {
            // The model sets bit 0x20, which is part of every mask in executeBindings, so a new
            // model re-reads and re-registers all three LiveData fields.
            model = (DriverViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so their LiveData observers follow the same lifecycle
        // as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        ((AppBarBinding) appBar).setLifecycleOwner(lifecycleOwner);
        ((BooleanBinding) loadingView).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations: executeBindings registers isReady as 0, isDriving as
        // 1 and mutableIsDriving as 3, and 2 and 4 are the app bar and loading view includes. Each
        // handler returns true only for fieldId 0, which queues a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelIsReady((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeModelIsDriving((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeAppBar((AppBarBinding) object, fieldId);
            case 3:
                return onChangeModelMutableIsDriving((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeLoadingView((BooleanBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelIsReady(androidx.lifecycle.LiveData modelIsReady, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsDriving(androidx.lifecycle.MutableLiveData modelIsDriving, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppBar(AppBarBinding appBar, int fieldId) {
        // Bit 0x4, like the loading view's 0x10, is tested by no mask in executeBindings; the pass
        // it triggers ends by running the include's own bindings.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMutableIsDriving(androidx.lifecycle.MutableLiveData modelMutableIsDriving, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingView(BooleanBinding loadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // When the model is null, every computed value below stays at its default of false or
        // null.
        DriverViewModel model = (DriverViewModel) this.model;
        boolean buttonEnabled = false;
        boolean checkBoxEnabled = false;
        Boolean isReadyValue = null;

        // 0x6b holds every bit except the two include bits; the inner masks split the work by
        // which LiveData each view depends on.
        if ((dirtyFlags & 0x6bL) != 0L) {
            // 0x69 covers isReady, mutableIsDriving, the model and a full rebind, which are the
            // inputs of the button's enabled state and of the loading flag.
            if ((dirtyFlags & 0x69L) != 0L) {
                androidx.lifecycle.LiveData isReady;
                androidx.lifecycle.MutableLiveData mutableIsDriving;
                if (model != null) {
                    isReady = model.isReady;
                    mutableIsDriving = model.mutableIsDriving;
                } else {
                    isReady = null;
                    mutableIsDriving = null;
                }
                // Re-registering on each pass moves the observer to the current model's LiveData,
                // or drops it when the model is null, so later changes set bits 0x1 and 0x8.
                updateLiveDataRegistration(0, isReady);
                updateLiveDataRegistration(3, mutableIsDriving);
                if (isReady != null) {
                    isReadyValue = (Boolean) isReady.getValue();
                }
                Boolean checked = mutableIsDriving != null ? (Boolean) mutableIsDriving.getValue() : null;
                // Example: checked true with isReady false gives true & true and enables the
                // button; isReady true, or a null checked value unboxed to false, disables it.
                boolean ready = ViewDataBinding.safeUnbox(isReadyValue);
                // the withdraw button is enabled once the box is checked and nothing is loading
                buttonEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(ViewDataBinding.safeUnbox(checked) & !ready));
            }

            // 0x62 covers isDriving, the model and a full rebind. The checkbox is enabled only
            // when isDriving holds true, so a null value disables it.
            if ((dirtyFlags & 0x62L) != 0L) {
                androidx.lifecycle.LiveData isDriving;
                if (model != null) {
                    isDriving = model.isDriving;
                } else {
                    isDriving = null;
                }
                updateLiveDataRegistration(1, isDriving);
                Boolean isDrivingValue = null;
                if (isDriving != null) {
                    isDrivingValue = (Boolean) isDriving.getValue();
                }
                checkBoxEnabled = ViewDataBinding.safeUnbox(isDrivingValue);
            }
        }
        // The button state is written only when one of its inputs changed; on other passes
        // buttonEnabled keeps its false default and must not be applied.
        if ((dirtyFlags & 0x69L) != 0L) {
            ((AppCompatButton) btnWithdraw).setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Listeners and the app bar label are set once per full rebind, and the withdraw
            // button goes through setOnSingleClickListener with 1000L instead of a plain click
            // listener.
            BindingAdapters.setOnSingleClickListener((AppCompatButton) btnWithdraw, buttonClickListener, 1000L);
            ((AppCompatCheckBox) checkWithdraw).setOnCheckedChangeListener(checkedListener);
            ((AppBarBinding) appBar).setOnClickListener(noticeClickListener);
            ((AppBarBinding) appBar).setLabel(getRoot().getResources().getString(R.string.withdraw));
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            ((AppCompatCheckBox) checkWithdraw).setEnabled(checkBoxEnabled);
        }
        // The raw isReadyValue, which may be null, is handed to the loading view rather than the
        // unboxed flag.
        if ((dirtyFlags & 0x61L) != 0L) {
            ((BooleanBinding) loadingView).setFlag(isReadyValue);
        }
        // The includes run their own pending bindings at the end of every pass, which is where app
        // bar and loading view changes take effect.
        ViewDataBinding.executeBindingsOn((AppBarBinding) appBar);
        ViewDataBinding.executeBindingsOn((BooleanBinding) loadingView);
    }

    @Override
    public final void onChecked(int sourceId, boolean callbackArg_1) {
        DriverViewModel model = (DriverViewModel) this.model;
        if (model != null) {
            // This write is observed under local id 3, so checking the box sets bit 0x8 and
            // re-evaluates the withdraw button.
            model.mutableIsDriving.setValue(callbackArg_1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Id 1 posts appBarClickEvent and id 3 handles the withdraw button; any other id does
        // nothing.
        if (sourceId != 1) {
            if (sourceId == 3) {
                DriverViewModel model = (DriverViewModel) this.model;
                if (model != null) {
                    // For the withdraw button the launch runs first and withdrawEvent follows.
                    // With no model set, the click is dropped.
                    // No open checklist: the withdrawal follows (noActiveChecklist); a failure
                    // shows the call-centre popup.
                    model.launchWithArgs(continuation -> SuspendingTask_myinfoKt.checkActiveChecklist(model, continuation),
                            (error, continuation) -> { model.trigger.setValue(unit); return unit; });
                    model.withdrawEvent.setValue(unit);
                    return;
                }
            }
        } else {
            DriverViewModel model = (DriverViewModel) this.model;
            if (model != null) {
                model.appBarClickEvent.setValue(unit);
            }
        }
    }
}
