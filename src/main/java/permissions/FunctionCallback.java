/*
 * Wraps a PermissionGuideResultHandler so it can be passed where a FunctionAdapter is expected,
 * forwarding each accepted value to the handler's invoke. Equality and hashing follow the wrapped
 * handler, so two wrappers around equal handlers compare equal and have the same hash.
 */
package permissions;

import app.flow2.PermissionGuideResultHandler;

import functions.FunctionDelegate;

import internal.FunctionBase;

import result.FunctionAdapter;

public final class FunctionCallback implements FunctionAdapter, FunctionBase {
    public final PermissionGuideResultHandler callback;

    public FunctionCallback(PermissionGuideResultHandler permissionGuideResultHandler) {
        this.callback = permissionGuideResultHandler;
    }

    @Override // result.FunctionAdapter
    public final void accept(Object obj) {
        this.callback.invoke(obj);
    }

    public final boolean equals(Object obj) {
        // Anything that is not both a FunctionAdapter and a FunctionBase, null included, is
        // unequal. Otherwise the other object's delegate is compared with this handler.
        if ((obj instanceof FunctionAdapter) && (obj instanceof FunctionBase)) {
            FunctionDelegate functionDelegate = ((FunctionBase) obj).getFunctionDelegate();
            boolean matches = false;
            if (this.callback.equals(functionDelegate)) {
                matches = true;
            }
            return matches;
        }
        return false;
    }

    @Override // internal.FunctionBase
    public final FunctionDelegate getFunctionDelegate() {
        return this.callback;
    }

    public final int hashCode() {
        return this.callback.hashCode();
    }
}
