package app.call;

/**
 * Resumption frame for RetryingCollector.emit that also holds a long: on resume it stores the
 * result, sets label's sign bit and calls emit again with null and itself.
 */
public final class FlowEmitContinuation extends pi.c_2 {
    public final RetryingCollector owner;
    public long spilledLong;
    public Object result;
    public int label;

    public FlowEmitContinuation(RetryingCollector retryingCollector, ni.c_2 completion) {
        super(completion);
        this.owner = retryingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
