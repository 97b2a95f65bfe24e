/*
 * Resumption frame for ResumeSettingsGContinuation.collectSubscribers that carries maps, a lock,
 * an iterator and a pending value; on resume it stores the result, sets label's sign bit and
 * re-enters that method with itself.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;

public final class StateContinuation extends pi.c_2 {
    public ResumeSettingsDContinuation name;
    public Map subscribers;
    public zl.c_2 mutex;
    public Map dependencies;
    public Object result;
    public Object pending;
    public int label;
    public final ResumeSettingsGContinuation owner;
    public Iterator iterator;

    public StateContinuation(ResumeSettingsGContinuation resumeSettingsGContinuation, ni.c_2 continuation) {
        super(continuation);
        this.owner = resumeSettingsGContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectSubscribers(this);
    }
}
