/*
 * Tests the driver-licence form of DriverLicenseViewModel for a SignedUpDriver. The first test
 * fills the form through the same FormValidator objects the screen uses, then registers twice. A
 * holder name that differs from the signed-up driver's yields a single BAD_REQUEST error event.
 * The matching name publishes an OcrResult carrying the region code, the licence number and the
 * type. The second test checks that an identity number with a malformed day is rejected with the
 * format message.
 */
package app.driver.support

import androidx.lifecycle.SavedStateHandle
import app.model.OcrResult
import app.registration.SignedUpDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class DriverLicenseViewModelTest {

    @Test
    fun licenceTypedAfterACameraPhotoIsCheckedByTheServerAndPublished() {
        val driver = SignedUpDriver("면기사", "01033330004")
        val viewModel = DriverLicenseViewModel(SavedStateHandle(), driver.driverRepository)
        val errors = mutableListOf<LicenseErrorEvent>()
        listOf(viewModel.isDetected, viewModel.selectedLicenseType, viewModel.licenseImage, viewModel.selectedRegionCode, viewModel.registerEvent)
            .forEach { it.observeForever { } }
        viewModel.errorState.observeForever { errors += it }
        // Registration starts only after the signed-up name and the licence types have loaded, so
        // the later steps do not race that loading.
        SignedUpDriver.waitFor { viewModel.pendingName == "면기사" && viewModel.licenseTypes != null }

        viewModel.hasLicenseImage.value = true
        viewModel.licenseImageInput.value = byteArrayOf(7, 7)
        viewModel.licenseTypeInput.value = "1종 보통"
        viewModel.onLicenseCodeSelected("11")
        // Each text goes through mode n and mode n + 4 (0 and 4 up to 3 and 7), so it passes two
        // validators; mode 7 is the identity-number check the second test uses.
        for ((mode, text) in listOf(0 to "12-345678-90", 1 to "2030-01-01", 2 to "A1B2C3", 3 to "900101-1234568")) {
            FormValidator(viewModel, mode).invoke(text)
            FormValidator(viewModel, mode + 4).invoke(text)
        }
        assertTrue(viewModel.formValid.value!!)

        // The server compares the holder with the signed-up driver: another name is refused.
        viewModel.pendingName = "다른사람"
        viewModel.register()
        SignedUpDriver.waitFor { errors.isNotEmpty() }
        // single() also fails if the refused request raised more than one error.
        assertEquals(LicenseErrorEvent.BAD_REQUEST, errors.single())

        viewModel.pendingName = "면기사"
        viewModel.register()
        SignedUpDriver.waitFor { viewModel.registerEvent.value != null }
        val licence = viewModel.registerEvent.value as OcrResult
        assertEquals(listOf("11", "12-345678-90", "1종 보통"), listOf(licence.regionCode, licence.licenseNumberExcludingRegion, licence.representLicenseType))
    }

    @Test
    fun idNumberWithACommaIsRefusedAsMalformed() {
        val driver = SignedUpDriver("쉼기사", "01033330008")
        val viewModel = DriverLicenseViewModel(SavedStateHandle(), driver.driverRepository)
        // Set first, so the expected failure pair can name this message.
        viewModel.invalidFormatMessage = "format"
        // the day ",1" once passed the pattern and the checksum's digit parsing threw
        assertEquals(false to "format", FormValidator(viewModel, 7).invoke("9001,1-1234568"))
    }
}
