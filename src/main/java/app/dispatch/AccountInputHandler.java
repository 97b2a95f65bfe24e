/*
 * Input handlers for the code field of PointAccountInfoViewModel. Kind 0 stores the typed text as
 * a String in codeInput. Any other kind validates the text, writes the verdict to codeValid and
 * returns it as a Pair of the flag and a message.
 */
package app.dispatch;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountInputHandler implements Function1 {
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
                Intrinsics.checkNotNullParameter(it, "input");
                // Null input throws from this check instead of clearing the field.
                this.viewModel.codeInput.setValue(it.toString());
                return Unit.INSTANCE;
            }
            default: {
                PointAccountInfoViewModel viewModel = this.viewModel;
                MutableLiveData codeValid = viewModel.codeValid;
                CharSequence it = (CharSequence) object;
                Intrinsics.checkNotNullParameter(it, "it");
                Pair validationResult;
                // The verdict is true only for exactly six characters that fully match
                // digitsPattern; for example, "12345" (five characters) and an empty string both
                // give false. The message part is an empty string in every branch.
                if (it.length() == 0) {
                    Boolean valid = Boolean.FALSE;
                    codeValid.setValue(valid);
                    validationResult = new Pair(valid, "");
                } else if (it.length() == 6 && viewModel.digitsPattern.matcher(it).matches()) {
                    Boolean valid = Boolean.TRUE;
                    codeValid.setValue(valid);
                    validationResult = new Pair(valid, "");
                } else {
                    Boolean valid = Boolean.FALSE;
                    codeValid.setValue(valid);
                    validationResult = new Pair(valid, "");
                }
                return validationResult;
            }
        }
    }
}
