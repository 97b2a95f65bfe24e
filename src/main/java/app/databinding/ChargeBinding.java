/*
 * Drives a dialog with a scrolling area, two included sub-bindings and two buttons, feeding them
 * from a BelriTiaViewModel kept in data. executeBindings reads data.belriTia, hands the payment
 * info from its call info to the content sub-binding and the view model itself to the footer's
 * setState, then runs both sub-bindings in the same pass. The primary button opens the sheet and
 * the footer button starts the call, both through _internalCallbackOnClick. The dirty bits are 1
 * for a footer change, 2 for a content change, 4 for a belriTia change, 8 for a replaced view
 * model and 16 for a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.R;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.call4.BelriTiaViewModel;
import app.model.BelriTia;
import app.model.PaymentInfo;
import app.binding.BindingAdapters;

public final class ChargeBinding extends BaseDialogBinding implements ClickCallback {

    /**
     * Describes the two included layouts so mapBindings can create their sub-bindings in slots 5
     * and 4, which the constructor then casts to ToggleTextBinding and StatusPanelBinding.
     */
    public static final androidx.databinding.t_2 sIncludes;

    static {
        sIncludes = new androidx.databinding.t_2(6);
        String[] incs = new String[1];
        int[] incIds = new int[1];
        int[] incLayouts = new int[1];

        incs[0] = "bottom_charge_info_layout";
        incIds[0] = 5;
        incLayouts[0] = R.layout.bottom_charge_info_layout;

        sIncludes.a(0, incIds, incLayouts, incs);

        String[] incs1 = new String[1];
        int[] incIds1 = new int[1];
        int[] incLayouts1 = new int[1];

        incs1[0] = "call_location_info";
        incIds1[0] = 4;
        incLayouts1[0] = R.layout.call_location_info;

        sIncludes.a(1, incIds1, incLayouts1, incs1);
    }



    // ui component
    public final ClickHandler callback;
    public final ClickHandler sheetCallback;


    // dirty flag
    public long dirtyFlags = -1L;

    public ChargeBinding(View root) {
        // An array of 6 holds the root, the scroll view, the two buttons and the two included
        // bindings.
        this(root, mapBindings(null, root, 6, sIncludes, null));
    }

    private ChargeBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                (ToggleTextBinding) bindings[5],   // contentContainer
                (ScrollView) bindings[1],          // scrollContainer
                (StatusPanelBinding) bindings[4],  // footerBinding
                (AppCompatButton) bindings[2],     // primaryButton
                (AppCompatButton) bindings[3]      // footerButton
        );

        // Registering the included bindings as contained ones links them to this binding so their
        // changes and rebinds are handled through it.
        setContainedBinding((ToggleTextBinding) contentBinding);
        ((ScrollView) scrollContainer).setTag(null);
        setContainedBinding((StatusPanelBinding) footerBinding);

        ((LinearLayout) bindings[0]).setTag(null);

        this.primaryButton.setTag(null);
        ((AppCompatButton) this.footerButton).setTag(null);

        setRootTag(root);

        // Ids 1 and 2 pick the branch in _internalCallbackOnClick: 1 for the sheet button, 2 for
        // the call button.
        this.callback = new ClickHandler(this, 2);
        this.sheetCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // data is read at click time, so with no view model the click does nothing.
                BelriTiaViewModel data = (BelriTiaViewModel) this.data;
                if (data != null) {
                    data.updateSheetState(true);
                }
                break;
            }
            case 2: {
                BelriTiaViewModel data = (BelriTiaViewModel) this.data;
                if (data != null) {
                    data.requestCallStart();
                }
                break;
            }
        }
    }

    /**
     * 바인딩을 실행한다
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final BelriTiaViewModel data = (BelriTiaViewModel) this.data;
        // Mask 28 is bits 4, 8 and 16: a new belriTia value, a new view model, or a full refresh.
        final long dirtyRouteSummary = (dirtyFlags & 28);
        PaymentInfo dataRouteSummaryValuePaymentInfo = null;

        if (dirtyRouteSummary != 0) {
            androidx.lifecycle.LiveData dataRouteSummaryLiveData;
            if (data != null) {
                dataRouteSummaryLiveData = data.belriTia;
            } else {
                dataRouteSummaryLiveData = null;
            }
            // Watched as local field 2 so that a later value change arrives in onFieldChange and
            // sets bit 4.
            updateLiveDataRegistration(2, dataRouteSummaryLiveData);

            BelriTia.Information dataRouteSummaryValue;
            if (dataRouteSummaryLiveData != null) {
                // A null LiveData value and a null call info both end as a null payment info,
                // which is still passed on to setItem.
                dataRouteSummaryValue = dataRouteSummaryLiveData.getValue() != null ? ((BelriTia) dataRouteSummaryLiveData.getValue()).getCallInfo() : null;
            } else {
                dataRouteSummaryValue = null;
            }

            if (dataRouteSummaryValue != null) {
                dataRouteSummaryValuePaymentInfo = dataRouteSummaryValue.getPaymentInfo();
            }
        }

        if (dirtyRouteSummary != 0) {
            ((ToggleTextBinding) contentBinding).setItem(dataRouteSummaryValuePaymentInfo);
        }

        // Footer visibility and both click listeners never depend on data, so they are written
        // only on a full refresh.
        if ((dirtyFlags & 16) != 0) {
            ((StatusPanelBinding) footerBinding).setVisible(Boolean.FALSE);
            this.primaryButton.setOnClickListener(this.sheetCallback);
            // The footer button, whose handler starts the call, goes through the single-click
            // adapter with 1000L, while the sheet button gets a plain listener.
            BindingAdapters.setOnSingleClickListener((AppCompatButton) this.footerButton, this.callback, 1000L);
        }

        // Bits 8 and 16: the footer state is reset only when the view model object changes or on a
        // full refresh, not when its LiveData changes.
        if ((dirtyFlags & 24) != 0) {
            ((StatusPanelBinding) footerBinding).setState(data);
        }
        // The sub-bindings run after their variables are set above, so they apply the new values
        // in this same pass.
        executeBindingsOn((StatusPanelBinding) footerBinding);
        executeBindingsOn((ToggleTextBinding) contentBinding);
    }

    /**
     * 데이터 바인딩 라이프사이클의 상태 변화가 있는지 체크한다
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The dialog still counts as pending while either included sub-binding has work left.
        if (((StatusPanelBinding) footerBinding).hasPendingBindings()) {
            return true;
        }
        if (((ToggleTextBinding) contentBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full refresh also invalidates both sub-bindings, so the whole dialog is redrawn on
            // the next pass.
            dirtyFlags = 16;
        }
        ((StatusPanelBinding) footerBinding).invalidateAll();
        ((ToggleTextBinding) contentBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations: 0 the footer, 1 the content, 2 the belriTia
        // LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeFooterBinding((StatusPanelBinding) object, fieldId);
            case 1:
                return onChangeContentContainer((ToggleTextBinding) object, fieldId);
            case 2:
                return onChangeDataRouteSummaryLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFooterBinding(StatusPanelBinding footerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentContainer(ToggleTextBinding contentContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRouteSummaryLiveData(androidx.lifecycle.LiveData routeSummaryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the sub-bindings observe their own LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((StatusPanelBinding) footerBinding).setLifecycleOwner(lifecycleOwner);
        ((ToggleTextBinding) contentBinding).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Id 19 is the only variable; setting it marks bit 8, and any other id returns false.
        if (19 == variableId) {
            this.data = (BelriTiaViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= (8);
            }
            notifyPropertyChanged(19);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
