package app.dispatch;

import androidx.lifecycle.t0_2;

import ji.Pair;
import ji.Unit;

import xi.Intrinsics;

/**
 * Kind 0 stores the account number, 1 stores the owner name, 2 validates the number, and any other
 * kind validates the owner. The store kinds return Unit; the validators return a pair of validity
 * and message.
 */
public final class PointWithdrawInputHandler implements wi.Function1 {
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
                Intrinsics.e("input", it);
                this.viewModel.accountNumber.k(it.toString());
                break;
            }
            case 1: {
                CharSequence it = (CharSequence) object;
                Intrinsics.e("input", it);
                this.viewModel.accountOwner.k(it.toString());
                break;
            }
            case 2: {
                PointAccountAuthenticationViewModel viewModel = this.viewModel;
                t0_2 accountNumberValid = viewModel.accountNumberValid;
                CharSequence it = (CharSequence) object;
                Intrinsics.e("it", it);
                Pair validationResult;
                if (it.length() == 0) {
                    Boolean valid = Boolean.FALSE;
                    accountNumberValid.k(valid);
                    validationResult = new Pair(valid, "");
                } else if (viewModel.digitsPattern.matcher(it).matches()) {
                    Boolean valid = Boolean.TRUE;
                    accountNumberValid.k(valid);
                    validationResult = new Pair(valid, "");
                } else {
                    Boolean valid = Boolean.FALSE;
                    accountNumberValid.k(valid);
                    validationResult = new Pair(valid, "");
                }
                return validationResult;
            }
            default: {
                PointAccountAuthenticationViewModel viewModel = this.viewModel;
                t0_2 accountOwnerValid = viewModel.accountOwnerValid;
                CharSequence it = (CharSequence) object;
                Intrinsics.e("it", it);
                Pair validationResult;
                if (it.length() == 0) {
                    Boolean valid = Boolean.FALSE;
                    accountOwnerValid.k(valid);
                    validationResult = new Pair(valid, "");
                } else if (it.length() < 2) {
                    Boolean valid = Boolean.FALSE;
                    accountOwnerValid.k(valid);
                    validationResult = new Pair(valid, "");
                } else if (!viewModel.hangulPattern.matcher(it).matches()) {
                    Boolean valid = Boolean.FALSE;
                    accountOwnerValid.k(valid);
                    String message = viewModel.accountOwnerCache;
                    validationResult = new Pair(valid, message);
                } else {
                    Boolean valid = Boolean.TRUE;
                    accountOwnerValid.k(valid);
                    validationResult = new Pair(valid, "");
                }
                return validationResult;
            }
        }
        return Unit.INSTANCE;
    }
}
