package com.cyrifen.drive.driver.data.repository;

public final class CreateCallRequestContinuation extends pi.c_2 {
    Object L$0;
    boolean Z$0;
    int label;
    Object result;
    final CallRepository2 callRepository2;

    public CreateCallRequestContinuation(CallRepository2 callRepository2, ni.c_2<? super CreateCallRequestContinuation> continuation) {
        super(continuation);
        this.callRepository2 = callRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so buildAcceptForm continues from this
        // object's label and saved fields.
        this.label |= Integer.MIN_VALUE;
        return callRepository2.buildAcceptForm(null, this);
    }
}
