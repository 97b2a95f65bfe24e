/*
 * Holds one static Lazy, created at class initialization, that wraps a ValueSupplier.
 */
package app.ui;

import com.google.android.gms.internal.measurement.i4_2;

import core.Lazy;

import factory.ValueSupplier;

public abstract class DeferredValues {
    public static final Lazy lazyValue = i4_2.u(new ValueSupplier(18));
}
