/*
 * Writes the manual-transmission flag to the driver app settings and to local preferences, marks
 * the driver available, and returns the state showing START_SERVICE.
 */
package app.registration

import logging.Logger
import com.cyrifen.drive.driver.data.local.preference.AppPreferences

/**
 * 수동 변속 가능 여부를 기사 앱 설정과 로컬 설정에 반영합니다.
 * 이후 서비스 시작 화면으로 분기합니다.
 */
class SetTransmissionCoroutine(
    private val startService: StartServiceWithRepositories,
) {
    suspend operator fun invoke(state: RegisterResultState): RegisterResultState {
        val isAvailable = startService.isManualTransmissionAvailable
        // Failures are only logged, so the flow continues. The preference write runs only if
        // setSettings returned without throwing.
        runCatching {
            startService.driverAppRepository.setSettings(
                wantManualMission = isAvailable,
            )
            runCatching { AppPreferences.getInstance().wantManualMission = isAvailable }
                .onFailure { Logger.e("cannot set TRANSMISSION ( available to drive manual transmission : $isAvailable)") }
        }.onFailure { Logger.e("cannot set TRANSMISSION ( available to drive manual transmission : $isAvailable)") }
        // This call is outside runCatching, so its exceptions propagate.
        startService.driverRepository.setApprovedToAvailable()
        return state.showing(RegisterStep.START_SERVICE)
    }
}
