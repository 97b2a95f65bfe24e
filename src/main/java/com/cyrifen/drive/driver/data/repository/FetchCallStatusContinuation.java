package com.cyrifen.drive.driver.data.repository;

public final class FetchCallStatusContinuation extends pi.c_2 {
    long J$0;
    int label;
    Object result;
    final DriverRepository2 driverRepository2;

    public FetchCallStatusContinuation(DriverRepository2 driverRepository2, ni.c_2<? super FetchCallStatusContinuation> continuation) {
        super(continuation);
        this.driverRepository2 = driverRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so fetchEmail continues from this object's label
        // and saved J$0.
        this.label |= Integer.MIN_VALUE;
        return driverRepository2.fetchEmail(0L, this);
    }
}
