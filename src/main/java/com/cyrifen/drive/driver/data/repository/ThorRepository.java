/*
 * Requests a pedestrian route between two coordinate pairs from PedestrianApi.
 */
package com.cyrifen.drive.driver.data.repository;

import com.cyrifen.drive.driver.data.remote.api.PedestrianApi;
import app.form.ThorRequestForm;
import geo.Coordinate;
import app.driver2.Waypoint;

import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ThorRepository {
    public static final int $stable = 8;
    private final PedestrianApi apiService;

    public ThorRepository(PedestrianApi apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    public final Object getPedestrianDirection(double d, double d3, double d4, double d5, Continuation<? super app.driver2.PedestrianDto> continuation) {
        // The form gets a two-element waypoint list, first (d, d3) then (d4, d5); its other
        // arguments are fixed at null, 1 and null, and the API's result or suspension marker is
        // returned.
        return this.apiService.getPedestrianDirection(new ThorRequestForm(null, Arrays.asList(new Waypoint[]{new Waypoint(new Coordinate(d, d3)), new Waypoint(new Coordinate(d4, d5))}), 1, null), continuation);
    }
}
