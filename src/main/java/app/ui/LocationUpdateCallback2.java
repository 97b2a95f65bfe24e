/*
 * Feeds location updates into a coroutine producer's channel. Each location delivered in a result
 * is sent to the channel while the producer is active. When availability reports no location, it
 * builds a task that runs against the stored LocationRequester and executes it through the
 * location client. Failures of that task are handed to a LocationSettingsFailureListener tied to
 * the same producer. The three constructor arguments are kept for the callback's lifetime and
 * shared by both callbacks.
 */
package app.ui;

import android.location.Location;

import apicall.BottomSheetCallbackTask;

import channels.ChannelScope;
import channels.ProducerScope;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import coroutines.CoroutineBuilders;

import java.util.Iterator;
import java.util.List;

import locationapi.LocationCallback;
import locationapi.LocationRequester;

import locationclient.LocationCallbackHolder;

import runtime.Intrinsics;

import viewmodel.EmploymentInsuranceViewModel;

public final class LocationUpdateCallback2 extends LocationCallback {
    /**
     * This producer both receives locations and is handed to the failure listener.
     */
    public final ProducerScope locationChannel;

    public final LocationCallbackHolder locationClient;

    public final LocationRequester locationRequester;

    public LocationUpdateCallback2(ProducerScope producerScope, LocationCallbackHolder locationCallbackHolder, LocationRequester locationRequester) {
        this.locationChannel = producerScope;
        this.locationClient = locationCallbackHolder;
        this.locationRequester = locationRequester;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        Intrinsics.checkNotNullParameter("locationAvailability", locationAvailability);
        // Status values of 1000 and above mean no location is available.
        int locationStatus = locationAvailability.d;
        // Values below 1000 mean a location is available, so nothing is done.
        if (locationStatus < 1000) {
            return;
        }
        b4_2.w("location is NOT available");
        // The task wraps the requester in an EmploymentInsuranceViewModel. Only the failure
        // outcome of the executed task is observed here; success gets no listener.
        BottomSheetCallbackTask builder = BottomSheetCallbackTask.create();
        builder.runner = new EmploymentInsuranceViewModel(14, this.locationRequester);
        builder.methodKey = 2426;
        locationClient.execute(0, builder.build()).addOnFailureListener(new LocationSettingsFailureListener(this.locationChannel, 2));
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter("result", locationResult);
        // Walks the locations held in the result's list field in their stored order.
        Iterator it = ((List<Location>) locationResult.a).iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            ProducerScope producerScope = this.locationChannel;
            if (hasNext) {
                Location location = (Location) it.next();
                // Forward each location only while the producer is still active.
                if (CoroutineBuilders.isActive(producerScope)) {
                    // The send result is not checked, so the loop moves on to the next location
                    // whether or not this one was accepted.
                    Intrinsics.checkNotNull(location);
                    ((ChannelScope) producerScope).channel.trySend(location);
                }
            } else {
                return;
            }
        }
    }
}
