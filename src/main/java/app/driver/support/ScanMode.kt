/*
 * A plain two-value tag with no data attached to either capture path.
 */
package app.driver.support

/** How the licence on the form was captured: read by the OCR scan or photographed by camera. */
enum class ScanMode {
    OCR,
    CAMERA,
}
