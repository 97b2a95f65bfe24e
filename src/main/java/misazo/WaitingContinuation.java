/*
 * Holds the state of a ConfigLoader.load call; invokeSuspend stores the resumed result, flags
 * labelBits and calls load again with itself.
 */
package misazo;

import androidx.lifecycle.x0;

import coroutines.internal.c_2;

public final class WaitingContinuation extends c_2 {
    public Object result;
    public x0 store;
    public int labelBits;
    public final ConfigLoader owner;

    public WaitingContinuation(ConfigLoader configLoader, c_2 continuation) {
        super(continuation);
        this.owner = configLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and leaves the lower bits of labelBits unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return ConfigLoader.load(this.owner, this);
    }
}
