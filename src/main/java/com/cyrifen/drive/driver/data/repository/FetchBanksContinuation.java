/*
 * Keeps the suspended state of DriverAccountRepository.fetchBanks, which needs no saved locals:
 * only the step label and the last resumed result.
 */
package com.cyrifen.drive.driver.data.repository;

public final class FetchBanksContinuation extends pi.c_2 {
    int label;
    Object result;
    final DriverAccountRepository driverAccountRepository;

    public FetchBanksContinuation(DriverAccountRepository driverAccountRepository, ni.c_2<? super FetchBanksContinuation> continuation) {
        super(continuation);
        this.driverAccountRepository = driverAccountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so fetchBanks can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return driverAccountRepository.fetchBanks(this);
    }
}
