/*
 * Supplies one of two Play services location clients for LocationDataSource, each built from the
 * stored Application, with the client chosen by index when invoke runs.
 */
package com.cyrifen.drive.driver.data.repository;

import android.app.Application;

import com.google.android.gms.location.LocationServices;

import kotlin.jvm.functions.Function0;

public final class LocationClientFactory implements Function0 {
    /**
     * LocationDataSource passes 0 and 1 here, one factory per lazy client.
     */
    public final int index;

    public final Application application;

    public LocationClientFactory(Application application, int id) {
        this.index = id;
        this.application = application;
    }

    /**
     * Each invoke builds a new client; LocationDataSource wraps the factory in LazyKt.lazy, so
     * each index is built once per LocationDataSource.
     */
    @Override
    public final Object invoke() {
        int i = this.index;
        Application application = this.application;

        // Only 0 is matched. Every other index, not just 1, builds the SettingsClient.
        switch (i) {
            case 0: {
                LocationDataSource.InstanceAccessor companion = LocationDataSource.Companion;
                return LocationServices.getFusedLocationProviderClient(application);
            }

            default: {
                LocationDataSource.InstanceAccessor companion = LocationDataSource.Companion;
                return LocationServices.getSettingsClient(application);
            }
        }
    }
}
