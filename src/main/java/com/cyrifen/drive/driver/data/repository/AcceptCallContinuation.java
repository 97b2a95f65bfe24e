/*
 * Re-enters CallRepository2.acceptCall whenever invokeSuspend runs, carrying a label, the latest
 * result, two Object slots and three long slots between those calls.
 */
package com.cyrifen.drive.driver.data.repository;

import coroutine.context.Continuation;

import coroutines.internal.ContinuationImpl;

/**
 * Resume state for CallRepository2.acceptCall. The fields below hold the values that must
 * survive a suspension.
 */
public final class AcceptCallContinuation extends ContinuationImpl {
    int label;

    Object result;

    final CallRepository2 outer;

    Object L$0;

    Object L$1;
    long J$0;
    long J$1;
    long J$2;

    public AcceptCallContinuation(CallRepository2 repository, Continuation<? super AcceptCallContinuation> continuation) {
        super(continuation);

        this.outer = repository;
    }

    @Override
    final public Object invokeSuspend(Object object) {

        this.result = object;
        // The OR sets only the sign bit and keeps the lower bits, so a label of 2 becomes
        // Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;

        return this.outer.acceptCall(0, null, this);
    }
}
