/*
 * Exposes a driver's call lifecycle through suspend functions that front a call-action API, an
 * insourcing API and a driver websocket channel. The stream getters return the channel's
 * properties unchanged, so every consumer shares the same channel streams. The action methods
 * first build a form with the driver's coordinates, then post it with the call id. All form
 * builders read location from one repository instance, fetched from a singleton accessor when this
 * object is constructed.
 */
package com.cyrifen.drive.driver.data.repository

import com.cyrifen.drive.driver.data.remote.api.DriveCallActionApi
import com.cyrifen.drive.driver.data.remote.api.InsourcingApi
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel
import dto.CommonDetailCode
import app.form.AcceptForm
import app.form.CancelReasonRequestForm
import app.form.DriverActionForm
import app.form.DriverCancelActionForm
import geo.Coordinate
import app.model.BelriTia as AcceptedCallTicket
import app.model.CallSource
import app.model.CancelReasonItem
import app.model.CancelRequestData

class CallRepository2(
    private val callService: DriveCallActionApi,
    private val driverChannel: DriverChannel,
    private val insourcingService: InsourcingApi,
) {
    /**
     * Resolved once per repository instance, so every form builder and lastLocation read from the
     * same location source.
     */
    private val locationRepository: LocationRepository2 = LocationDataSource.InstanceAccessor.getInstance()

    suspend fun syncCallInfo() {
        driverChannel.syncCallInformation()
    }

    fun socketStatus() = driverChannel.socketStatus

    fun gothamCalls() = driverChannel.gothamCall

    fun acceptedCalls() = driverChannel.acceptedCall

    fun candidateCalls() = driverChannel.candidateCall

    fun modifiedCallEvents() = driverChannel.modifiedCallEvent

    fun reallocateCallEvents() = driverChannel.reallocateCallEvent

    fun businessOffEvents() = driverChannel.businessOffEvent

    fun completeCallEvents() = driverChannel.completeCallEvent

    fun liveChatMessages() = driverChannel.liveChatMessage

    suspend fun notifyDepartureArrival(callId: Long, requestId: Long) {
        callService.postDepartureArrival(
            callId = callId,
            locationForm = buildActionForm(requestId)
        )
    }

    suspend fun startDriving(callId: Long, requestId: Long) {
        callService.startDriving(
            callId = callId,
            locationForm = buildActionForm(requestId)
        )
    }

    suspend fun refreshLocation() {
        locationRepository.checkLocationSettings()
    }

    suspend fun startLocationUpdates() {
        driverChannel.startUpdateLocation()
    }

    suspend fun stopLocationUpdates() {
        driverChannel.stopUpdateLocation()
    }

    suspend fun acceptCall(callId: Long, ticket: AcceptedCallTicket) {
        callService.acceptCall(
            callId = callId,
            releaseHistoryId = ticket.id,
            acceptForm = buildAcceptForm(ticket)
        )
    }

    /**
     * Each location component defaults to 0.0 on its own, so a missing location sends the
     * coordinate (0.0, 0.0) rather than failing.
     */
    suspend fun buildAcceptForm(
        ticket: AcceptedCallTicket
    ): AcceptForm {
        val location = locationRepository.getLocationAvailability()

        val bookingInfo = ticket.callInfo

        // Only the INSOURCING and CORPORATE buyers map to "INSOURCING". Any other buyer, or a null
        // callInfo, falls to the else branch. For example, a ticket with callInfo null yields the
        // else receiver.
        val receiver: String = when (bookingInfo?.buyer) {
            CallSource.INSOURCING,
            CallSource.CORPORATE,
                -> "INSOURCING"

            else -> "TMAP"
        }

        // Arguments are positional, so their order must match the AcceptForm constructor.
        // acceptFrom contributes its enum constant name rather than the value itself.
        return AcceptForm(
            receiver,
            Coordinate(
                lat = location?.latitude ?: 0.0,
                lon = location?.longitude ?: 0.0
            ),
            false,
            bookingInfo?.paymentInfo?.paymentCategory,
            bookingInfo?.fare,
            ticket.acceptFrom.name,
            bookingInfo?.bonusCallExternalId,
        )
    }

    suspend fun cancelCall(callId: Long, request: CancelRequestData) {
        callService.cancelCall(
            callId = callId,
            callActionForm = buildCancelForm(request)
        )
    }

    suspend fun clearAcceptedCall() = driverChannel.clearAcceptedCall()

    /**
     * Unlike buildActionForm, this builder does not fall back to the last location. When
     * availability returns null, the form carries (0.0, 0.0).
     */
    suspend fun buildCancelForm(
        request: CancelRequestData
    ): DriverCancelActionForm {
        val location = locationRepository.getLocationAvailability()
        val callId = request.callId
        val cancelReason = request.reason
        val cancelCode = request.reasonCode

        // The code goes first and the reason text second, which matches the positional order of
        // CancelReasonRequestForm.
        val cancelReasonRequest = CancelReasonRequestForm(
            cancelCode,
            cancelReason,
        )

        return DriverCancelActionForm(
            callId,
            Coordinate(
                lat = location?.latitude ?: 0.0,
                lon = location?.longitude ?: 0.0
            ),
            false,
            cancelReasonRequest,
        )
    }

    suspend fun buildActionForm(requestId: Long): DriverActionForm {
        // The last location is tried only when the availability lookup returns null. The
        // coordinates become 0.0 only when both lookups return null.
        val location =
            locationRepository.getLocationAvailability() ?: locationRepository.getLastLocation()

        return DriverActionForm(
            requestId,
            Coordinate(
                lat = location?.latitude ?: 0.0,
                lon = location?.longitude ?: 0.0
            ),
            false,
        )
    }

    suspend fun completeDriving(callId: Long, requestId: Long) {
        callService.completeDriving(
            callId = callId,
            locationForm = buildActionForm(requestId)
        )
    }

    /**
     * The insourcing fetch runs before the channel update. If that fetch throws, the channel's
     * accepted call is left unchanged.
     */
    suspend fun updateAcceptedCall(driverId: Long, callId: Long) {
        driverChannel.updateAcceptedCall(
            call = insourcingService.getInsourcingCall(
                driverId = driverId,
                callId = callId
            )
        )
    }

    /**
     * The result of getPassengerPhones is copied into a List, whatever collection type the service
     * returns.
     */
    suspend fun fetchPassengerPhones(
        driverId: Long,
        latestCallId: Long
    ) = insourcingService.getPassengerPhones(driverId, latestCallId).toList()

    suspend fun fetchCancelReasons(): List<CancelReasonItem> {
        val commonDetailCodes: List<CommonDetailCode> =
            callService.getCancelReasonCodes(specialCancelReason = true)
        // Each server code becomes one item, in the same order, with the third constructor
        // argument always false. An empty code list yields an empty result.
        val cancelReasonItemList: List<CancelReasonItem> = commonDetailCodes.map {
            CancelReasonItem(
                it.commonDetailCode,
                it.commonDetailCodeName,
                false,
            )

        }
        return cancelReasonItemList.toList()
    }

    suspend fun checkAcceptedBelriTia() =
        driverChannel.hasAcceptedBelriTia()

    suspend fun fetchSafeDrivingNotice() =
        callService.getSafeDrivingNotice()

    /**
     * Accepts the offered ticket; the call id is the ticket's own.
     */
    suspend fun requestStartCall(ticket: AcceptedCallTicket) {
        // The ticket id is passed twice through acceptCall: once as the call id and once as
        // releaseHistoryId.
        acceptCall(ticket.id, ticket)
    }

    /**
     * Each call-list ticket the channel delivers.
     */
    fun callUpdates() = driverChannel.gothamCall

    /**
     * Reloads the driver's call from the server while the ticket is shown.
     */
    suspend fun syncCurrentCall(ticket: AcceptedCallTicket) {
        // This performs the same channel sync that syncCallInfo does.
        driverChannel.syncCallInformation()
    }

    /**
     * Returns the stored last location directly, skipping the availability lookup that the form
     * builders try first.
     */
    suspend fun lastLocation() = locationRepository.getLastLocation()
}
