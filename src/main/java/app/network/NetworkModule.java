package app.network;

import app.checkout.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class NetworkModule {
    /**
     * Single Lazy shared by all callers, set once when the class initializes.
     */
    public static final Lazy client$delegate = LazyKt.lazy(new ProviderFactory(15));
}
