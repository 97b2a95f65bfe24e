/*
 * Holds resume state for DriverRepository.fetchRejectionItems. On each call, invokeSuspend saves
 * its argument in result, ORs the sign bit into label and calls fetchRejectionItems again with
 * this object as its continuation.
 */
package com.cyrifen.drive.driver.data.repository;

import coroutine.context.Continuation;

import coroutines.internal.ContinuationImpl;

public final class SecondaryQueryContinuation extends ContinuationImpl {
    int label;

    Object result;

    final DriverRepository outer;

    public SecondaryQueryContinuation(DriverRepository driverRepository, Continuation<? super SecondaryQueryContinuation> continuation) {
        super(continuation);

        this.outer = driverRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;

        return this.outer.fetchRejectionItems(this);
    }
}
