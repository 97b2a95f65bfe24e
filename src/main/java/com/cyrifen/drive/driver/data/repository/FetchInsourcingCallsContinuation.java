package com.cyrifen.drive.driver.data.repository;

public final class FetchInsourcingCallsContinuation extends pi.c_2 {
    long J$0;
    long J$1;
    int label;
    Object result;
    final CallRepository2 callRepository2;

    public FetchInsourcingCallsContinuation(CallRepository2 callRepository2, ni.c_2<? super FetchInsourcingCallsContinuation> continuation) {
        super(continuation);
        this.callRepository2 = callRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so fetchPassengerPhones continues from this object's
        // label and saved J$ fields.
        this.label |= Integer.MIN_VALUE;
        return callRepository2.fetchPassengerPhones(0L, 0L, this);
    }
}
