/*
 * Keeps the suspended state of DriveRepository.fetchPlatformData, saving one object value plus the
 * step label and the last resumed result.
 */
package com.cyrifen.drive.driver.data.repository;

public final class PlatformDataContinuation extends pi.c_2 {
    Object L$0;
    int label;
    Object result;
    final DriveRepository driveRepository;

    public PlatformDataContinuation(DriveRepository driveRepository, ni.c_2<? super PlatformDataContinuation> continuation) {
        super(continuation);
        this.driveRepository = driveRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so fetchPlatformData can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return driveRepository.fetchPlatformData(null, this);
    }
}
