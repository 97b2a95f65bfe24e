/*
 * Restricted-suspension counterpart of InterceptedLambda: it records a fixed arity and prints in
 * lambda form when it has no completion, with both methods final.
 */
package coroutines.internal;

import coroutine.context.Continuation;

import runtime.FunctionBase;
import runtime.Intrinsics;
import runtime.Reflection;

public abstract class RestrictedLambda
extends RestrictedContinuation
implements FunctionBase {
    /**
     * Unlike in InterceptedLambda, the arity is a public field, readable without getArity.
     */
    public final int arity;

    public RestrictedLambda(int n, Continuation completion) {
        super(completion);
        this.arity = n;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (this.getCompletion() == null) {
            String string = Reflection.factory.renderLambdaToString(this);
            Intrinsics.d("renderLambdaToString(...)", string);
            return string;
        }
        return super.toString();
    }
}
