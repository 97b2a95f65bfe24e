/*
 * Supplies one shared Moshi with Kotlin reflection adapters, built on the first getInstance call.
 * Kotlin lazy's default synchronized mode keeps concurrent first calls from building two
 * instances.
 */
package app.ui;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;


public abstract class InstanceProvider {
    public static final Lazy lazyInstance = LazyKt.lazy(() -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());

    public static final Moshi getInstance() {
        Object value = lazyInstance.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Moshi) value;
    }
}
