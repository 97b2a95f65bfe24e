/*
 * Callback contract through which a card scanner reports init, readiness, a detected card and
 * integer failure codes.
 */
package app.cardscan;

import io.velrerel.creditcard.DetectionInfo;

public interface CardScannerCallback {
    void onCardDetected(DetectionInfo detectionInfo);

    void onCardScannerInit();

    void onCardScannerReady();

    void onFailure(int i);
}
