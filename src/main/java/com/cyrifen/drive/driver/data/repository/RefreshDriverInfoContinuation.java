/*
 * Keeps the suspended state of DriverRepository2.refreshDriverInfo, saving one long value plus the
 * step label and the last resumed result.
 */
package com.cyrifen.drive.driver.data.repository;

public final class RefreshDriverInfoContinuation extends pi.c_2 {
    long J$0;
    int label;
    Object result;
    final DriverRepository2 driverRepository2;

    public RefreshDriverInfoContinuation(DriverRepository2 driverRepository2, ni.c_2<? super RefreshDriverInfoContinuation> continuation) {
        super(continuation);
        this.driverRepository2 = driverRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so refreshDriverInfo can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return driverRepository2.refreshDriverInfo(0L, this);
    }
}
