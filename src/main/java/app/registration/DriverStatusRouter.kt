/*
 * Fetches fresh driver info and routes registration by its insurance status.
 */
package app.registration

import app.model.ApprovalStatus
import com.cyrifen.drive.driver.data.local.preference.AppPreferences

/**
 * 기사 정보 조회 및 등록 상태 분기
 */
class DriverStatusRouter(
    private val viewModel: OnboardingViewModel,
) {
    suspend operator fun invoke() {
        val driverId = AppPreferences.getInstance().driverId
        val driverInfo = viewModel.driverRepository.refreshDriverInfo(driverId)
        // APPROVED sends RegisterComplete and PLAN_AGREEMENT_WAIT sends RegisterNextStep. Every
        // other status restarts with RegisterSubmit.
        when (driverInfo.insuranceStatus) {
            ApprovalStatus.APPROVED -> viewModel.processIntent(RegisterComplete.INSTANCE)
            ApprovalStatus.PLAN_AGREEMENT_WAIT -> viewModel.processIntent(RegisterNextStep.INSTANCE)
            else -> viewModel.processIntent(RegisterSubmit.INSTANCE)
        }
    }
}
