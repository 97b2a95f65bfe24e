// Stand-in for io.velrerel.ocr.OcrOverlayView of the card/ID OCR SDK (vendor library, not served by
// any registry): the view laid over the camera preview. It places the card guide (a card-shaped
// rectangle, see guideRect) in the middle of the preview and leaves the drawing to the app's
// subclass: initOverlayView when the size is known, onDrawCanvas on every draw.
package io.velrerel.ocr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public abstract class OcrOverlayView extends View {

    /** Width over height of an ID-1 card (85.60 mm x 53.98 mm). */
    static final float CARD_RATIO = 85.60f / 53.98f;

    protected final OcrConfig config;
    private final Rect guide = new Rect();
    private final Rect preview = new Rect();

    public OcrOverlayView(Context context, AttributeSet attrs, OcrConfig config) {
        super(context, attrs);
        this.config = config;
    }

    public abstract void initOverlayView(Rect guide, Rect cameraPreviewRect, int scannerType);

    public abstract void onDrawCanvas(Canvas canvas, Rect guide, Rect cameraPreviewRect, boolean isGuideOnly);

    /** The guide in an area of the given size: 90% of the width, card-shaped, centred. */
    static Rect guideRect(int width, int height) {
        int guideWidth = Math.min(width * 9 / 10, (int) (height * 9 / 10 * CARD_RATIO));
        int guideHeight = (int) (guideWidth / CARD_RATIO);
        int left = (width - guideWidth) / 2;
        int top = (height - guideHeight) / 2;
        return new Rect(left, top, left + guideWidth, top + guideHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        preview.set(0, 0, w, h);
        guide.set(guideRect(w, h));
        initOverlayView(guide, preview, config != null ? config.scannerType : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!guide.isEmpty()) {
            onDrawCanvas(canvas, guide, preview, false);
        }
    }
}
