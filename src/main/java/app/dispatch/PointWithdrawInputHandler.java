/*
 * Input handlers for the account number and owner fields of PointAccountAuthenticationViewModel.
 * Kinds 0 and 1 store the typed text as a String in accountNumber or accountOwner and return Unit.
 * Kind 2 validates the number and any other kind validates the owner; each writes the flag to its
 * valid live data and returns a Pair of the flag and a message.
 */
package app.dispatch;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PointWithdrawInputHandler implements Function1 {
    public final int kind;
    public final PointAccountAuthenticationViewModel viewModel;

    public PointWithdrawInputHandler(PointAccountAuthenticationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                CharSequence it = (CharSequence) object;
                Intrinsics.checkNotNullParameter(it, "input");
                // Null input throws from this check rather than clearing the value.
                this.viewModel.accountNumber.setValue(it.toString());
                break;
            }
            case 1: {
                CharSequence it = (CharSequence) object;
                Intrinsics.checkNotNullParameter(it, "input");
                this.viewModel.accountOwner.setValue(it.toString());
                break;
            }
            case 2: {
                PointAccountAuthenticationViewModel viewModel = this.viewModel;
                MutableLiveData accountNumberValid = viewModel.accountNumberValid;
                CharSequence it = (CharSequence) object;
                Intrinsics.checkNotNullParameter(it, "it");
                Pair validationResult;
                // Any non-empty text that fully matches digitsPattern is valid, with no length
                // rule, unlike the six-character code check in AccountInputHandler. The message is
                // empty in every branch.
                if (it.length() == 0) {
                    Boolean valid = Boolean.FALSE;
                    accountNumberValid.setValue(valid);
                    validationResult = new Pair(valid, "");
                } else if (viewModel.digitsPattern.matcher(it).matches()) {
                    Boolean valid = Boolean.TRUE;
                    accountNumberValid.setValue(valid);
                    validationResult = new Pair(valid, "");
                } else {
                    Boolean valid = Boolean.FALSE;
                    accountNumberValid.setValue(valid);
                    validationResult = new Pair(valid, "");
                }
                return validationResult;
            }
            default: {
                PointAccountAuthenticationViewModel viewModel = this.viewModel;
                MutableLiveData accountOwnerValid = viewModel.accountOwnerValid;
                CharSequence it = (CharSequence) object;
                Intrinsics.checkNotNullParameter(it, "it");
                Pair validationResult;
                // Checks run in order: empty, then shorter than two characters, then a full match
                // against hangulPattern. A one-character name is rejected at the length step with
                // an empty message. A longer name that fails the pattern returns accountOwnerCache
                // as the message, the only branch that carries text.
                if (it.length() == 0) {
                    Boolean valid = Boolean.FALSE;
                    accountOwnerValid.setValue(valid);
                    validationResult = new Pair(valid, "");
                } else if (it.length() < 2) {
                    Boolean valid = Boolean.FALSE;
                    accountOwnerValid.setValue(valid);
                    validationResult = new Pair(valid, "");
                } else if (!viewModel.hangulPattern.matcher(it).matches()) {
                    Boolean valid = Boolean.FALSE;
                    accountOwnerValid.setValue(valid);
                    String message = viewModel.accountOwnerCache;
                    validationResult = new Pair(valid, message);
                } else {
                    Boolean valid = Boolean.TRUE;
                    accountOwnerValid.setValue(valid);
                    validationResult = new Pair(valid, "");
                }
                return validationResult;
            }
        }
        // Only kinds 0 and 1 reach this line; the validating kinds return their Pair directly.
        return Unit.INSTANCE;
    }
}
