/*
 * Holds the state the call map screen observes: the accepted call, the ETA and distance bar, the
 * walking line to the departure and whether the caller line is shown. The two load functions hand
 * work to helper classes that receive this view model and write back into its flows and LiveData.
 * WalkRouteLoader and WalkLineDrawer both feed applyEtaDistance and mutableWalkLineInfo, and
 * CallStatusEmitter feeds driverCallStatus.
 */
package app.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map
import format.Formats
import com.cyrifen.drive.driver.data.local.module.ClipboardHelper as ClipBoardManager
import app.departure.BottomInformationState
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.AcceptedBelriTia
import app.ui3.CallViewModel
import com.cyrifen.drive.driver.data.repository.CallRepository2
import com.cyrifen.drive.driver.data.repository.ThorRepository
import com.cyrifen.map.model.WalkLineInfo
import kotlinx.coroutines.launch

internal class CallMapViewModel(
    driverCallRepository: CallRepository2,
    val thorRepository: ThorRepository,
    @JvmField val clipBoardManager: ClipBoardManager,
) : CallViewModel() {

    @JvmField internal val event = androidx.lifecycle.ModeLiveData(1)

    internal val message = MutableLiveData<String>()

    /**
     * Yields the phase of the current accepted call, or null while no call is accepted.
     */
    internal val speechRequest = driverCallRepository.acceptedCalls().map { it?.phase }

    private val mutableIsLoading = MutableLiveData(true)

    internal val isLoading: LiveData<Boolean> = mutableIsLoading

    /**
     * Left internal and mutable so the route loader and the line drawer can set it, while
     * observers read walkLineInfo.
     */
    internal val mutableWalkLineInfo = MutableLiveData<WalkLineInfo>()

    internal val walkLineInfo: LiveData<WalkLineInfo> = mutableWalkLineInfo

    private val mutableMapEvent = androidx.lifecycle.ModeLiveData(1)

    @JvmField internal val mapEvent = mutableMapEvent

    private val mutableCallEvent = androidx.lifecycle.ModeLiveData(1)

    @JvmField internal val callEvents = mutableCallEvent

    /**
     * Placeholder bar shown until applyEtaDistance first emits; its last argument is an empty
     * action.
     */
    @JvmField internal val etaText = MutableStateFlow(
        BottomInformationState(
            " ",
            "",
            " ",
            "",
            " ",
            {

            }
        )
    )

    /**
     * True when the caller line should be shown; it starts false and is changed by
     * CallStatusEmitter.
     */
    internal val driverCallStatus = MutableStateFlow(false)

    /** The accepted call the screen shows, set by MapActivity. */
    @JvmField internal val callState = MutableLiveData<AcceptedBelriTia>()

    @JvmField internal val mapLoadingStatus = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            driverCallStatus.emit(
                false
            )
        }
    }

    /**
     * Builds a display text and a plain number for both the duration (seconds) and the distance
     * (meters), then emits one state with the departure address, or an empty string when it is
     * missing. Example: 5400 s and 1234 m give "1시간 30분" and "90", plus the km text and 1.234
     * passed through roundUpTenth.
     */
    internal suspend fun applyEtaDistance(belriTia: AcceptedBelriTia, distance: Double, duration: Int) {
        // Under an hour only whole minutes are shown, so 150 s gives "2분".
        val durationStr = if (duration < 3600) {
            "${duration / 60}분"
        } else {
            val hour = duration / 3600
            val minute = (duration % 3600) / 60
            val hourSuff = "${hour}시간"
            // Whole hours drop the minute part, so 7200 s gives "2시간".
            val minuteSuff = if (minute > 0) {
                "$hourSuff ${minute}분"
            } else {
                hourSuff
            }
            minuteSuff
        }

        // Below 1 km the meter format is used, so 850.0 stays in meters.
        val distanceStr = if (distance < 1_000) {
            Formats.formatMeters(distance)
        } else {
            Formats.formatKm(Formats.roundUpTenth(distance / 1_000))
        }

        etaText.emit(
            BottomInformationState(
                durationStr,
                (duration / 60).toString(),

                distanceStr,
                Formats.roundUpTenth(distance / 1_000).toString(),
                belriTia.callInfo?.departure?.addressInfo?.formattedAddress
                    ?: "",
                MapViewModelLambda(this, 0)
            )
        )
    }

    /** The call's caller line: shown for open or corporate calls and for a caller who is not the passenger. */
    internal fun loadStatus(belriTia: AcceptedBelriTia) = launchRequest { CallStatusEmitter(belriTia, this).emit() }

    /**
     * The walking route from the driver to the departure with its ETA; when no route can be had,
     * a straight line between the two is drawn instead.
     */
    internal fun loadWalkMap(belriTia: AcceptedBelriTia) =
        launchWithArgs({ WalkRouteLoader(belriTia, this).load() }) { WalkLineDrawer(belriTia, this).draw() }
}
