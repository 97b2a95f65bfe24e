/*
 * Writes a two-line styled text for a checkout screen: an amount line in a bold font and a guide
 * phrase in a lighter one, with the wording chosen by payment type. bindState stores the view
 * model and sets bit 0x2, a change in its bottomState LiveData sets bit 0x1, and invalidateAll
 * sets 0x4. On any of these bits, executeBindings re-registers bottomState as local field 0 and
 * rebuilds the text from its current CallInformation.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.SpanTexts;
import com.cyrifen.drive.driver.R;

import app.checkout.CheckoutViewModel;
import app.dto.PaymentMethod;
import app.model.AcceptedBelriTia;

/**
 * PointsInfoBinding
 *
 * @desc <pre>
 * 현금 결제 금액 또는 실수익 적립 안내
 * </pre>
 */
public final class PointsInfoBinding extends ItemStateBinding {

    @NonNull
    public final TextView infoText;
    /**
     * Set to -1 in the constructor after mapping, then to 0x4 by invalidateAll, so the first pass
     * runs the full block.
     */
    public long mDirtyFlags;

    public PointsInfoBinding(@Nullable View root) {
        super(null, root, 1);
        // Two slots: the root ConstraintLayout and the info text.
        Object[] viewMap = ViewDataBinding.mapBindings(null, root, 2, null, null);
        mDirtyFlags = -1;
        ((ConstraintLayout) viewMap[0]).setTag(null);
        infoText = (TextView) viewMap[1];
        infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are checked, because it has no included child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStateBottomState((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to fieldId 0, setting bit 0x1 so that the next pass re-reads bottomState.
     */
    private boolean onChangeStateBottomState(androidx.lifecycle.LiveData StateBottomState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        SpannableString stringInfoText = null;
        CheckoutViewModel state = this.state;
        androidx.lifecycle.LiveData stateBottomState = null;
        AcceptedBelriTia.CallInformation stateBottomStateValue = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no state the registration at index 0 is cleared and the value stays null, and the
        // text is then left as it was.
        if ((dirtyFlags & 0x7L) != 0) {
            if (state != null) {
                stateBottomState = state.bottomState;
            }
            updateLiveDataRegistration(0, stateBottomState);
            if (stateBottomState != null) {
                stateBottomStateValue = (AcceptedBelriTia.CallInformation) stateBottomState.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextView infoText = this.infoText;
            if (stateBottomStateValue != null) {
                // 금액은 굵은 글꼴, 안내 문구는 얇은 글꼴로 이어 붙인다
                if (stateBottomStateValue.getPaymentInfo().getPaymentType() == PaymentMethod.CASH) {
                    // The amount line ends in a newline, so the guide phrase starts on a second
                    // line once the two spans are joined.
                    SpannableString amountText = new SpannableString("\ud604\uae08 "
                            + stateBottomStateValue.getPaymentInfo().getFareCashToReceive() + "\uc6d0\n");
                    Context context = infoText.getContext();
                    SpannableString boldAmountText = SpanTexts.applyFont(amountText, R.font.tmobi_700, context);
                    SpannableString guideText = new SpannableString("\uace0\uac1d\uc5d0\uac8c \ubc1b\uc73c\uc138\uc694.");
                    Context context1 = infoText.getContext();
                    // Each part gets its font using the info text's context, then SpanTexts.concat
                    // joins the amount first and the guide second.
                    stringInfoText = SpanTexts.concat(boldAmountText, SpanTexts.applyFont(guideText, R.font.tmobi_300, context1));
                } else {
                    SpannableString amountText = new SpannableString("\uc2e4\uc218\uc775 "
                            + stateBottomStateValue.getPaymentInfo().getFareValue() + "P\n");
                    Context context = infoText.getContext();
                    SpannableString boldAmountText = SpanTexts.applyFont(amountText, R.font.tmobi_700, context);
                    SpannableString guideText = new SpannableString("\uc801\ub9bd\ub429\ub2c8\ub2e4.");
                    Context context1 = infoText.getContext();
                    stringInfoText = SpanTexts.concat(boldAmountText, SpanTexts.applyFont(guideText, R.font.tmobi_300, context1));
                }
                infoText.setText(stringInfoText);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 19 is the checkout state; any other id is reported as not handled.
        if (19 == variableId) {
            bindState((CheckoutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void bindState(@Nullable CheckoutViewModel state) {
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
