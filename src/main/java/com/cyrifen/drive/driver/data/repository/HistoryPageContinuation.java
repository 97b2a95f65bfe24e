/*
 * Keeps the suspended state of DriverRepository.fetchHistoryPage: one object slot and one long
 * slot saved across a suspension, plus the step label and last result.
 */
package com.cyrifen.drive.driver.data.repository;

public final class HistoryPageContinuation extends pi.c_2 {
    Object L$0;
    long J$0;
    int label;
    Object result;
    final DriverRepository driverRepository;

    public HistoryPageContinuation(DriverRepository driverRepository, ni.c_2<? super HistoryPageContinuation> continuation) {
        super(continuation);
        this.driverRepository = driverRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so fetchHistoryPage can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return driverRepository.fetchHistoryPage(0L, null, this);
    }
}
