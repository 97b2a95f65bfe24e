package app.calls;

import app.callback.CallbackHolder;

/**
 * Mode 0 is the OK path: it runs the optional onOkCallback and then dismisses. Every other mode
 * only dismisses.
 */
public final class DismissCallback implements wi.k_2 {
    public final int mode;
    public final WithdrawalRestrictionBottomSheet sheet;

    public DismissCallback(WithdrawalRestrictionBottomSheet withdrawalRestrictionBottomSheet, int mode) {
        this.mode = mode;
        this.sheet = withdrawalRestrictionBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        // The argument must be the unit type even though it is unused. Any other type throws here.
        ji.b0_2 unit = (ji.b0_2) obj;
        switch (mode) {
            case 0: {
                WithdrawalRestrictionBottomSheet withdrawalRestrictionBottomSheet = this.sheet;
                CallbackHolder callbackHolder = withdrawalRestrictionBottomSheet.onOkCallback;
                // With no callback registered, the sheet still closes.
                if (callbackHolder != null) {
                    ((wi.a_2) callbackHolder.action).invoke();
                }
                withdrawalRestrictionBottomSheet.f();
                break;
            }
            default:
                this.sheet.f();
                break;
        }
        return ji.b0_2.a;
    }
}
