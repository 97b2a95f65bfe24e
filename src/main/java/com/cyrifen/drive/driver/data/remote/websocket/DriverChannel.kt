/*
 * Contract of the call channel over the dispatch websocket. Values that always have a current
 * state, the socket status and the held call, are StateFlows. One-off signals are SharedFlows, so
 * collectors react to each emission. The nested enums fix the wire strings: Command for messages
 * the app sends, and CommandType and ResultCode for parsing received ones through lazily built
 * lookup maps.
 */
package com.cyrifen.drive.driver.data.remote.websocket

import android.location.Location
import app.driver2.LiveChatMessage
import app.dto.AcceptedCallDto
import app.model.AcceptedBelriTia
import app.model.BelriTia
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The driver's call channel: the websocket with the dispatch server plus the calls it triggers.
 * The service connects and disconnects it; the call screens read its flows.
 */
interface DriverChannel {
    /**
     * The current socket state; because it is a StateFlow, a new collector gets it at once.
     */
    val socketStatus: StateFlow<WebSocketState>

    /** Call-list tickets offered over the socket. */
    val gothamCall: Flow<BelriTia>

    /** Recommended calls offered to this driver. */
    val candidateCall: Flow<BelriTia>

    /** The call the driver holds, null while none. */
    val acceptedCall: StateFlow<AcceptedBelriTia?>

    /**
     * These four carry no data: each emission is the event itself.
     */
    val modifiedCallEvent: SharedFlow<Unit>
    val completeCallEvent: SharedFlow<Unit>
    val reallocateCallEvent: SharedFlow<Unit>
    val businessOffEvent: SharedFlow<Unit>

    /** true asks the service to start location updates, false to stop them. */
    val locationUpdate: SharedFlow<Boolean>
    /**
     * Chat messages received over the socket.
     */
    val liveChatMessage: SharedFlow<LiveChatMessage>

    fun connect()

    fun disconnect()

    fun releaseTicket(isUserAction: Boolean)

    suspend fun hasAcceptedBelriTia(): Boolean

    suspend fun startUpdateLocation()

    suspend fun stopUpdateLocation()

    /** Reloads the driver's active call from the server. */
    suspend fun syncCallInformation()

    /**
     * Sets the held call from this DTO. acceptedCall holds a different type, so the implementation
     * converts it.
     */
    suspend fun updateAcceptedCall(call: AcceptedCallDto)

    /** Empties the accepted call (the driver cancelled it). */
    suspend fun clearAcceptedCall()

    /** Reports the position; a null location reports only the state. */
    fun updateLocation(location: Location?, extraInfo: ExtraInfo)

    /**
     * What updateLocation needs besides the position; LocationState below implements it.
     */
    interface ExtraInfo {
        val isBackground: Boolean
    }

    /** What the service knows when it reports a position: app in background, and the last error. */
    data class LocationState(
        override val isBackground: Boolean,
        val cause: Throwable? = null,
    ) : ExtraInfo

    /** Messages the app sends; the wire string is the constant's name. */
    enum class Command {
        SIGN_IN,
        HEALTH_UPSTREAM,
        ACK_HEALTH_DOWNSTREAM;

        val cmd: String
            get() = name
    }

    /** Messages the server sends, by their `cmd` string. Unknown strings map to NOT_DEFINED. */
    enum class CommandType(val cmd: String) {
        SIGN_IN("SIGN_IN"),
        CHAT_MESSAGE("CHAT_MESSAGE"),
        BUSINESS_OFF("BUSINESS_OFF"),
        ON_ALLOC_STATUS_MODIFIED("ON_ALLOC_STATUS_MODIFIED"),
        ON_CALL_STATUS_MODIFIED("ON_CALL_STATUS_MODIFIED"),
        ON_ALLOC_STATUS("ON_ALLOC_STATUS"),
        ON_CALL_REALLOCATED("ON_CALL_REALLOCATED"),
        CALL_STATUS("CALL_STATUS"),
        HEALTH_DOWNSTREAM("HEALTH_DOWNSTREAM"),
        /**
         * The same string as Command.ACK_HEALTH_DOWNSTREAM, which the app sends.
         */
        ACK_HEALTH_DOWNSTREAM("ACK_HEALTH_DOWNSTREAM"),
        CALL_LIST_ADD("CALL_LIST_ADD"),
        CALL_LIST_REMOVE("CALL_LIST_REMOVE"),
        CALL_LIST_MODIFY("CALL_LIST_MODIFY"),
        CALL_MODIFY("CALL_MODIFY"),
        /**
         * It is in the map under its own string, so a server message that literally says
         * NOT_DEFINED also maps to it.
         */
        NOT_DEFINED("NOT_DEFINED");

        companion object {
            /**
             * Built on first access from entries keyed by cmd, so "CALL_MODIFY" maps to
             * CALL_MODIFY. get on a missing key answers null, so the NOT_DEFINED fallback is the
             * caller's job.
             */
            @JvmStatic
            val commandTypeMap: Lazy<Map<String, CommandType>> = lazy { entries.associateBy { it.cmd } }
        }
    }

    /** The `result` of a server message; a missing or unknown one is NONE. */
    enum class ResultCode(val code: String) {
        NONE(""),
        OK("OK"),
        WRONG_SESSION("WRONG_SESSION");

        companion object {
            /**
             * Keyed by code in the same lazy way. A missing code answers null here too, and
             * falling back to NONE is the caller's job.
             */
            @JvmStatic
            val resultCodeMap: Lazy<Map<String, ResultCode>> = lazy { entries.associateBy { it.code } }
        }
    }
}
