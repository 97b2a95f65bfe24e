/*
 * Runs the view model's server calls through its repository. load stores the type and region
 * codes. register verifies the licence, then publishes an OcrResult built from the form; if
 * verification throws, nothing is published.
 */
package app.driver.support

import app.model.OcrResult as LicenseInfo
import app.form.LicenseCheckForm as LicenseVerifyRequest

class LicenseDataLoader(private val viewModel: DriverLicenseViewModel) {
    suspend fun load() {
        val response = viewModel.driverRepository.fetchDriverLicenseCodes()
        viewModel.licenseTypes = response.types
        viewModel.licenseRegions = response.regions
    }

    // Verifies the entered license, then publishes the collected license data.
    suspend fun register() {
        val region = viewModel.regionCode.value
        // The region and the dash-free number are sent joined: "11" and "22-123456-78" give
        // "112212345678", while the published number below keeps the dashes, "11-22-123456-78".
        val number = viewModel.licenseNumber.value?.replace("-", "")
        val typeName = viewModel.selectedLicenseType.value ?: ""
        val typeCode = LicenseInfo.LicenseType.fromTypeName(typeName).code
        viewModel.driverRepository.verifyLicense(
            LicenseVerifyRequest("$region$number", viewModel.pendingName, typeCode)
        )

        val image = viewModel.licenseImage.value ?: ByteArray(0)
        val types = listOfNotNull(viewModel.selectedLicenseType.value).toMutableList()
        val licenseNumber = "${viewModel.regionCode.value}-${viewModel.licenseNumber.value}"
        viewModel.mutableRegisterEvent.value = LicenseInfo(
            image,
            types,
            licenseNumber,
            viewModel.expireDate.value,
            viewModel.serialNum.value,
            viewModel.socialNum.value
        )
    }
}
