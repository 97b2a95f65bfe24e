package app.dispatch;

import androidx.lifecycle.t0_2;

import ji.Pair;
import ji.Unit;

import xi.Intrinsics;

/**
 * One function object with two roles chosen by kind: 0 stores the typed code, and any other kind
 * validates it and returns the result.
 */
public final class AccountInputHandler implements wi.Function1 {
    public final int kind;
    public final PointAccountInfoViewModel viewModel;

    public AccountInputHandler(PointAccountInfoViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                CharSequence it = (CharSequence) object;
                Intrinsics.e("input", it);
                this.viewModel.codeInput.k(it.toString());
                return Unit.INSTANCE;
            }
            default: {
                PointAccountInfoViewModel viewModel = this.viewModel;
                t0_2 codeValid = viewModel.codeValid;
                CharSequence it = (CharSequence) object;
                Intrinsics.e("it", it);
                Pair validationResult;
                // Empty input still publishes false, so the valid flag cannot keep an earlier
                // true.
                if (it.length() == 0) {
                    Boolean valid = Boolean.FALSE;
                    codeValid.k(valid);
                    validationResult = new Pair(valid, "");
                } else if (it.length() == 6 && viewModel.digitsPattern.matcher(it).matches()) {
                    Boolean valid = Boolean.TRUE;
                    codeValid.k(valid);
                    validationResult = new Pair(valid, "");
                } else {
                    Boolean valid = Boolean.FALSE;
                    codeValid.k(valid);
                    validationResult = new Pair(valid, "");
                }
                return validationResult;
            }
        }
    }
}
