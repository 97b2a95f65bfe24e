package app.ui;

import com.google.android.gms.internal.measurement.i4_2;

import core.Lazy;

import factory.ValueSupplier;

import runtime.Intrinsics;

import service.SharedService;

public abstract class InstanceProvider {
    /**
     * The value is not built until getInstance first reads it, and is then reused for later calls.
     */
    public static final Lazy lazyInstance = i4_2.u(new ValueSupplier(17));

    /**
     * This throws if the lazy value is null, and otherwise casts the value to SharedService.
     */
    public static final SharedService getInstance() {
        Object value = lazyInstance.getValue();
        Intrinsics.checkNotNullExpressionValue("getValue(...)", value);
        return (SharedService) value;
    }
}
