/*
 * A LiveData Observer that forwards each change to a wrapped Function1 and also reports that
 * function as its FunctionAdapter delegate. equals and hashCode depend only on the delegate, so
 * two observers wrapping the same function compare equal whatever their kind. Any removal or
 * duplicate check that relies on equality therefore treats them as one observer. Every kind
 * behaves the same in all four methods.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionDelegateObserver implements Observer, FunctionAdapter {
    public final int kind;
    /**
     * The wrapped function is returned by the getter, and equals, hashCode and onChanged each call
     * a method on it, so a null would throw on first use.
     */
    public final Function1 getFunctionDelegate;

    public FunctionDelegateObserver(int kind, Function1 function) {
        this.kind = kind;
        this.getFunctionDelegate = function;
    }

    public final boolean equals(Object obj) {
        Function functionDelegate;
        switch (this.kind) {
            case 0:
                // Any object that is both an Observer and a FunctionAdapter qualifies, not only
                // this class, and the other object's kind is never checked. The result comes from
                // equals on the delegate, so two distinct function objects compare equal only if
                // that function's equals says so.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    return this.getFunctionDelegate.equals(functionDelegate);
                }
                // Objects of any other type, and null, give false.
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    return this.getFunctionDelegate.equals(functionDelegate);
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    return this.getFunctionDelegate.equals(functionDelegate);
                }
                return false;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    return this.getFunctionDelegate.equals(functionDelegate);
                }
                return false;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    return this.getFunctionDelegate.equals(functionDelegate);
                }
                return false;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    return this.getFunctionDelegate.equals(functionDelegate);
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
                    return this.getFunctionDelegate.equals(functionDelegate);
                }
                return false;
        }
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        // Every kind returns the same field, which is what equals on another instance reads
        // through FunctionAdapter.
        switch (this.kind) {
            case 0:
                return this.getFunctionDelegate;
            case 1:
                return this.getFunctionDelegate;
            case 2:
                return this.getFunctionDelegate;
            case 3:
                return this.getFunctionDelegate;
            case 4:
                return this.getFunctionDelegate;
            case 5:
                return this.getFunctionDelegate;
            default:
                return this.getFunctionDelegate;
        }
    }

    public final int hashCode() {
        // Hashing the delegate alone matches equals, so observers that compare equal also get the
        // same hash.
        switch (this.kind) {
            case 0:
                return this.getFunctionDelegate.hashCode();
            case 1:
                return this.getFunctionDelegate.hashCode();
            case 2:
                return this.getFunctionDelegate.hashCode();
            case 3:
                return this.getFunctionDelegate.hashCode();
            case 4:
                return this.getFunctionDelegate.hashCode();
            case 5:
                return this.getFunctionDelegate.hashCode();
            default:
                return this.getFunctionDelegate.hashCode();
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each change is handed to the delegate unchanged, and the delegate's return value is
        // ignored.
        switch (this.kind) {
            case 0:
                this.getFunctionDelegate.invoke(obj);
                return;
            case 1:
                this.getFunctionDelegate.invoke(obj);
                return;
            case 2:
                this.getFunctionDelegate.invoke(obj);
                return;
            case 3:
                this.getFunctionDelegate.invoke(obj);
                return;
            case 4:
                this.getFunctionDelegate.invoke(obj);
                return;
            case 5:
                this.getFunctionDelegate.invoke(obj);
                return;
            default:
                this.getFunctionDelegate.invoke(obj);
                return;
        }
    }
}
