package com.cyrifen.drive.driver.data.repository;

public final class FetchDriverAccountInfoContinuation extends pi.c_2 {
    int label;
    Object result;
    final DriverAccountRepository driverAccountRepository;

    public FetchDriverAccountInfoContinuation(DriverAccountRepository driverAccountRepository, ni.c_2<? super FetchDriverAccountInfoContinuation> continuation) {
        super(continuation);
        this.driverAccountRepository = driverAccountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so createVirtualAccount continues from this
        // object's label and stored result.
        this.label |= Integer.MIN_VALUE;
        return driverAccountRepository.createVirtualAccount(this);
    }
}
