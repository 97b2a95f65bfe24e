/*
 * A Robolectric shadow that replaces the static LocationServices factories with dynamic proxies.
 * The fused client proxy dispatches on the method name. Last and current location come from the
 * platform LocationManager's GPS provider. requestLocationUpdates bridges a LocationCallback to a
 * platform LocationListener, and removeLocationUpdates undoes that through a shared map. The
 * settings proxy completes checkLocationSettings with success. All clients share LISTENERS, so a
 * callback registered through one client can be removed through another.
 */
package com.cyrifen.drive.driver.data.repository;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host has no Google Play services: the device's fused location client answers from the
 * platform's location manager (the last location a test or start/Device gave the GPS provider, and
 * its later positions to a requested callback), and the location settings are always satisfied.
 */
@Implements(LocationServices.class)
public class ShadowFusedLocationServices {
    /**
     * Maps each callback to the listener that wraps it, because removeUpdates needs that same
     * listener object. The map is static and outlives a test; entries leave only through
     * removeLocationUpdates.
     */
    private static final Map<LocationCallback, LocationListener> LISTENERS = new ConcurrentHashMap<>();

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        // Looked up once per client; the proxy's handler captures it for every later call.
        LocationManager manager = context.getSystemService(LocationManager.class);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLastLocation":
                        case "getCurrentLocation":
                            // This is null until some position reaches the GPS provider, and the
                            // task then completes with null.
                            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            return Tasks.forResult(location);
                        case "requestLocationUpdates":
                            // (request, callback, looper): the GPS provider's positions from now on
                            if (!(args[1] instanceof LocationCallback)) return Tasks.forResult(null);
                            LocationCallback callback = (LocationCallback) args[1];
                            // Wraps each platform position in a one-element LocationResult for the
                            // callback.
                            LocationListener listener = position -> callback.onLocationResult(LocationResult.create(List.of(position)));
                            LISTENERS.put(callback, listener);
                            // Uses the request's interval as the minimum time and a distance of 0,
                            // so every simulated position passes; args[2] is the looper that
                            // delivers them.
                            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, ((LocationRequest) args[0]).getIntervalMillis(), 0f, listener, (Looper) args[2]);
                            return Tasks.forResult(null);
                        case "removeLocationUpdates":
                            // Keyed by the same callback object that registered; an unknown
                            // callback or another argument type removes nothing.
                            LocationListener removed = args[0] instanceof LocationCallback ? LISTENERS.remove(args[0]) : null;
                            if (removed != null) manager.removeUpdates(removed);
                            return Tasks.forResult(null);
                        default:
                            // A void method must return null from the proxy; every other method
                            // gets a task already completed with null.
                            return method.getReturnType() == Void.TYPE ? null : Tasks.forResult(null);
                    }
                });
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        // Only checkLocationSettings answers, with a success status, so location settings always
        // count as satisfied; every other method returns null.
        return (SettingsClient) Proxy.newProxyInstance(SettingsClient.class.getClassLoader(),
                new Class<?>[]{SettingsClient.class}, (proxy, method, args) ->
                        method.getName().equals("checkLocationSettings") ? Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null))) : null);
    }
}
