package com.cyrifen.drive.driver.data.repository;

public final class FetchCallListContinuation extends pi.c_2 {
    int label;
    Object result;
    final CallRepository2 callRepository2;

    public FetchCallListContinuation(CallRepository2 callRepository2, ni.c_2<? super FetchCallListContinuation> continuation) {
        super(continuation);
        this.callRepository2 = callRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so fetchCancelReasons continues from this object's label and
        // result.
        this.label |= Integer.MIN_VALUE;
        return callRepository2.fetchCancelReasons(this);
    }
}
