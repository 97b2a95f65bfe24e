/*
 * Calls DriverLocationRepository.turnBusinessOn again from invokeSuspend with itself as the
 * continuation, after saving the delivered value in result and setting the top bit of label. An
 * Object slot and an int slot ride along.
 */
package com.cyrifen.drive.driver.data.repository;

import coroutine.context.Continuation;

import coroutines.internal.ContinuationImpl;

/**
 * Resume state for DriverLocationRepository.turnBusinessOn, kept between suspensions of
 * that call.
 */
final public class SettingsCheckContinuation extends ContinuationImpl {
    int label;

    Object result;

    final DriverLocationRepository outer;

    Object L$0;

    int I$0;

    public SettingsCheckContinuation(DriverLocationRepository repository, Continuation<? super SettingsCheckContinuation> continuation) {
        super(continuation);

        this.outer = repository;
    }

    @Override
    final public Object invokeSuspend(Object object) {

        this.result = object;
        this.label |= Integer.MIN_VALUE;

        return this.outer.turnBusinessOn(this);
    }
}
