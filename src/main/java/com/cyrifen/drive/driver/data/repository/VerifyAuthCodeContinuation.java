/*
 * Keeps the suspended state of DriverRepository2.verifyAuthCode between steps, saving three object
 * values plus the step label and the last resumed result.
 */
package com.cyrifen.drive.driver.data.repository;

public final class VerifyAuthCodeContinuation extends pi.c_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final DriverRepository2 driverRepository2;

    public VerifyAuthCodeContinuation(DriverRepository2 driverRepository2, ni.c_2<? super VerifyAuthCodeContinuation> continuation) {
        super(continuation);
        this.driverRepository2 = driverRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so verifyAuthCode can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return driverRepository2.verifyAuthCode(null, null, null, this);
    }
}
