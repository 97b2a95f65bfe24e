// Stand-in for io.velrerel.creditcard.DetectionInfo of the card/ID OCR SDK (vendor library, not
// served by any registry): what one scan read from a camera frame. The fields are the ones the app
// reads (OcrActivity.kt, app/mapper/CreditCardInfoMapper.java).
package io.velrerel.creditcard;

import android.graphics.Bitmap;

public class DetectionInfo {
    /** The kind of ID read: 0 unknown, 1 identification, 2 driver license, 4 alien card. */
    public int idType;
    /** The card as cut out of the frame. */
    public Bitmap cardImage;
    public String idLicenseType;
    public String idLicenseNumber;
    public String idAptitudeDateEnd;
    public String idLicenseSerial;
    private String idNumber;

    public String getIDNumber() {
        return idNumber;
    }

    public void setIDNumber(String idNumber) {
        this.idNumber = idNumber;
    }
}
