package com.cyrifen.drive.driver.data.repository;

public final class FetchAddressInfoContinuation extends pi.c_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final DriverRepository2 driverRepository2;

    public FetchAddressInfoContinuation(DriverRepository2 driverRepository2, ni.c_2<? super FetchAddressInfoContinuation> continuation) {
        super(continuation);
        this.driverRepository2 = driverRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so checkExistingAccount continues from this
        // object's label and its saved L$ fields.
        this.label |= Integer.MIN_VALUE;
        return driverRepository2.checkExistingAccount(null, null, null, this);
    }
}
