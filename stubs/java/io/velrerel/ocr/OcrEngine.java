// Stand-in for io.velrerel.ocr.OcrEngine of the card/ID OCR SDK (vendor library, not served by any
// registry; the real engine is native code). What this one reads from the frame it is given: it
// decodes the camera's NV21 frame and cuts out the part under the card guide (the same rectangle
// the overlay shows, OcrOverlayView.guideRect) as the card image. Recognising the printed text and
// the kind of card needs a recognition engine, which is not here: the text fields stay null and the
// card kind stays 0 (unknown), so the app treats every scan as "not a driver license".
package io.velrerel.ocr;

import android.graphics.Bitmap;
import android.graphics.Rect;

import io.velrerel.creditcard.DetectionInfo;

public final class OcrEngine {

    private OcrEngine() {
    }

    static DetectionInfo read(byte[] nv21, int width, int height) {
        DetectionInfo info = new DetectionInfo();
        Rect guide = OcrOverlayView.guideRect(width, height);
        int[] argb = new int[guide.width() * guide.height()];
        for (int y = 0; y < guide.height(); y++) {
            int frameY = guide.top + y;
            for (int x = 0; x < guide.width(); x++) {
                int frameX = guide.left + x;
                int luma = nv21[frameY * width + frameX] & 0xff;
                // one V,U pair for every 2x2 block, after the luma plane
                int chroma = width * height + (frameY / 2) * width + (frameX & ~1);
                int v = (nv21[chroma] & 0xff) - 128;
                int u = (nv21[chroma + 1] & 0xff) - 128;
                int r = clamp(luma + 1.402f * v);
                int g = clamp(luma - 0.344f * u - 0.714f * v);
                int b = clamp(luma + 1.772f * u);
                argb[y * guide.width() + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        info.cardImage = Bitmap.createBitmap(argb, guide.width(), guide.height(), Bitmap.Config.ARGB_8888);
        return info;
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
