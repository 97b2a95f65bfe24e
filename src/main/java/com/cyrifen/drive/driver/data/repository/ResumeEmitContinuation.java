/*
 * Keeps the suspended state of FlowCollectorWrapper.emit: four object slots and one int slot saved
 * across suspension, plus the step label and last result.
 */
package com.cyrifen.drive.driver.data.repository;

public final class ResumeEmitContinuation extends pi.c_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int I$0;
    int label;
    Object result;
    final FlowCollectorWrapper flowCollectorWrapper;


    public ResumeEmitContinuation(FlowCollectorWrapper flowCollectorWrapper, ni.c_2 continuation) {
        super(continuation);
        this.flowCollectorWrapper = flowCollectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so emit can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flowCollectorWrapper.emit(null, this);
    }
}
