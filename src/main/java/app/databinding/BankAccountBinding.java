/*
 * Shows a virtual account's owner, number and bank name in three inherited text views, and wires
 * one button whose click sends the account number to the view model's issueEvents. The model is
 * set through setModel or through setVariable with id 19. executeBindings observes
 * model.accountInfo as local field 0, so a LiveData change comes back through onFieldChange and
 * sets bit 1. The bits are 1 for an account LiveData change, 2 for a replaced model and 4 for a
 * full refresh; the text views rebind on any of them, the button listener only on 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.cyrifen.drive.driver.R;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.model.DriverVirtualAccount;
import app.norraro.account.NorraRoAccountViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BankAccountBinding extends BaseLabelsBinding implements ClickCallback {

    /**
     * Maps the layout ids of views with no bound expressions to their slots 5 to 11 in the
     * bindings array, so mapBindings can place them.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guide_begin, 5);
        viewsWithIds.put(R.id.guide_end, 6);
        viewsWithIds.put(R.id.divider_top, 7);
        viewsWithIds.put(R.id.label_bank, 8);
        viewsWithIds.put(R.id.label_account_holder, 9);
        viewsWithIds.put(R.id.label_account_number, 10);
        viewsWithIds.put(R.id.divider_bottom, 11);
    }


    // ui component
    public final MaterialButton actionButton;
    public final ClickHandler callback;


    // dirty flag
    public long dirtyFlags = -1L;

    public BankAccountBinding(View root) {
        // 12 is the size of the bindings array: the root at 0, the bound views at 1 to 4, and the
        // seven ids above.
        this(root, mapBindings(null, root, 12, null, viewsWithIds));
    }

    private BankAccountBinding(View root, Object[] bindings) {
        // The slots feed the base text views out of layout order: slot 2 shows the owner, slot 3
        // the number and slot 1 the bank name.
        super(
                null,
                root,
                (TextView) bindings[2], // firstText
                (TextView) bindings[3], // secondText
                (TextView) bindings[1]  // thirdText
        );

        final View dividerBottom = (View) bindings[11];
        final View dividerTop = (View) bindings[7];
        final Guideline guideBegin = (Guideline) bindings[5];
        final Guideline guideEnd = (Guideline) bindings[6];
        final TextView labelAccountHolder = (TextView) bindings[9];
        final TextView labelAccountNumber = (TextView) bindings[10];
        final TextView labelBank = (TextView) bindings[8];
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton = (MaterialButton) bindings[4];
        this.actionButton.setTag(null);
        setRootTag(root);

        // Source id 1 comes back to _internalCallbackOnClick as sourceId; this binding has a
        // single click source, so that method does not check the id.
        this.callback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The model is read at click time, so with a null model the click does nothing.
        NorraRoAccountViewModel model = mModel;
        if (model != null) {
            androidx.lifecycle.ModeLiveData modelIssueEvents = model.issueEvents;
            // The account comes from the LiveData's current value, not from the text view, and a
            // null value posts null to issueEvents.
            DriverVirtualAccount modelAccountInfoValue = (DriverVirtualAccount) model.accountInfo.getValue();
            // 계좌 정보가 있으면 계좌번호를 전달한다
            modelIssueEvents.setValue(modelAccountInfoValue != null ? modelAccountInfoValue.getAccountNumber() : null);
        }
    }

    /**
     * 바인딩을 실행한다
     */
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final NorraRoAccountViewModel model = mModel;
        // Mask 7 covers all three bits, so the texts refresh on a LiveData change, a new model or
        // a full refresh.
        final long dirtyAccountInfo = (dirtyFlags & 7);
        String modelAccountInfoOwner = null;
        String modelAccountInfoAccountNumber;
        String modelAccountInfoBankName;

        if (dirtyAccountInfo != 0) {
            androidx.lifecycle.LiveData modelAccountInfo;
            if (model != null) {
                modelAccountInfo = model.accountInfo;
            } else {
                modelAccountInfo = null;
            }
            // Registering again on each pass moves the observer to the current model's LiveData,
            // or drops it when the model is null; this registration is what makes onFieldChange
            // fire for id 0.
            updateLiveDataRegistration(0, modelAccountInfo);

            DriverVirtualAccount modelAccountInfoValue;
            if (modelAccountInfo != null) {
                modelAccountInfoValue = (DriverVirtualAccount) modelAccountInfo.getValue();
            } else {
                modelAccountInfoValue = null;
            }

            // modelAccountInfoOwner keeps its null initializer when there is no value, so all
            // three texts are cleared together.
            if (modelAccountInfoValue != null) {
                modelAccountInfoAccountNumber = modelAccountInfoValue.getAccountNumber();
                modelAccountInfoOwner = modelAccountInfoValue.getAccountOwner();
                modelAccountInfoBankName = modelAccountInfoValue.getBankName();
            } else {
                modelAccountInfoAccountNumber = null;
                modelAccountInfoBankName = null;
            }
        } else {
            modelAccountInfoAccountNumber = null;
            modelAccountInfoBankName = null;
        }

        if (dirtyAccountInfo != 0) {
            TextViewBindingAdapter.setText(this.firstText, modelAccountInfoOwner);
            TextViewBindingAdapter.setText(this.secondText, modelAccountInfoAccountNumber);
            TextViewBindingAdapter.setText(this.thirdText, modelAccountInfoBankName);
        }

        // The click handler object never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.callback);
        }


    }

    @Override
    public final void setModel(NorraRoAccountViewModel model) {

        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= (2);
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * 데이터 바인딩 라이프사이클의 상태 변화가 있는지 체크한다
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelAccountInfo((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelAccountInfo(androidx.lifecycle.LiveData accountInfo, int fieldId) {
        // fieldId 0 is the whole-value change of the LiveData; returning true tells the base class
        // a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (19 == variableId) {
            setModel((NorraRoAccountViewModel) object);
            return true;
        }
        return false;
    }
}
