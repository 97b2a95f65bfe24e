/*
 * Keeps the suspended state of VerifyRepository.login between steps, saving four object values
 * plus the step label and the last resumed result.
 */
package com.cyrifen.drive.driver.data.repository;

public final class LoginContinuation extends pi.c_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final VerifyRepository verifyRepository;

    public LoginContinuation(VerifyRepository verifyRepository, ni.c_2<? super LoginContinuation> continuation) {
        super(continuation);
        this.verifyRepository = verifyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so login can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return verifyRepository.login(null, null, null, null, this);
    }
}
