/*
 * Continuation for collector.emit: on resume it stores the result, sets the sign bit of label and
 * calls emit again with null and itself.
 */
package mvi;

import app.compose.text.m_2;

public final class EmitContinuation extends pi.c_2 {
    public int label;
    public Object result;
    public final m_2 collector;

    public EmitContinuation(m_2 collector, ni.c_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
