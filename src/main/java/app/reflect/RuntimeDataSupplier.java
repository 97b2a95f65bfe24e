/*
 * Lazy-value initializer bound to a CachedFunctionDescriptor: kind 0 creates a new PropertyGetter
 * for that property, and any other kind returns its computeLazyValue result.
 * CachedFunctionDescriptor wraps kinds 0 and 1 in lazy values.
 */
package app.reflect;

import functions.Function0;

import jvm.Lambda;

public final class RuntimeDataSupplier extends Lambda implements Function0 {
    public final int kind;
    public final CachedFunctionDescriptor property;

    public RuntimeDataSupplier(CachedFunctionDescriptor property, int kind) {
        super(0);
        this.kind = kind;
        this.property = property;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new PropertyGetter(this.property);
            default:
                return this.property.computeLazyValue();
        }
    }
}
