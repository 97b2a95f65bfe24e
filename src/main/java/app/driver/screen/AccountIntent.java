/*
 * Intent carrying a driver account as the only payload of a MyInfoIntent action.
 */
package app.driver.screen;

import com.cyrifen.drive.driver.data.domain.DriverAccount;

public final class AccountIntent extends MyInfoIntent {

    public final DriverAccount account;

    public AccountIntent(DriverAccount driverAccount) {
        this.account = driverAccount;
    }
}
