/*
 * Keeps the suspended state of DriveRepository.fetchPopup between steps, saving two object values
 * plus the step label and last result.
 */
package com.cyrifen.drive.driver.data.repository;

public final class PopupContinuation extends pi.c_2 {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final DriveRepository driveRepository;

    public PopupContinuation(DriveRepository driveRepository, ni.c_2<? super PopupContinuation> continuation) {
        super(continuation);
        this.driveRepository = driveRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so fetchPopup can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return driveRepository.fetchPopup(null, this);
    }
}
