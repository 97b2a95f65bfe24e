/*
 * Resumption object for a call on the held binding. invokeSuspend stores the resume value, sets
 * the sign bit of stateBits, and re-enters binding.a with false and itself.
 */
package app.di;

import androidx.databinding.z_2;

public final class BindingContinuation extends pi.c_2 {
    public final z_2 binding;
    public int stateBits;
    public Object result;

    public BindingContinuation(z_2 binding, ni.c_2 continuation) {
        super(continuation);
        this.binding = binding;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return binding.a(false, this);
    }
}
