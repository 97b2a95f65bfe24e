package com.cyrifen.drive.driver.data.repository;

import android.app.Application;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.i4_2;

import ji.Lazy;

import coroutine.context.SafeContinuation;

import coroutine.CoroutineSingletons;

import coroutines.internal.ContinuationImpl;

import xi.DefaultConstructorMarker;
import xi.Intrinsics;

/**
 * Holds both clients and the settings request as Lazy values, so each is built by its factory
 * rather than here.
 */
final public class LocationDataSource implements LocationRepository {
    private final Lazy fusedLocationClientLazy;
    private final Lazy settingsClientLazy;
    private final Lazy locationSettingsRequestLazy;

    public LocationDataSource(Application application, DefaultConstructorMarker marker) {
        this(application);
    }

    private LocationDataSource(Application application) {

        // Indices 0 and 1 select the client. checkLocationSettings casts the settings client to
        // k9.d_2, which only index 1 builds.
        this.fusedLocationClientLazy = i4_2.u(new LocationClientFactory(application, 0));
        this.settingsClientLazy = i4_2.u(new LocationClientFactory(application, 1));
        this.locationSettingsRequestLazy = i4_2.u(new a1.e_2(14));
    }

    public static final class InstanceAccessor {
        public InstanceAccessor(DefaultConstructorMarker marker) {
            this();
        }

        private InstanceAccessor() {
        }

        /**
         * Throws if setInstance has not run yet. The static getInstance below returns null in that
         * case instead.
         */
        public static LocationRepository getInstance() {
            LocationRepository instance = LocationDataSource.getInstance();
            if(instance == null) {
                Intrinsics.l("INSTANCE");
                throw null;
            }
            return instance;
        }
    }

    public static final InstanceAccessor Companion = new InstanceAccessor(null);

    private static LocationRepository instance;

    public static final LocationRepository getInstance() {
        return instance;
    }

    /**
     * Replaces any earlier instance without a check.
     */
    public static final void setInstance(LocationDataSource repository) {
        instance = repository;
    }

    /**
     * Suspends until the settings task completes. SettingsResultListener resumes it with the
     * result, or with a failure built from the ApiException.
     */
    public final Object checkLocationSettings(ContinuationImpl continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(com.bumptech.glide.e_2.E(continuation));

        final s8.e_2 client = (k9.d_2) this.settingsClientLazy.getValue();
        n9.g_2 request = (n9.g_2)this.locationSettingsRequestLazy.getValue();

        ba.h_2 task = ba.h_2.b();
        task.d = new b7.f0_2(14, request);
        task.b = 2426;

        v9.h_2 taskResult = client.c(0, task.a());

        SettingsResultListener listener = new SettingsResultListener(safeContinuation);
        taskResult.l(listener);

        // Returns the result if the listener already resumed, otherwise the suspended marker so
        // the caller suspends.
        Object x = safeContinuation.a();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return x;
    }

    public final Object getLastLocation(ContinuationImpl continuation) {
        return a4_2.h((n9.b_2) this.fusedLocationClientLazy.getValue(), continuation);
    }

    public final Object getLocationAvailability(ContinuationImpl continuation) {
        return a4_2.i((n9.b_2) this.fusedLocationClientLazy.getValue(), continuation);
    }
}
