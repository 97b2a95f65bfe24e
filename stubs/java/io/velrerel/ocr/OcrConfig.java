// Stand-in for io.velrerel.ocr.OcrConfig of the card/ID OCR SDK (vendor library, not served by any
// registry): the scan options the app sets before a scan (io/velrerel/appview/OcrRequestActivity.kt).
package io.velrerel.ocr;

import android.content.Context;

public class OcrConfig {
    /** What to scan: 0 credit card, 1 ID card, 4 alien card, 5 passport, 11 alien card back. */
    public int scannerType;
    public boolean scanIssueDate;
    public boolean scanRegion;
    public boolean scanLicenseNumber;
    public boolean scanLicenseType;
    public boolean scanLicenseSerial;
    public int cameraIdx;
    /** Whether the overlay shows the state of the detection. */
    public boolean changeOverlayColor;
    public Context context;
    /** Whether the camera is released once a card was read. */
    public boolean autoReleaseCamera;
    public boolean useMultiThread;
}
