/*
 * Keeps the suspended state of DriverAccountRepository.fetchDriverAccount, holding only the step
 * label and the last resumed result.
 */
package com.cyrifen.drive.driver.data.repository;

public final class FetchDriverAccountContinuation extends pi.c_2 {
    int label;
    Object result;
    final DriverAccountRepository driverAccountRepository;

    public FetchDriverAccountContinuation(DriverAccountRepository driverAccountRepository, ni.c_2<? super FetchDriverAccountContinuation> continuation) {
        super(continuation);
        this.driverAccountRepository = driverAccountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry so fetchDriverAccount can read it after the
        // sign bit on label is set.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return driverAccountRepository.fetchDriverAccount(this);
    }
}
