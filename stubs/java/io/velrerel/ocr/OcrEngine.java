// Stand-in for io.velrerel.ocr.OcrEngine of the card/ID OCR SDK (vendor library, not served by any
// registry; the real engine is native code). What this one reads from the frame it is given: it
// decodes the camera's NV21 frame and cuts out the part under the card guide (the same rectangle
// the overlay shows, OcrOverlayView.guideRect) as the card image. Printed text needs a recognition
// engine, which is not here; instead the card carries its fields in a QR code, which ZXing's core
// decodes from the frame's luma plane: one "name=value" line per DetectionInfo field (idType,
// idLicenseType, idLicenseNumber, idAptitudeDateEnd, idLicenseSerial, idNumber). A card without
// such a code leaves the fields null and the kind 0 (unknown), as an unreadable card does.
package io.velrerel.ocr;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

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
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(nv21, width, height, guide.left, guide.top, guide.width(), guide.height(), false)))).getText();
        } catch (ReaderException unreadable) {
            return info;
        }
        for (String line : text.split("\n")) {
            int eq = line.indexOf('=');
            String value = eq < 0 ? "" : line.substring(eq + 1).trim();
            switch (eq < 0 ? "" : line.substring(0, eq).trim()) {
                case "idType": info.idType = Integer.parseInt(value); break;
                case "idLicenseType": info.idLicenseType = value; break;
                case "idLicenseNumber": info.idLicenseNumber = value; break;
                case "idAptitudeDateEnd": info.idAptitudeDateEnd = value; break;
                case "idLicenseSerial": info.idLicenseSerial = value; break;
                case "idNumber": info.setIDNumber(value); break;
                default: break;
            }
        }
        return info;
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
