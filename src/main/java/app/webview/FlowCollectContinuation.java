/*
 * Continuation object for a suspended TransformingCollector.emit. On resumption it stores the
 * value it was resumed with, sets the high bit of label, and calls emit again with a null value
 * and itself.
 */
package app.webview;

import app.call.waiting.TransformingCollector;

public final class FlowCollectContinuation extends pi.c_2 {
    public Object result;
    public int label;
    public final TransformingCollector flow;

    public FlowCollectContinuation(TransformingCollector transformingCollector, ni.c_2 continuation) {
        super(continuation);
        this.flow = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so emit continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
