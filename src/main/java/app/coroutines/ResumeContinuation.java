/*
 * Resume state for ResumeSettingsDContinuation.collect. It stores the resumed value, flags the
 * state word and passes itself back to collect so that call can continue.
 */
package app.coroutines;

import coroutines.internal.SuspendContinuation;

import flow.EventCollector;

public final class ResumeContinuation extends SuspendContinuation {
    public Object result;
    public int state;
    public EventCollector flowCollector;
    public final ResumeSettingsDContinuation owner;

    public ResumeContinuation(ResumeSettingsDContinuation owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
