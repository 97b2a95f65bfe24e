// Stand-in for io.velrerel.ocr.CardScannerView of the card/ID OCR SDK (vendor library, not served by
// any registry): the scanner view the app puts into its camera preview area. It holds the overlay,
// runs the camera through its CameraController and gives each frame the camera delivers while the
// preview runs to the OcrEngine; what the engine read goes to the listener.
package io.velrerel.ocr;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import app.cardscan.CardScannerCallback;

public class CardScannerView extends FrameLayout {

    public final CameraController cameraController = new CameraController();
    private CardScannerCallback listener;
    private OcrConfig config;

    public CardScannerView(Context context) {
        super(context);
    }

    public void setOcrScannerListener(CardScannerCallback listener) {
        this.listener = listener;
    }

    public void initialize(Activity activity, OcrConfig config, OcrOverlayView overlay) {
        this.config = config;
        if (listener != null) {
            listener.onCardScannerInit();
        }
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onCardScannerReady();
        }
    }

    public void startCamera() {
        cameraController.startPreview(this::onFrame);
    }

    private void onFrame(byte[] nv21, int width, int height) {
        io.velrerel.creditcard.DetectionInfo info = OcrEngine.read(nv21, width, height);
        if (config != null && config.autoReleaseCamera) {
            cameraController.stopPreview();
            cameraController.releaseCamera();
        }
        if (listener != null) {
            listener.onCardDetected(info);
        }
    }
}
