/*
 * Recomputes one combined flag and writes it into liveData. The flag is TRUE only when
 * phoneValidity, birthValidity and nameValidity of loginViewModel are all TRUE, and FALSE
 * otherwise. The incoming value stands in for one of the three flags, chosen by id, and the other
 * two are read from the view model at call time.
 */
package app.login.fragment;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonEnabledObserver implements Function1 {
    /**
     * Selects which flag the argument replaces: 0 means phoneValidity, 1 means birthValidity, and
     * any other value means nameValidity.
     */
    public final int id;
    public final MediatorLiveData liveData;
    public final LoginViewModel loginViewModel;

    public ButtonEnabledObserver(MediatorLiveData liveData, LoginViewModel loginViewModel, int id) {
        this.id = id;
        this.liveData = liveData;
        this.loginViewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool;
        int id = this.id;
        LoginViewModel loginViewModel = this.loginViewModel;
        MediatorLiveData liveData = this.liveData;
        switch (id) {
            case 0:
                Boolean bool2 = (Boolean) obj;
                Boolean bool3 = Boolean.TRUE;
                // Intrinsics.areEqual treats null as unequal to TRUE, so a flag that was never set
                // counts as invalid. For example, an argument of TRUE with birthValidity still
                // null gives FALSE.
                if (!Intrinsics.areEqual(bool2, bool3) || !Intrinsics.areEqual(loginViewModel.birthValidity.getValue(), bool3) || !Intrinsics.areEqual(loginViewModel.nameValidity.getValue(), bool3)) {
                    bool = Boolean.FALSE;
                } else {
                    bool = bool3;
                }
                liveData.setValue(bool);
                break;
            case 1:
                Boolean bool4 = (Boolean) obj;
                Boolean bool5 = Boolean.TRUE;
                if (!Intrinsics.areEqual(loginViewModel.phoneValidity.getValue(), bool5) || !Intrinsics.areEqual(bool4, bool5) || !Intrinsics.areEqual(loginViewModel.nameValidity.getValue(), bool5)) {
                    bool5 = Boolean.FALSE;
                }
                liveData.setValue(bool5);
                break;
            default:
                Boolean bool6 = (Boolean) obj;
                Boolean bool7 = Boolean.TRUE;
                if (!Intrinsics.areEqual(loginViewModel.phoneValidity.getValue(), bool7) || !Intrinsics.areEqual(loginViewModel.birthValidity.getValue(), bool7) || !Intrinsics.areEqual(bool6, bool7)) {
                    bool7 = Boolean.FALSE;
                }
                liveData.setValue(bool7);
                break;
        }
        // Returns Unit because the Kotlin function type needs a value; the real result lives only
        // in liveData.
        return Unit.INSTANCE;
    }
}
