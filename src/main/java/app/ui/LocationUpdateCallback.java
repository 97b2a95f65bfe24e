/*
 * A location callback that sends each location in a result, in list order, into the channel of the
 * ProducerScope it was given.
 */
package app.ui;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import coroutines.CoroutineBuilders;

import channels.ChannelScope;

import kotlinx.coroutines.channels.ProducerScope;

public final class LocationUpdateCallback extends LocationCallback {
    public final ProducerScope emitter;

    public LocationUpdateCallback(ProducerScope producerScope) {
        this.emitter = producerScope;
    }

    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationResult(LocationResult locationResult) {
        for (Location location : locationResult.getLocations()) {
            ProducerScope producerScope = this.emitter;
            // Locations that arrive after the scope is no longer active are skipped. trySend does
            // not suspend and its result is ignored, so a location is dropped if the channel
            // cannot take it. The scope must be a ChannelScope for the cast below.
            if (CoroutineBuilders.isActive(producerScope)) {
                ((ChannelScope) producerScope).channel.trySend(location);
            }
        }
    }
}
