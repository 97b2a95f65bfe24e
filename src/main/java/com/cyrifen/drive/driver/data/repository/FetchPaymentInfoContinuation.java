package com.cyrifen.drive.driver.data.repository;

public final class FetchPaymentInfoContinuation extends pi.c_2 {
    int I$0;
    int label;
    Object result;
    final DriverRepository2 driverRepository2;

    public FetchPaymentInfoContinuation(DriverRepository2 driverRepository2, ni.c_2<? super FetchPaymentInfoContinuation> continuation) {
        super(continuation);
        this.driverRepository2 = driverRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so fetchProfileImage continues from this object's label
        // and saved I$0.
        this.label |= Integer.MIN_VALUE;
        return driverRepository2.fetchProfileImage(this);
    }
}
