/*
 * Sets up a driver at work who holds an accepted call, for call tests. It resets the process-wide
 * preferences and location source and fixes the device position. It then builds a fresh
 * AppComponent, creates and logs in the driver, turns business on and connects the call channel.
 * Next it creates a call near the driver, takes the first offer that arrives on the channel and
 * requests it, and waits until the channel reports the call accepted. close and complete must be
 * used on this same instance, because they rely on its channel and repositories.
 */
package app.call2

import android.app.Application
import android.location.Location
import android.location.LocationManager
import app.di.AppComponent
import app.model.BelriTia
import app.model.CallModels
import app.registration.SignedUpDriver.Companion.waitFor
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref
import com.cyrifen.drive.driver.data.remote.api.CallApi
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel
import com.cyrifen.drive.driver.data.repository.AuthRepository
import com.cyrifen.drive.driver.data.repository.CallRepository2
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.data.repository.LocationDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import modules.AppModule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandIn

/**
 * A driver at work on this device (dev hosts of the stand-in, SMS login, business on, the call
 * channel connected) who accepted a call of the list from its ticket, as the ticket screen does.
 * Needs the ShadowFusedLocationServices shadow.
 */
class InCallDriver(app: Application, name: String, phone: String, call: Map<String, Any> = emptyMap()) {
    val component: AppComponent
    val driverId: Long
    val callId: Long
    val callRepository: CallRepository2
    val businessRepository: DriverLocationRepository
    val channel: DriverChannel

    init {
        StandIn.start()
        HiddenSettingPref.setInstance(null)
        HiddenSettingPref.initialize(app)
        // Set before the component is built below, so the component's repositories see it.
        HiddenSettingPref.getInstance().serverType = 1
        AppPreferences.setInstance(null)
        AppPreferences.initialize(app)
        // The call created below starts 0.001 degrees north and east of this position.
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.5000; longitude = 127.0000 })
        // the process-wide location source of an earlier test would report that test's position
        LocationDataSource.setInstance(null)
        LocationDataSource.getInstance(app)
        // A component of its own per instance keeps repositories from earlier tests out of this
        // one.
        component = AppComponent(AppModule(app))
        driverId = StandIn.createDriver(name, phone, "900101")
        runBlocking {
            (component.driverRepository2.get() as DriverRepository2).verifyAuthCode(name, "900101", phone)
            (component.authRepository.get() as AuthRepository).login(name, phone, "900101", ShadowToast.getTextOfLatestToast().substringAfter(": "))
        }
        callRepository = component.callRepository2.get() as CallRepository2
        businessRepository = component.driverLocationRepository.get() as DriverLocationRepository
        channel = component.driverChannelApi.get() as DriverChannel
        // Business must be on before the channel connects and offers can arrive.
        runBlocking { businessRepository.turnBusinessOn() }
        val offers = mutableListOf<BelriTia>()
        // The collector starts before connect, so no offer sent right after the connection is
        // lost.
        CoroutineScope(Dispatchers.Main).launch { channel.gothamCall.collect { offers.add(it) } }
        channel.connect()
        // The server records the socket once the channel has joined; calls created before that
        // would not be offered.
        waitFor { StandIn.driver(driverId)["socket"] != null }
        // Entries in call replace the defaults with the same key, so passing fare 30000 overrides
        // 21000.
        callId = StandIn.createCall(mapOf("start" to mapOf("lat" to 37.5010, "lon" to 127.0010, "name" to "역삼역"),
            "end" to mapOf("lat" to 37.5400, "lon" to 127.0500, "name" to "성수역"), "fare" to 21000) + call)
        waitFor { offers.isNotEmpty() }
        // Requests the first offer, whatever call it is.
        runBlocking { callRepository.requestStartCall(offers[0]) }
        waitFor { channel.acceptedCall.value?.phase == CallModels.CallPhase.ACCEPTED_N_MOVING }
    }

    /** Disconnects the channel: a collector left on the process-wide socket client holds later tests' messages back. */
    fun close() {
        channel.disconnect()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The call's phase on the server. */
    fun serverPhase(): CallModels.CallPhase? = runBlocking { (component.callApi.get() as CallApi).getCall(callId)?.callPhase }

    /** Drives the call to its end with the host's steps: arrival, start and completion. */
    fun complete() {
        // Each step waits for the server's phase before the next one, because the server refuses a
        // step sent out of order.
        val host = CallViewModel(androidx.lifecycle.SavedStateHandle(), callRepository, businessRepository)
        host.sendEvent(CallStartedEvent(callId))
        waitFor { serverPhase() == CallModels.CallPhase.DEPARTURE_ARRIVAL }
        host.sendEvent(CallEndedEvent(callId))
        waitFor { serverPhase() == CallModels.CallPhase.DRIVING }
        host.sendEvent(CallElapsedEvent(callId))
        waitFor { serverPhase() == CallModels.CallPhase.COMPLETED }
    }
}
