/*
 * Two handlers for the withdraw amount field, chosen by kind. Kind 0 copies the raw text into
 * inputText. Any other kind checks the current amount against the restricted and point-limited
 * states, updates isValid and messageText, and returns a pair. Checks run in a fixed order and the
 * first match returns, so reordering them changes which message wins.
 */
package app.withdraw;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.CountFormat;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PointWithdrawInputLambda implements Function1 {
    public final PointWithdrawViewModel viewModel;
    public final int kind;

    public PointWithdrawInputLambda(PointWithdrawViewModel pointWithdrawViewModel, int i) {
        this.kind = i;
        this.viewModel = pointWithdrawViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CharSequence input = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(input, "input");
                // Stores the text as typed; the numeric value is read from amount, not parsed
                // here.
                this.viewModel.inputText.setValue(input.toString());
                return Unit.INSTANCE;
            default:
                // Validates the entered amount and returns (show warning, warning text)
                CharSequence inputMessage = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(inputMessage, "inputMessage");
                PointWithdrawViewModel pointWithdrawViewModel = this.viewModel;
                MutableLiveData inputAmount = pointWithdrawViewModel.amount;
                MutableLiveData helperMessageLiveData = pointWithdrawViewModel.messageText;
                MutableLiveData validationLiveData = pointWithdrawViewModel.isValid;
                Integer num = (Integer) inputAmount.getValue();
                // A negative amount skips every check and goes to the invalid fallback at the end,
                // while a missing amount (null) passes on into the checks.
                if (num == null || num.intValue() >= 0) {
                    // Empty text is invalid but shows no warning, whatever the stored amount.
                    if (inputMessage.length() == 0) {
                        validationLiveData.setValue(Boolean.FALSE);
                        helperMessageLiveData.setValue(pointWithdrawViewModel.defaultMessage);
                        return new Pair(Boolean.FALSE, "");
                    }
                    // Restricted with an amount of 1 to 99 shows warningText; for example, 50
                    // gives (true, warningText) with the default message.
                    if (pointWithdrawViewModel.isRestricted()) {
                        Integer num2 = (Integer) inputAmount.getValue();
                        if (num2 != null && num2.intValue() < 100) {
                            validationLiveData.setValue(Boolean.FALSE);
                            helperMessageLiveData.setValue(pointWithdrawViewModel.defaultMessage);
                            Pair validationResult = new Pair(Boolean.TRUE, pointWithdrawViewModel.warningText);
                            return validationResult;
                        }
                    }
                    // Any other restricted case, including a null amount or 100 or more, is
                    // invalid with no warning, so the point-limited checks run only when not
                    // restricted.
                    if (pointWithdrawViewModel.isRestricted()) {
                        validationLiveData.setValue(Boolean.FALSE);
                        helperMessageLiveData.setValue(pointWithdrawViewModel.defaultMessage);
                        return new Pair(Boolean.FALSE, "");
                    }
                    // Point-limited with an amount under 100 shows warningText but keeps
                    // helperText as the helper message, unlike the restricted branch.
                    if (pointWithdrawViewModel.isPointLimited()) {
                        Integer num3 = (Integer) inputAmount.getValue();
                        if (num3 != null && num3.intValue() < 100) {
                            validationLiveData.setValue(Boolean.FALSE);
                            helperMessageLiveData.setValue(pointWithdrawViewModel.helperText);
                            Pair validationResult2 = new Pair(Boolean.TRUE, pointWithdrawViewModel.warningText);
                            return validationResult2;
                        }
                    }
                    // For 100 or more, the warning is messageFormat filled with CountFormat.formatCount of the
                    // amount, or with null when no amount is set.
                    if (pointWithdrawViewModel.isPointLimited()) {
                        // The formatted warning uses num, read once at the top, not a fresh read
                        // of amount.
                        validationLiveData.setValue(Boolean.FALSE);
                        helperMessageLiveData.setValue(pointWithdrawViewModel.helperText);
                        Pair validationResult3 = new Pair(Boolean.TRUE, String.format(pointWithdrawViewModel.messageFormat, Arrays.copyOf(new Object[]{num != null ? CountFormat.formatCount(num.intValue()) : null}, 1)));
                        return validationResult3;
                    }
                    // Only here, with no restriction, no point limit, a non-negative amount and
                    // non-empty text, does isValid become true.
                    validationLiveData.setValue(Boolean.TRUE);
                    helperMessageLiveData.setValue(pointWithdrawViewModel.helperText);
                    return new Pair(Boolean.FALSE, "");
                }
                // Reached only for a negative amount.
                validationLiveData.setValue(Boolean.FALSE);
                helperMessageLiveData.setValue(pointWithdrawViewModel.defaultMessage);
                return new Pair(Boolean.FALSE, "");
        }
    }
}
