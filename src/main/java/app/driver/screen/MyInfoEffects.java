package app.driver.screen;

import androidx.lifecycle.t_2;
import app.coroutine.SuspendTask;
import com.cyrifen.drive.driver.data.domain.DriverAccount;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MyInfoEffects extends BaseStateHolder {
    public final int effectKind;
    public final SuspendLambda delegate;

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
        return (Function2) this.delegate;
    }

    /**
     * Effect kind 2 carries only the account and starts with no state.
     */
    public MyInfoEffects(DriverAccount driverAccount) {
        super((MyInfoState) null, 3);
        this.effectKind = 2;
        this.delegate = new t_2(driverAccount, null, 10);
    }

    /**
     * Effect kind 3 carries the account and bank code and starts with no state.
     */
    public MyInfoEffects(DriverAccount driverAccount, String str) {
        super((MyInfoState) null, 3);
        this.effectKind = 3;
        this.delegate = new SuspendTask(driverAccount, str, null, 1);
    }
}
