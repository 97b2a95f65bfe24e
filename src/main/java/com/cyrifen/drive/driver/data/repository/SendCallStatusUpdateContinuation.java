package com.cyrifen.drive.driver.data.repository;

public final class SendCallStatusUpdateContinuation extends pi.c_2 {
    Object L$0;
    long J$0;
    long J$1;
    long J$2;
    int label;
    Object result;
    final CallRepository2 callRepository2;

    public SendCallStatusUpdateContinuation(CallRepository2 callRepository2, ni.c_2<? super SendCallStatusUpdateContinuation> continuation) {
        super(continuation);
        this.callRepository2 = callRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so startDriving continues from this
        // object's label and its saved L$0 and J$ fields.
        this.label |= Integer.MIN_VALUE;
        return callRepository2.startDriving(0L, 0L, this);
    }
}
