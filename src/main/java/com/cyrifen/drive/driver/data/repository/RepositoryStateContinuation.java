/*
 * Re-enters DriverLocationRepository.turnBusinessOff from invokeSuspend, passing itself, after it
 * stores the received value in result and sets the sign bit of label. One int slot and one Object
 * slot carry further values across those calls.
 */
package com.cyrifen.drive.driver.data.repository;

import coroutine.context.Continuation;

import coroutines.internal.ContinuationImpl;

/**
 * Resume state for DriverLocationRepository.turnBusinessOff, kept between suspensions of
 * that call.
 */
final public class RepositoryStateContinuation extends ContinuationImpl {
    int label;

    Object result;

    final DriverLocationRepository outer;

    int I$0;

    Object L$0;

    public RepositoryStateContinuation(DriverLocationRepository repository, Continuation<? super RepositoryStateContinuation> continuation) {
        super(continuation);

        this.outer = repository;
    }

    @Override
    final public Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;

        return this.outer.turnBusinessOff(this);
    }
}
