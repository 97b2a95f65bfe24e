/*
 * A two-receiver property binding whose getter is built lazily once and then reused. Both
 * constructors set up the same lazy values through RuntimeDataSupplier, and getGetter,
 * getGetterImpl and invoke all read the one PropertyGetter stored behind lazyImpl. Invoking with
 * two arguments calls that getter with both of them.
 */
package app.reflect;

import com.google.android.gms.internal.measurement.i4_2;

import core.Lazy;
import core.LazyThreadSafetyMode;

import descriptors.PropertyDeclaration;

import jvm.CallableReference;
import jvm.NullChecks;

import reflection.TwoReceiverGetter;
import reflection.TwoReceiverProperty;

public class CachedFunctionDescriptor extends PropertyBinding implements TwoReceiverProperty {
    public final Object lazyImpl;

    public CachedFunctionDescriptor(DeclarationContainer container, String name, String signature) {
        super(container, name, signature, CallableReference.NO_RECEIVER);
        NullChecks.checkParameter("name", name);
        NullChecks.checkParameter("signature", signature);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // The result of t is kept as lazyImpl and cast to Lazy on each read; kind 0 of
        // RuntimeDataSupplier makes the PropertyGetter, and PUBLICATION is the thread-safety mode.
        this.lazyImpl = i4_2.t(mode, new RuntimeDataSupplier(this, 0));
        i4_2.t(mode, new RuntimeDataSupplier(this, 1));
    }

    @Override
    public final TwoReceiverGetter getGetter() {
        return (PropertyGetter) ((Lazy) this.lazyImpl).getValue();
    }

    @Override
    public final GetterBinding getGetterImpl() {
        return (PropertyGetter) ((Lazy) this.lazyImpl).getValue();
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first read of the lazy value creates the getter and later reads reuse it; in
        // PUBLICATION mode, concurrent first reads may each build one, but all see the same
        // published value.
        return ((PropertyGetter) ((Lazy) this.lazyImpl).getValue()).call(first, second);
    }

    public CachedFunctionDescriptor(DeclarationContainer container, PropertyDeclaration descriptor) {
        super(container, descriptor);
        NullChecks.checkParameter("descriptor", descriptor);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.lazyImpl = i4_2.t(mode, new RuntimeDataSupplier(this, 0));
        i4_2.t(mode, new RuntimeDataSupplier(this, 1));
    }
}
