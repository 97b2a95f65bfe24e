package app.driver.screen;

import com.cyrifen.drive.driver.data.domain.DriverAccount;
import kotlin.jvm.functions.Function2;

public final class MyInfoEffects extends BaseStateHolder {
    public final int effectKind;
    public final Function2 delegate;

    // kind 1 shows a toast on the main screen, any other kind opens the emergency contact screen
    public MyInfoEffects(String str, int i10) {
        // Only kind 1 starts with a main-screen state and mask 2 keeps it; other kinds pass null
        // with mask 3.
        super(i10 == 1 ? new MyInfoState(PageType.MAIN, 62) : null, i10 == 1 ? 2 : 3);
        this.effectKind = i10;
        switch (i10) {
            case 1:
                this.delegate = new ToastSuspendLambda(str, null, 1);
                return;
            default:
                this.delegate = new ToastSuspendLambda(str, null, 0);
                return;
        }
    }

    @Override // app.driver.screen.BaseStateHolder
    public Function2 getEffects() {
        return this.delegate;
    }

    /**
     * Effect kind 2 carries only the account and starts with no state.
     */
    public MyInfoEffects(DriverAccount driverAccount) {
        super((MyInfoState) null, 3);
        this.effectKind = 2;
        // The account replaces the one in the state and the page becomes POINT_ACCOUNT; mask 54
        // keeps the other fields.
        this.delegate = (state, continuation) -> MyInfoState.copy((MyInfoState) state, PageType.POINT_ACCOUNT, null, null, driverAccount, null, 54);
    }

    /**
     * Effect kind 3 carries the account and bank code and starts with no state.
     */
    public MyInfoEffects(DriverAccount driverAccount, String str) {
        super((MyInfoState) null, 3);
        this.effectKind = 3;
        // The page becomes the account certification with the account and its bank code; mask 6
        // keeps the toast and the number.
        this.delegate = (state, continuation) -> MyInfoState.copy((MyInfoState) state, PageType.POINT_ACCOUNT_CERTIFICATION, null, null, driverAccount, str, 6);
    }
}
