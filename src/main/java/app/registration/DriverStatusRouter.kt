package app.registration

import app.model.ApprovalStatus
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import preference.getDriverId

/**
 * 기사 정보 조회 및 등록 상태 분기
 */
class DriverStatusRouter(
    private val viewModel: OnboardingViewModel,
) {
    suspend operator fun invoke() {
        val driverId = AppPreferences.getDriverId()
        val driverInfo = viewModel.driverRepository.refreshDriverInfo(driverId)
        // ACCEPTED sends RegisterComplete, HOLDED sends RegisterNextStep, and every other
        // insurance status sends RegisterSubmit.
        when (driverInfo.insuranceStatus) {
            ApprovalStatus.ACCEPTED -> viewModel.processIntent(RegisterComplete)
            ApprovalStatus.HOLDED -> viewModel.processIntent(RegisterNextStep)
            else -> viewModel.processIntent(RegisterSubmit)
        }
    }
}
