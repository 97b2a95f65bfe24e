/*
 * Fetches fresh driver info for the stored driver id and sends RegisterCheck to the view model
 * when insurance is approved.
 */
package app.registration

import app.model.ApprovalStatus
import com.cyrifen.drive.driver.data.local.preference.AppPreferences

/**
 * 기사 정보 조회 후 승인 여부에 따라 등록 상태 분기
 */
class DriverStatusCheck(
    private val viewModel: OnboardingViewModel,
) {
    suspend operator fun invoke() {
        val driverId = AppPreferences.getInstance().driverId
        val driverInfo = viewModel.driverRepository.refreshDriverInfo(driverId)
        // Any status other than APPROVED, including pending or rejected ones, sends
        // RegisterComplete.
        when (driverInfo.insuranceStatus) {
            ApprovalStatus.APPROVED -> viewModel.processIntent(RegisterCheck.INSTANCE)
            else -> viewModel.processIntent(RegisterComplete.INSTANCE)
        }
    }
}
