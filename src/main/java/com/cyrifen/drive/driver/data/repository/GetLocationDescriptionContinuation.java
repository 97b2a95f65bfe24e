/*
 * Keeps the suspended state of CurrentLocationRepository.getLocationDescription between steps: one
 * object slot, one int slot, the step label and the last resumed result.
 */
package com.cyrifen.drive.driver.data.repository;

public final class GetLocationDescriptionContinuation extends pi.c_2 {
    Object L$0;
    int I$0;
    int label;
    Object result;
    final CurrentLocationRepository currentLocationRepository;

    public GetLocationDescriptionContinuation(CurrentLocationRepository currentLocationRepository, ni.c_2<? super GetLocationDescriptionContinuation> continuation) {
        super(continuation);
        this.currentLocationRepository = currentLocationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks re-entry while the low bits still hold the step, e.g. label 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return currentLocationRepository.getLocationDescription(this);
    }
}
