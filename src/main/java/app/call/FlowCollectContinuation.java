/*
 * Resumption frame for TransformingCollector.emit: on resume it stores the result, sets the sign
 * bit of label and calls emit again with a null value and itself.
 */
package app.call;

import app.call.waiting.TransformingCollector;

public final class FlowCollectContinuation extends pi.c_2 {
    public final TransformingCollector owner;
    public Object result;
    public int label;

    public FlowCollectContinuation(TransformingCollector transformingCollector, ni.c_2 completion) {
        super(completion);
        this.owner = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
