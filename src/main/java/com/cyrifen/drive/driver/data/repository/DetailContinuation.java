/*
 * Keeps the suspended state of DriverRepository.fetchDetail between steps: two long slots, the
 * step label and the last resumed result.
 */
package com.cyrifen.drive.driver.data.repository;

public final class DetailContinuation extends pi.c_2 {
    long J$0;
    long J$1;
    int label;
    Object result;
    final DriverRepository driverRepository;

    public DetailContinuation(DriverRepository driverRepository, ni.c_2<? super DetailContinuation> continuation) {
        super(continuation);
        this.driverRepository = driverRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the step number in the low bits, e.g. label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return driverRepository.fetchDetail(0L, 0L, this);
    }
}
