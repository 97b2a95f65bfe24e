/*
 * Plain constants with no data; each one alone tells which refusal occurred.
 */
package app.driver.support

/**
 * Why the server refused the licence check: a bad request (the licence does not match), 412 with
 * body code 10043 or 10045, or a server error.
 */
enum class LicenseErrorEvent {
    BAD_REQUEST,
    ERROR_10043,
    ERROR_10045,
    SERVER_ERROR,
}
