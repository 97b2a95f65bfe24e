/*
 * Intent pairing a driver account with a bank code string, both set once in the constructor.
 */
package app.driver.screen;

import com.cyrifen.drive.driver.data.domain.DriverAccount;

public final class BankAccountIntent extends MyInfoIntent {

    public final String bankCode;
    public final DriverAccount driverAccount;

    public BankAccountIntent(DriverAccount driverAccount, String str) {
        this.bankCode = str;
        this.driverAccount = driverAccount;
    }
}
