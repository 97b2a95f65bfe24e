/*
 * Keeps the suspended state of CallRepository2.updateAcceptedCall: one object and two long slots,
 * plus the step label and last result.
 */
package com.cyrifen.drive.driver.data.repository;

public final class UpdateAcceptedCallContinuation extends pi.c_2 {
    Object L$0;
    long J$0;
    long J$1;
    int label;
    Object result;
    final CallRepository2 callRepository2;

    public UpdateAcceptedCallContinuation(CallRepository2 callRepository2, ni.c_2<? super UpdateAcceptedCallContinuation> continuation) {
        super(continuation);
        this.callRepository2 = callRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so updateAcceptedCall can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return callRepository2.updateAcceptedCall(0L, 0L, this);
    }
}
