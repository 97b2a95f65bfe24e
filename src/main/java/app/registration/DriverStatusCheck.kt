package app.registration

import app.model.ApprovalStatus
import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import preference.getDriverId

/**
 * 기사 정보 조회 후 승인 여부에 따라 등록 상태 분기
 */
class DriverStatusCheck(
    private val viewModel: OnboardingViewModel,
) {
    suspend operator fun invoke() {
        val driverId = AppPreferences.getDriverId()
        val driverInfo = viewModel.driverRepository.refreshDriverInfo(driverId)
        // Only an ACCEPTED insurance status leads to RegisterCheck; every other status, including
        // HOLDED, leads to RegisterComplete.
        when (driverInfo.insuranceStatus) {
            ApprovalStatus.ACCEPTED -> viewModel.processIntent(RegisterCheck)
            else -> viewModel.processIntent(RegisterComplete)
        }
    }
}
