/*
 * Base for accessor bindings that answer reflection queries from the PropertyBinding that getData
 * returns: bound state and container come from it, there is no default caller, and isSuspend
 * always returns false after fetching the descriptor.
 */
package app.reflect;

import calls.Caller;

import descriptors.AccessorDeclaration;

import reflection.ReflectAccessor;
import reflection.ReflectFunction;

public abstract class AbstractCallableBinding extends CallableBase implements ReflectFunction, ReflectAccessor {
    public abstract PropertyBinding getData();

    public abstract AccessorDeclaration getDescriptor();

    @Override
    public final Caller getDefaultCaller() {
        return null;
    }

    @Override
    public final boolean isBound() {
        return getData().isBound();
    }

    @Override
    public final DeclarationContainer getContainer() {
        return getData().container;
    }

    @Override
    public final boolean isSuspend() {
        getDescriptor();
        return false;
    }
}
