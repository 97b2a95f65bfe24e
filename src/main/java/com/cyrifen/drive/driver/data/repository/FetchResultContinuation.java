package com.cyrifen.drive.driver.data.repository;

public final class FetchResultContinuation extends pi.c_2 {
    Object L$0;
    int I$0;
    int label;
    Object result;
    final DriverRepository2 driverRepository2;

    public FetchResultContinuation(DriverRepository2 driverRepository2, ni.c_2<? super FetchResultContinuation> continuation) {
        super(continuation);
        this.driverRepository2 = driverRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so fetchImage continues from this object's label, L$0
        // and I$0.
        this.label |= Integer.MIN_VALUE;
        return driverRepository2.fetchImage(null, this);
    }
}
