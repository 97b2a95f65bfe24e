/*
 * Carries nothing beyond the constant itself, so whoever receives it branches only on which of the
 * two reasons it is.
 */
package app.driver.support

/**
 * Why starting work was refused for the driver's documents (HTTP 412 of business on), handed from
 * the home screen's error handling to its license reactions: 10045 [EnrollInsurance], 10046
 * [KorLicenseEnrollExpired].
 */
enum class LicenseAbnormalTriggerCommand {
    EnrollInsurance,
    KorLicenseEnrollExpired,
}
