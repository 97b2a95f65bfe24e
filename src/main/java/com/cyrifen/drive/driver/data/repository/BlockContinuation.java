/*
 * Holds resume state for DriverLocationRepository.fetchDriverStatus. On each call, invokeSuspend
 * records the value it receives in result, ORs the sign bit into label and calls fetchDriverStatus
 * again with itself as the continuation.
 */
package com.cyrifen.drive.driver.data.repository;

import coroutine.context.Continuation;

import coroutines.internal.ContinuationImpl;

public final class BlockContinuation extends ContinuationImpl {
    int label;

    Object result;

    final DriverLocationRepository outer;

    public BlockContinuation(DriverLocationRepository driverLocationRepository, Continuation<? super BlockContinuation> continuation) {
        super(continuation);

        this.outer = driverLocationRepository;

    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        label |= Integer.MIN_VALUE;

        return this.outer.fetchDriverStatus(this);
    }
}
