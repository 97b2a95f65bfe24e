package app.network;

import com.google.android.gms.internal.measurement.i4_2;

import app.checkout.ProviderFactory;

import ji.Lazy;

public abstract class NetworkModule {
    /**
     * Single Lazy shared by all callers, set once when the class initializes.
     */
    public static final Lazy client$delegate = i4_2.u(new ProviderFactory(15));
}
