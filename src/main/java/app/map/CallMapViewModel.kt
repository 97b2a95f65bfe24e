package app.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.call.waiting.MappedFlow
import app.clipboard.ClipBoardManager
import app.departure.BottomInformationState
import app.flow.createHolder
import app.model.AcceptedBelriTia
import app.ui3.CallViewModel
import com.google.android.gms.internal.measurement.d5_2
import com.cyrifen.drive.driver.data.repository.CallRepository2
import com.cyrifen.drive.driver.data.repository.ThorRepository
import com.cyrifen.map.model.WalkLineInfo
import kotlinx.coroutines.launch

internal class CallMapViewModel(
    driverCallRepository: CallRepository2,
    val thorRepository: ThorRepository,
    val clipBoardManager: ClipBoardManager,
) : CallViewModel() {

    internal val event = androidx.lifecycle.j(1)

    internal val message = MutableLiveData<String>()

    internal val speechRequest = MappedFlow(driverCallRepository.acceptedCalls(), 5)

    private val mutableIsLoading = MutableLiveData(true)

    internal val isLoading: LiveData<Boolean> = mutableIsLoading

    internal val mutableWalkLineInfo = MutableLiveData<WalkLineInfo>()

    internal val walkLineInfo: LiveData<WalkLineInfo> = mutableWalkLineInfo

    private val mutableMapEvent = androidx.lifecycle.j(1)

    internal val mapEvent = mutableMapEvent

    private val mutableCallEvent = androidx.lifecycle.j(1)

    internal val callEvent = mutableCallEvent

    /**
     * Shown strings start as single spaces and lengths as empty until applyEtaDistance emits.
     */
    internal val etaText = createHolder(
        BottomInformationState(
            etaString = " ",
            etaLength = "",
            distanceString = " ",
            distanceLength = "",
            departAddress = " ",
            changeEtaType = {

            }
        )
    )

    internal val driverCallStatus = createHolder(false)

    internal val loadingStatus = createHolder(false)

    init {
        viewModelScope.launch {
            driverCallStatus.emit(
                false
            )
        }
    }

    /**
     * duration is in seconds, truncated to whole minutes. For example, 119 gives "1분", 3599 gives
     * "59분", 3660 gives "1시간 1분", and 7200 gives "2시간" because a zero minute part is omitted.
     */
    internal suspend fun applyEtaDistance(belriTia: AcceptedBelriTia, distance: Double, duration: Int) {
        val durationStr = if (duration < 3600) {
            "${duration / 60}분"
        } else {
            val hour = duration / 3600
            val minute = (duration % 3600) / 60
            val hourSuff = "${hour}시간"
            val minuteSuff = if (minute > 0) {
                "$hourSuff ${minute}분"
            } else {
                hourSuff
            }
            minuteSuff
        }

        // From 1000 upward, distance is divided by 1000 before formatting, so 2500 becomes 2.5.
        val distanceStr = if (distance < 1_000) {
            d5_2.C(distance)
        } else {
            d5_2.z(d5_2.V(distance / 1_000))
        }

        // etaLength is always total minutes, so 3660 gives "61". distanceLength always uses
        // distance / 1000, even below 1000. A missing departure address becomes "".
        etaText.emit(
            BottomInformationState(
                etaString = durationStr,
                etaLength = (duration / 60).toString(),

                distanceString = distanceStr,
                distanceLength = d5_2.V(distance / 1_000).toString(),
                departAddress = belriTia.callInfo?.departure?.addressInfo?.formattedAddress
                    ?: "",
                changeEtaType = {

                }
            )
        )
    }

}
