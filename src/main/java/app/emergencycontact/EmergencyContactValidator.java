/*
 * Two text listeners for a PhoneViewModel. Case 0 copies the input into mutableStatus. Every other
 * index sets isPhoneValid from the input and returns it paired with an empty string.
 */
package app.emergencycontact;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Phone input listeners: case 0 stores the input, the other validates it.
public final class EmergencyContactValidator implements Function1 {
    public final int caseIndex;
    public final PhoneViewModel viewModel;

    public EmergencyContactValidator(PhoneViewModel phoneViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = phoneViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                CharSequence input = (CharSequence) obj;
                // The CharSequence is stored as a String copy.
                this.viewModel.mutableStatus.setValue(input.toString());
                return Unit.INSTANCE;
            }
            default: {
                PhoneViewModel viewModel = this.viewModel;
                MutableLiveData phoneValid = viewModel.isPhoneValid;
                CharSequence text = (CharSequence) obj;
                Pair result;
                // Empty text fails before the pattern runs. matches() needs the whole text to fit
                // phonePattern, so one valid number followed by a stray character gives false.
                if (text.length() == 0) {
                    Boolean valid = Boolean.FALSE;
                    phoneValid.setValue(valid);
                    result = new Pair(valid, "");
                } else if (!viewModel.phonePattern.matcher(text).matches()) {
                    Boolean valid = Boolean.FALSE;
                    phoneValid.setValue(valid);
                    result = new Pair(valid, "");
                } else {
                    Boolean valid = Boolean.TRUE;
                    phoneValid.setValue(valid);
                    result = new Pair(valid, "");
                }
                // Only the Boolean differs between branches. The second value of the pair is
                // always "".
                return result;
            }
        }
    }
}
