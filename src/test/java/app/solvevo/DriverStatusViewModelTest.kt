/*
 * Checks that DriverStatusViewModel lists a driver's rejected documents in a fixed order and sets
 * derivedState to true only when insurance is the only rejection. The driver comes from
 * SignedUpDriver. The server is told which documents to reject, and each view model is created
 * after that so it loads the current list.
 */
package app.solvevo

import app.model.DocumentType
import app.registration.SignedUpDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.StandIn

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class DriverStatusViewModelTest {

    @Test
    fun rejectionListIsSortedAndOnlyAnInsuranceOnlyRejectionCallsTheInsurer() {
        val driver = SignedUpDriver("보기사", "01033330006")
        // INSURANCE is given first, so the expected order with SELF_PROOF first shows that the
        // view model sorts the list.
        StandIn.control("POST", "drivers/${driver.driverId}/reject", listOf(
            mapOf("type" to "INSURANCE", "title" to "보험 가입 불가"),
            mapOf("type" to "SELF_PROOF", "title" to "신분증이 흐립니다"),
        ))
        val viewModel = DriverStatusViewModel(driver.driverRepository)
        // An empty observer keeps derivedState active so it updates without a screen.
        viewModel.derivedState.observeForever { }
        SignedUpDriver.waitFor { viewModel.combinedState.value != null }
        assertEquals(listOf(DocumentType.SELF_PROOF, DocumentType.INSURANCE), viewModel.combinedState.value!!.map { it.type })
        assertEquals(false, viewModel.derivedState.value)

        // After this call insurance is the only rejection, which the true result below depends on.
        StandIn.control("POST", "drivers/${driver.driverId}/reject", listOf(mapOf("type" to "INSURANCE", "title" to "보험 가입 불가")))
        val insuranceOnly = DriverStatusViewModel(driver.driverRepository)
        insuranceOnly.derivedState.observeForever { }
        // A new view model is needed to load the changed list; the first one already holds its
        // result.
        SignedUpDriver.waitFor { insuranceOnly.derivedState.value != null }
        assertEquals(true, insuranceOnly.derivedState.value)
    }
}
