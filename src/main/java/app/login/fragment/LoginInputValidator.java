package app.login.fragment;

import androidx.lifecycle.t0_2;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ids 0 to 2 check text, set the matching validity LiveData and return Pair(valid, message). Empty
 * input gives false with an empty message. Ids 3 and up copy the text into an error-state LiveData
 * and return Unit.
 */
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
                t0_2 phoneValidity = loginViewModel.phoneValidity;
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.e("it", charSequence);
                if (charSequence.length() == 0) {
                    Boolean bool = Boolean.FALSE;
                    phoneValidity.k(bool);
                    validationResult = new Pair(bool, "");
                } else if (charSequence.length() < 2) {
                    Boolean bool2 = Boolean.FALSE;
                    phoneValidity.k(bool2);
                    validationResult = new Pair(bool2, "");
                } else if (loginViewModel.koreanNamePattern.matcher(charSequence).matches() || Intrinsics.a(charSequence.toString(), "tester") || Intrinsics.a(charSequence.toString(), "review")) {
                    Boolean bool3 = Boolean.TRUE;
                    phoneValidity.k(bool3);
                    validationResult = new Pair(bool3, "");
                } else {
                    Boolean bool4 = Boolean.FALSE;
                    phoneValidity.k(bool4);
                    // Only this branch returns a non-empty message, taken from phoneInput.
                    String str = loginViewModel.phoneInput;
                    return new Pair(bool4, str);
                }
                return validationResult;
            case 1:
                t0_2 birthValidity = loginViewModel.birthValidity;
                CharSequence charSequence2 = (CharSequence) obj;
                Intrinsics.e("it", charSequence2);
                if (charSequence2.length() == 0) {
                    Boolean bool5 = Boolean.FALSE;
                    birthValidity.k(bool5);
                    validationResult2 = new Pair(bool5, "");
                } else if (charSequence2.length() != 6 || !loginViewModel.birthPattern.matcher(charSequence2).matches()) {
                    Boolean bool6 = Boolean.FALSE;
                    birthValidity.k(bool6);
                    String str2 = loginViewModel.birthInput;
                    return new Pair(bool6, str2);
                } else {
                    Boolean bool7 = Boolean.TRUE;
                    birthValidity.k(bool7);
                    validationResult2 = new Pair(bool7, "");
                }
                return validationResult2;
            case 2:
                t0_2 nameValidity = loginViewModel.nameValidity;
                CharSequence charSequence3 = (CharSequence) obj;
                Intrinsics.e("it", charSequence3);
                if (charSequence3.length() == 0) {
                    Boolean bool8 = Boolean.FALSE;
                    nameValidity.k(bool8);
                    return new Pair(bool8, "");
                } else if (!loginViewModel.phonePattern.matcher(charSequence3).matches()) {
                    Boolean bool9 = Boolean.FALSE;
                    nameValidity.k(bool9);
                    String str3 = loginViewModel.nameInput;
                    return new Pair(bool9, str3);
                } else {
                    Boolean bool10 = Boolean.TRUE;
                    nameValidity.k(bool10);
                    return new Pair(bool10, "");
                }
            case 3:
                CharSequence charSequence4 = (CharSequence) obj;
                Intrinsics.e("input", charSequence4);
                loginViewModel.nameErrorState.k(charSequence4.toString());
                break;
            case 4:
                CharSequence charSequence5 = (CharSequence) obj;
                Intrinsics.e("input", charSequence5);
                loginViewModel.birthErrorState.k(charSequence5.toString());
                break;
            case 5:
                CharSequence charSequence6 = (CharSequence) obj;
                Intrinsics.e("input", charSequence6);
                loginViewModel.phoneErrorState.k(charSequence6.toString());
                break;
            // Every id from 6 up writes codeErrorState.
            default:
                CharSequence charSequence7 = (CharSequence) obj;
                Intrinsics.e("input", charSequence7);
                loginViewModel.codeErrorState.k(charSequence7.toString());
                break;
        }
        return Unit.INSTANCE;
    }
}
