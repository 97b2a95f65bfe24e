package com.cyrifen.drive.driver.data.repository;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host has no Google Play services: the device's fused location client answers from the
 * platform's location manager (the last location a test gave the GPS provider), and the location
 * settings are always satisfied.
 */
@Implements(LocationServices.class)
public class ShadowFusedLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLastLocation":
                        case "getCurrentLocation":
                            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            return Tasks.forResult(location);
                        default:
                            return method.getReturnType() == Void.TYPE ? null : Tasks.forResult(null);
                    }
                });
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return (SettingsClient) Proxy.newProxyInstance(SettingsClient.class.getClassLoader(),
                new Class<?>[]{SettingsClient.class}, (proxy, method, args) ->
                        method.getName().equals("checkLocationSettings") ? Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null))) : null);
    }
}
