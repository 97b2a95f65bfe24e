/*
 * Validates or stores the login form's text inputs on loginViewModel, chosen by id. Ids 0 to 2
 * check the text, write TRUE or FALSE into a validity LiveData and return a Pair of that flag and
 * an error message, which is empty when no message applies. Ids 3 to 6 copy the text into name,
 * birthDate, phoneNumber or authCode and return Unit. The validity flags written here are the same
 * ones ButtonEnabledObserver combines.
 */
package app.login.fragment;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LoginInputValidator implements Function1 {
    public final int id;
    public final LoginViewModel loginViewModel;

    public LoginInputValidator(LoginViewModel loginViewModel, int id) {
        this.id = id;
        this.loginViewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair validationResult;
        Pair validationResult2;
        int id = this.id;
        LoginViewModel loginViewModel = this.loginViewModel;
        switch (id) {
            case 0:
                MutableLiveData phoneValidity = loginViewModel.phoneValidity;
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence, "it");
                // Empty input is rejected and returns no message.
                if (charSequence.length() == 0) {
                    Boolean bool = Boolean.FALSE;
                    phoneValidity.setValue(bool);
                    validationResult = new Pair(bool, "");
                } else if (charSequence.length() < 2) {
                    Boolean bool2 = Boolean.FALSE;
                    phoneValidity.setValue(bool2);
                    validationResult = new Pair(bool2, "");
                } else if (loginViewModel.koreanNamePattern.matcher(charSequence).matches() || Intrinsics.areEqual(charSequence.toString(), "tester") || Intrinsics.areEqual(charSequence.toString(), "review")) {
                    Boolean bool3 = Boolean.TRUE;
                    phoneValidity.setValue(bool3);
                    validationResult = new Pair(bool3, "");
                } else {
                    Boolean bool4 = Boolean.FALSE;
                    phoneValidity.setValue(bool4);
                    // Only this branch returns nameErrorMessage, and it returns directly instead
                    // of going through validationResult.
                    String str = loginViewModel.nameErrorMessage;
                    return new Pair(bool4, str);
                }
                return validationResult;
            case 1:
                MutableLiveData birthValidity = loginViewModel.birthValidity;
                CharSequence charSequence2 = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence2, "it");
                if (charSequence2.length() == 0) {
                    Boolean bool5 = Boolean.FALSE;
                    birthValidity.setValue(bool5);
                    validationResult2 = new Pair(bool5, "");
                } else if (charSequence2.length() != 6 || !loginViewModel.birthPattern.matcher(charSequence2).matches()) {
                    Boolean bool6 = Boolean.FALSE;
                    birthValidity.setValue(bool6);
                    String str2 = loginViewModel.birthDateErrorMessage;
                    return new Pair(bool6, str2);
                } else {
                    Boolean bool7 = Boolean.TRUE;
                    birthValidity.setValue(bool7);
                    validationResult2 = new Pair(bool7, "");
                }
                return validationResult2;
            case 2:
                MutableLiveData nameValidity = loginViewModel.nameValidity;
                CharSequence charSequence3 = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence3, "it");
                // This branch writes nameValidity, and empty input again returns an empty message.
                if (charSequence3.length() == 0) {
                    Boolean bool8 = Boolean.FALSE;
                    nameValidity.setValue(bool8);
                    return new Pair(bool8, "");
                } else if (!loginViewModel.phonePattern.matcher(charSequence3).matches()) {
                    Boolean bool9 = Boolean.FALSE;
                    nameValidity.setValue(bool9);
                    String str3 = loginViewModel.phoneErrorMessage;
                    return new Pair(bool9, str3);
                } else {
                    Boolean bool10 = Boolean.TRUE;
                    nameValidity.setValue(bool10);
                    return new Pair(bool10, "");
                }
            case 3:
                CharSequence charSequence4 = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence4, "input");
                // Stores the text as a String; the storing branches do no validation.
                loginViewModel.name.setValue(charSequence4.toString());
                break;
            case 4:
                CharSequence charSequence5 = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence5, "input");
                loginViewModel.birthDate.setValue(charSequence5.toString());
                break;
            case 5:
                CharSequence charSequence6 = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence6, "input");
                loginViewModel.phoneNumber.setValue(charSequence6.toString());
                break;
            default:
                CharSequence charSequence7 = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence7, "input");
                // Any id above 5 stores into authCode.
                loginViewModel.authCode.setValue(charSequence7.toString());
                break;
        }
        // Reached only by the storing ids, because the validating ids return their Pair earlier.
        return Unit.INSTANCE;
    }
}
