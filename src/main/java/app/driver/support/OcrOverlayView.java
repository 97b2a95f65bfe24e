/*
 * Camera overlay for OCR. initOverlayView builds two paths from the guide and preview rectangles:
 * a dimming path with the guide cut out, and a path of four L-shaped corner marks. onDrawCanvas
 * fills both on each draw. initOverlayView must run before the first draw, since the paths and
 * paints stay null until then. Corner length and bar thickness are fixed in pixels at
 * construction.
 */
package app.driver.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import io.velrerel.ocr.OcrConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * OCR overlay that dims the area outside the guide and draws the guide's corners.
 */
public final class OcrOverlayView extends io.velrerel.ocr.OcrOverlayView {

    public final int cornerLength;
    public final int cornerThickness;

    public Path lockedBackgroundPath;
    public Path guideEdgePath;
    public Paint lockedBackgroundPaint;
    public Paint guideEdgePaint;

    /**
     * Corner sizes are fixed once at construction, both converted from dp to pixels.
     */
    public OcrOverlayView(Context context, OcrConfig ocrConfig) {
        super(context, null, ocrConfig);
        // Converts dp to pixels: at density 2.0, 25 dp gives 50 px and 5 dp gives 10 px; at 1.5,
        // 37.5 and 7.5 round to 38 and 8.
        this.cornerLength = Math.round(25 * context.getResources().getDisplayMetrics().density);
        this.cornerThickness = Math.round(5 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void initOverlayView(Rect rect, Rect rect2, int i) {
        Intrinsics.checkNotNullParameter(rect, "guide");
        Intrinsics.checkNotNullParameter(rect2, "cameraPreviewRect");

        // Locked background path: preview area with the guide cut out
        Path path = new Path();
        // Even-odd filling leaves any area covered by both rectangles unfilled, so with the guide
        // inside the preview, the guide is cut out of the dimmed area.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(new RectF(rect2), Path.Direction.CW);
        path.addRect(new RectF(rect), Path.Direction.CW);
        path.close();
        this.lockedBackgroundPath = path;

        Paint paint = new Paint(1);
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        // No color is set here, because onDrawCanvas sets it before every fill.
        this.lockedBackgroundPaint = paint;

        // Guide edge paint and path (four L-shaped corners, two rects each)
        Paint paint2 = new Paint(1);
        paint2.clearShadowLayer();
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(-16751361); // 0xFF0064FF
        this.guideEdgePaint = paint2;

        // Each corner is a horizontal bar cornerLength wide and cornerThickness tall, plus a
        // vertical bar cornerThickness wide and cornerLength tall, both anchored at that guide
        // corner; with 50 and 10 px, the top-left bars are 50x10 and 10x50.
        int i2 = this.cornerLength;
        int i3 = this.cornerThickness;

        Path path2 = new Path();
        // Nonzero winding with every rectangle wound the same way fills the square where a
        // corner's two bars overlap, where even-odd would cut it out.
        path2.setFillType(Path.FillType.WINDING);

        // top-left corner
        path2.addRect(new RectF(rect.left, rect.top, rect.left + i2, rect.top + i3), Path.Direction.CCW);
        path2.addRect(new RectF(rect.left, rect.top, rect.left + i3, rect.top + i2), Path.Direction.CCW);
        // top-right corner
        path2.addRect(new RectF(rect.right - i2, rect.top, rect.right, rect.top + i3), Path.Direction.CCW);
        path2.addRect(new RectF(rect.right - i3, rect.top, rect.right, rect.top + i2), Path.Direction.CCW);
        // bottom-left corner
        path2.addRect(new RectF(rect.left, rect.bottom - i3, rect.left + i2, rect.bottom), Path.Direction.CCW);
        path2.addRect(new RectF(rect.left, rect.bottom - i2, rect.left + i3, rect.bottom), Path.Direction.CCW);
        // bottom-right corner
        path2.addRect(new RectF(rect.right - i2, rect.bottom - i3, rect.right, rect.bottom), Path.Direction.CCW);
        path2.addRect(new RectF(rect.right - i3, rect.bottom - i2, rect.right, rect.bottom), Path.Direction.CCW);
        path2.close();
        this.guideEdgePath = path2;
    }

    @Override
    public final void onDrawCanvas(Canvas canvas, Rect rect, Rect rect2, boolean isGuideOnly) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(rect, "guide");
        Intrinsics.checkNotNullParameter(rect2, "cameraPreviewRect");

        // Pairs with the restore at the end, so the draws leave the canvas state as they found it.
        canvas.save();

        Paint paint = this.lockedBackgroundPaint;
        // Paths and paints exist only after initOverlayView; drawing earlier ends in the Intrinsics
        // call and a thrown null.
        if (paint == null) { Intrinsics.throwUninitializedPropertyAccessException("lockedBackgroundPaint"); throw null; }
        paint.setColor(-1291845632); // 0xB3000000

        Path path = this.lockedBackgroundPath;
        if (path == null) { Intrinsics.throwUninitializedPropertyAccessException("lockedBackgroundPath"); throw null; }
        Paint paint2 = this.lockedBackgroundPaint;
        if (paint2 == null) { Intrinsics.throwUninitializedPropertyAccessException("lockedBackgroundPaint"); throw null; }
        canvas.drawPath(path, paint2);

        Path path2 = this.guideEdgePath;
        if (path2 == null) { Intrinsics.throwUninitializedPropertyAccessException("guideEdgePath"); throw null; }
        Paint paint3 = this.guideEdgePaint;
        if (paint3 == null) { Intrinsics.throwUninitializedPropertyAccessException("guideEdgePaint"); throw null; }
        canvas.drawPath(path2, paint3);

        canvas.restore();
    }
}
