package com.cyrifen.drive.driver.data.repository;

public final class FetchLocationContinuation extends pi.c_2 {
    boolean Z$0;
    long J$0;
    int label;
    Object result;
    final CallRepository2 callRepository2;

    public FetchLocationContinuation(CallRepository2 callRepository2, ni.c_2<? super FetchLocationContinuation> continuation) {
        super(continuation);
        this.callRepository2 = callRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so buildActionForm continues from this object's label,
        // J$0 and Z$0.
        this.label |= Integer.MIN_VALUE;
        return callRepository2.buildActionForm(0L, this);
    }
}
