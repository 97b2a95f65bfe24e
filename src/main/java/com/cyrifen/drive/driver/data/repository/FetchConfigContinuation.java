/*
 * Keeps the suspended state of DriveRepository.fetchConfig between steps, holding only the step
 * label and the last resumed result.
 */
package com.cyrifen.drive.driver.data.repository;

public final class FetchConfigContinuation extends pi.c_2 {
    int label;
    Object result;
    final DriveRepository driveRepository;

    public FetchConfigContinuation(DriveRepository driveRepository, ni.c_2<? super FetchConfigContinuation> continuation) {
        super(continuation);
        this.driveRepository = driveRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so fetchConfig can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return driveRepository.fetchConfig(this);
    }
}
