/*
 * Function1 that ignores its argument and closes a WithdrawalRestrictionBottomSheet. Mode 0 first
 * runs the sheet's OK callback, if one is set, and then dismisses the sheet. Any other mode only
 * dismisses it. The result is always Unit.
 */
package app.calls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissCallback implements Function1<Object, Unit> {
    public final int mode;
    public final WithdrawalRestrictionBottomSheet sheet;

    public DismissCallback(WithdrawalRestrictionBottomSheet withdrawalRestrictionBottomSheet, int mode) {
        this.mode = mode;
        this.sheet = withdrawalRestrictionBottomSheet;
    }

    @Override
    public final Unit invoke(Object obj) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                WithdrawalRestrictionBottomSheet withdrawalRestrictionBottomSheet = this.sheet;
                Function0 callbackHolder = withdrawalRestrictionBottomSheet.getOnOkCallback();
                // A null callback is skipped. When a callback is set, it always runs before
                // dismissSheet is called.
                if (callbackHolder != null) {
                    callbackHolder.invoke();
                }
                withdrawalRestrictionBottomSheet.dismissSheet();
                break;
            }
            default:
                this.sheet.dismissSheet();
                break;
        }
        return Unit.INSTANCE;
    }
}
