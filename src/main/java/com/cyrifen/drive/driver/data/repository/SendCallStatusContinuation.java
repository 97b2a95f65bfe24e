/*
 * Resumes CallRepository2.cancelCall by calling it with this object after recording the incoming
 * value and flagging label. Two Object slots and two long slots travel with it.
 */
package com.cyrifen.drive.driver.data.repository;

import coroutine.context.Continuation;

import coroutines.internal.ContinuationImpl;

/**
 * Resume state for CallRepository2.cancelCall. The fields hold what must survive a suspension.
 */
public final class SendCallStatusContinuation extends ContinuationImpl {
    int label;

    Object result;

    final CallRepository2 outer;

    Object L$0;

    Object L$1;

    long J$0;

    long J$1;

    public SendCallStatusContinuation(CallRepository2 repository, Continuation<? super SendCallStatusContinuation> continuation) {
        super(continuation);

        this.outer = repository;
    }

    @Override
    final public Object invokeSuspend(Object object) {

        this.result = object;
        // The OR keeps whatever value label held in its low bits and only sets bit 31.
        this.label |= Integer.MIN_VALUE;

        return this.outer.cancelCall(0, null, this);
    }
}
