/*
 * Feeds a map renderer's location provider with smoothed positions from the fused location client.
 * Once the lifecycle reaches created, it seeds the provider with the current fix, or a fixed
 * default coordinate when there is none. It then collects periodic location updates and
 * resubscribes after a pause on error. Each new fix is paired with the provider's current location
 * to build a PositionInterpolator. The provider is handed that interpolator together with the 1000
 * ms update period.
 */
package com.cyrifen.map

import android.content.Context
import android.location.Location
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.skt.tmap.navirenderer.location.LocationInterpolator
import com.skt.tmap.navirenderer.location.SimpleLocationProvider
import com.skt.tmap.vsm.location.VSMLocationData
import com.skt.tmap.vsm.location.VSMLocationProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.retryWhen

class VsmLocationRepository(
    context: Context,
    lifecycleScope: LifecycleCoroutineScope
) {
    /**
     * Exposes the same SimpleLocationProvider through the VSMLocationProvider interface that
     * consumers use.
     */
    val provider: VSMLocationProvider
        get() = vsmLocationProvider
    private val vsmLocationProvider: SimpleLocationProvider = SimpleLocationProvider()
    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }
    /**
     * Interval and fastest interval both equal GPS_PERIOD_MS, so fixes arrive about as often as
     * the duration given to each interpolator.
     */
    private val locationRequest: LocationRequest by lazy {
        LocationRequest.create().apply {
            interval = GPS_PERIOD_MS.toLong()
            fastestInterval = GPS_PERIOD_MS.toLong()
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }
    }
    private var positionInterpolator: PositionInterpolator? = null

    suspend fun getCurrentLocation(): Location? = fusedLocationProviderClient.awaitCurrentLocation()

    suspend fun getLastLocation(): Location? = fusedLocationProviderClient.awaitLastLocation()

    /**
     * VSMLocationData takes longitude before latitude.
     */
    private fun Location.fromLocation(): VSMLocationData {
        return VSMLocationData(longitude, latitude, bearing, accuracy)
    }

    /**
     * Both setFrom and setTo must be called before getPosition; otherwise the lateinit fields
     * throw on access.
     */
    inner class PositionInterpolator : LocationInterpolator {
        private lateinit var from: VSMLocationData
        private lateinit var to: VSMLocationData
        private var interpolator: Interpolator

        constructor() {
            interpolator = LinearInterpolator()
        }

        constructor(interpolator: Interpolator) {
            this.interpolator = interpolator
        }

        fun setFrom(pos: VSMLocationData): PositionInterpolator {
            from = pos
            return this
        }

        fun setTo(pos: VSMLocationData): PositionInterpolator {
            to = pos
            return this
        }

        /**
         * The input fraction is first eased by the interpolator, and any eased value outside 0..1
         * returns an endpoint unchanged.
         */
        override fun getPosition(value: Float): VSMLocationData {
            var value = value
            value = interpolator.getInterpolation(value)

            if (value < 0.0) {
                return from
            }

            if (value > 1.0) {
                return to
            }

            val lon =
                from.getLongitude() + ((to.getLongitude() - from.getLongitude()) * value)
            val lat =
                from.getLatitude() + ((to.getLatitude() - from.getLatitude()) * value)

            // Take the shorter way around the circle when the bearings are more than 180 degrees apart
            var angle1 = from.bearing
            var angle2 = to.bearing
            // Example: from 350 and to 10 differ by 340, and to is smaller, so angle2 becomes 370;
            // at 0.5 the bearing is 360 % 360 = 0 instead of swinging through 180.
            if (Math.abs(angle2 - angle1) > 180) {
                if (angle2 > angle1) {
                    angle1 += 360.0.toFloat()
                } else {
                    angle2 += 360.0.toFloat()
                }
            }
            val bear = (angle1 + (angle2 - angle1) * value) % 360

            // Accuracy blends linearly like the coordinates, so the reported error radius changes
            // gradually as well.
            val accuracy = from.getAccuracy() + (to.getAccuracy() - from.getAccuracy()) * value

            return VSMLocationData(lon, lat, bear, accuracy)
        }
    }

    /**
     * Passing the same position for both ends yields a stationary result for the whole period.
     */
    internal fun setSmoothPositionData(lastPosition: VSMLocationData, currentPosition: VSMLocationData) {
        val locationInterpolator = PositionInterpolator()
            .setFrom(lastPosition)
            .setTo(currentPosition)

        positionInterpolator = locationInterpolator
        vsmLocationProvider.setInterpolator(
            locationInterpolator,
            GPS_PERIOD_MS.toLong()
        )
    }

    /**
     * A null location falls back to the default coordinates, with bearing and accuracy set to 0.
     */
    private fun setUpInitialPosition(initLocation: Location?) {
        val initialLocationData = initLocation?.fromLocation()
            ?: VSMLocationData(DEFAULT_LONGITUDE, DEFAULT_LATITUDE, 0f, 0f)
        setSmoothPositionData(initialLocationData, initialLocationData)
    }

    companion object {
        private const val GPS_PERIOD_MS = 1000
        const val DEFAULT_LATITUDE = 37.566656
        const val DEFAULT_LONGITUDE = 126.978421
    }

    init {
        lifecycleScope.launchWhenCreated {
            // The initial position is installed before subscribing, so the provider already has an
            // interpolator when the first update arrives.
            setUpInitialPosition(fusedLocationProviderClient.awaitCurrentLocation())
            fusedLocationProviderClient.locationUpdates(locationRequest)
                .retryWhen { cause, attempt ->
                    log("location error : $cause")
                    // The predicate always returns true, so the flow resubscribes indefinitely,
                    // each time after 3000 ms.
                    delay(GPS_PERIOD_MS.toLong() * 3)
                    true
                }
                .collect { locationResult ->
                    val received = locationResult.fromLocation()
                    // Starting from the provider's reported location, rather than the previous
                    // fix, continues from where it currently stands; when it has none, the new fix
                    // serves as both ends.
                    setSmoothPositionData(vsmLocationProvider.location ?: received, received)
                }
        }
    }
}
