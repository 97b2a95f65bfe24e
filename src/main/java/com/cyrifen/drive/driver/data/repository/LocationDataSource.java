/*
 * Provides device location and location-settings checks through Play services from one shared
 * instance, which getInstance(Application) creates or setInstance stores. Three lazy values, two
 * clients from LocationClientFactory and one settings request, are built on first use and then
 * reused. Each suspending method hands the client's Task to TasksKt.await. Until an instance is
 * stored, the no-argument getInstance returns null and InstanceAccessor.getInstance throws.
 */
package com.cyrifen.drive.driver.data.repository;

import android.app.Application;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsClient;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.tasks.TasksKt;

final public class LocationDataSource implements LocationRepository2 {
    private final Lazy fusedLocationClientLazy;
    private final Lazy settingsClientLazy;
    private final Lazy locationSettingsRequestLazy;

    /**
     * The DefaultConstructorMarker is not read; this constructor only forwards the Application to
     * the private one.
     */
    public LocationDataSource(Application application, DefaultConstructorMarker marker) {
        this(application);
    }

    private LocationDataSource(Application application) {

        // Indices 0 and 1 select the client. checkLocationSettings casts the settings client to
        // SettingsClient, which only index 1 builds.
        this.fusedLocationClientLazy = LazyKt.lazy(new LocationClientFactory(application, 0));
        this.settingsClientLazy = LazyKt.lazy(new LocationClientFactory(application, 1));
        // The settings request wraps a single high-accuracy LocationRequest with a 10,000 ms
        // interval and is built only when checkLocationSettings first needs it.
        this.locationSettingsRequestLazy = LazyKt.lazy(() -> new LocationSettingsRequest.Builder().addLocationRequest(new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build()).build());
    }

    public static final class InstanceAccessor {
        public InstanceAccessor(DefaultConstructorMarker marker) {
            this();
        }

        private InstanceAccessor() {
        }

        public static LocationRepository2 getInstance() {
            LocationRepository2 instance = LocationDataSource.getInstance();
            // A null instance is reported under the name INSTANCE; the throw null after it is
            // never reached because throwUninitializedPropertyAccessException always throws.
            if(instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                throw null;
            }
            return instance;
        }
    }

    public static final InstanceAccessor Companion = new InstanceAccessor(null);

    private static LocationRepository2 instance;

    public static final LocationRepository2 getInstance() {
        return instance;
    }

    /**
     * Creates the shared instance on the first call; later calls keep it.
     */
    public static final LocationRepository2 getInstance(Application application) {
        // Only the first instance is kept: a later call with another Application still returns the
        // one built from the first Application.
        if (instance == null) {
            instance = new LocationDataSource(application);
        }
        return instance;
    }

    /**
     * Overwrites the shared instance; passing null lets the next getInstance(Application) build a
     * fresh one.
     */
    public static final void setInstance(LocationDataSource repository) {
        instance = repository;
    }

    public final Object checkLocationSettings(Continuation<? super LocationSettingsResponse> continuation) {
        final SettingsClient client = (SettingsClient) this.settingsClientLazy.getValue();
        LocationSettingsRequest request = (LocationSettingsRequest)this.locationSettingsRequestLazy.getValue();

        // Resumes with the response, or throws the task's ApiException in the caller.
        return TasksKt.await(client.checkLocationSettings(request), continuation);
    }

    public final Object getLastLocation(Continuation<? super Location> continuation) {
        // Resumes with the fused client's last known location, which can be null when none is
        // cached.
        return TasksKt.await(((FusedLocationProviderClient) this.fusedLocationClientLazy.getValue()).getLastLocation(), continuation);
    }

    public final Object getLocationAvailability(Continuation<? super Location> continuation) {
        // Requests a fresh high-accuracy fix with a null cancellation token and resumes with that
        // Location.
        return TasksKt.await(((FusedLocationProviderClient) this.fusedLocationClientLazy.getValue()).getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null), continuation);
    }
}
