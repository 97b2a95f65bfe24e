/*
 * Keeps the suspended state of DriverRepository.fetchNearbyCalls: one object, two doubles and one
 * int saved across suspension, plus the step label and last result.
 */
package com.cyrifen.drive.driver.data.repository;

public final class NearbyCallsContinuation extends pi.c_2 {
    Object L$0;
    double D$0;
    double D$1;
    int I$0;
    int label;
    Object result;
    final DriverRepository driverRepository;

    public NearbyCallsContinuation(DriverRepository driverRepository, ni.c_2<? super NearbyCallsContinuation> continuation) {
        super(continuation);
        this.driverRepository = driverRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so fetchNearbyCalls can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return driverRepository.fetchNearbyCalls(0.0d, 0.0d, null, 0, this);
    }
}
