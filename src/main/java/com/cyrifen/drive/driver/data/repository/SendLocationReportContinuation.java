/*
 * Feeds each resumption back into CallRepository2.completeDriving, passing this object as the
 * continuation together with two 0 arguments, and carries one Object slot and three long slots.
 */
package com.cyrifen.drive.driver.data.repository;

import coroutine.context.Continuation;

import coroutines.internal.ContinuationImpl;

/**
 * Resume state for CallRepository2.completeDriving. The fields hold what must survive a
 * suspension.
 */
final public class SendLocationReportContinuation extends ContinuationImpl {
    int label;

    Object result;

    final CallRepository2 outer;

    Object L$0;

    long J$0;

    long J$1;

    long J$2;

    public SendLocationReportContinuation(CallRepository2 repository, Continuation<? super SendLocationReportContinuation> continuation) {
        super(continuation);

        this.outer = repository;
    }

    @Override
    final public Object invokeSuspend(Object object) {
        this.result = object;
        // Bit 31 is set with OR, so label turns negative while its low bits, such as a value of 3,
        // remain.
        this.label |= Integer.MIN_VALUE;

        return this.outer.completeDriving(0, 0, this);
    }
}
