/*
 * Lays out one SurfaceView child to show a camera preview, either scaled to cover the whole
 * display or fitted to this view's width and centred vertically, as isFullScreen chooses. Callers
 * set previewWidth, previewHeight, displayOrientation and the full-screen flag before layout.
 * onLayout and getGuideScale both combine those fields with the default display's rotation and
 * size. Both store in guideScale the fraction of a cover-scaled preview's width that stays on
 * screen, and onLayout resets it to 1.0 after a fit-to-width layout.
 */
package app.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import h.j;

public final class CameraPreviewView extends ViewGroup {

    // === Members ==========.
    /** Context. */
    public j context;

    /** Surface view. */
    public SurfaceView surfaceView;

    /** Full Screen Flag. */
    public boolean isFullScreen;

    /** Preview size. */
    public int previewWidth;
    public int previewHeight;

    /** Guide ratio. */
    public float guideScale;

    /** Display orientation. */
    public int displayOrientation;

    // === Constructor =================================.
    /**
     * @brief constructor.
     * @param context context.
     * @param set attributes.
     */
    public CameraPreviewView(Context context, AttributeSet set) {
        super(context, set);
    }

    // === public methods ==========.
    /**
     * @brief getter.
     * @return surface holder.
     */
    public SurfaceHolder getSurfaceHolder() {
        return this.getSurfaceView().getHolder();
    }

    /**
     * @brief getter.
     * @return surface view.
     */
    public SurfaceView getSurfaceView() {
        return this.surfaceView;
    }

    /**
     * @brief Full screen setter.
     * @param isFullScreen valid flag.
     */
    public void setFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    /**
     * @brief set display orientation.
     * @param displayOrientation display orientation.
     */
    public void setOrientationInfo(int displayOrientation) {
        this.displayOrientation = displayOrientation;
    }

    /**
     * @brief getting final guide scale.
     * @return scale on final guide size.
     */
    public float getGuideScale() {
        // When not full screen this only returns the value the last layout stored.
        if (this.isFullScreen) {
            final Display display =
                ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            // Odd parity keeps the preview sides as given, and even parity exchanges them.
            final int rotationParity = (display.getRotation() + this.displayOrientation) & 1;
            final int displayWidth = display.getWidth();
            final int displayHeight = display.getHeight();
            int previewWidth = this.previewWidth;
            int previewHeight = this.previewHeight;

            // Example: display 1080x2340 and preview 1920x1080 with even parity give a preview of
            // 1080x1920.
            if (rotationParity != 1) {
                final int tempPreviewSize = previewWidth;
                previewWidth = previewHeight;
                previewHeight = tempPreviewSize;
            }

            final float displayScaleXToHeight = (float) displayHeight / previewHeight;
            final float displayScaleYToWidth = (float) displayWidth / previewWidth;
            // The larger ratio makes the preview cover the display and overflow on one axis:
            // 2340/1920 = 1.21875 beats 1080/1080 = 1.0, giving 1316x2340.
            float scale = (displayScaleXToHeight > displayScaleYToWidth) ? displayScaleXToHeight : displayScaleYToWidth;
            final int width = Math.round(previewWidth * scale);
            final int height = Math.round(previewHeight * scale);
            // Centring can give negative offsets: left = (1080 - 1316) / 2 = -118 and top = 0.
            final int left = (displayWidth - width) / 2;
            final int top = (displayHeight - height) / 2;
            // Besides returning a value, each full-screen call re-lays out the surface view.
            this.surfaceView.layout(left, top, (displayWidth + width) / 2, (displayHeight + height) / 2);

            // Only horizontal overflow updates the scale, here 1080 / 1316 ≈ 0.8207; vertical
            // overflow leaves the old value.
            if (left < 0 && width > displayWidth) {
                this.guideScale = displayWidth / (float) width;
            }
        }

        return this.guideScale;
    }


    // === inherit method ==========.
    // View.
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int alpha = 255;
        final int red = 255;
        final int green = 0;
        final int blue = 0;
        // Fills this view's canvas with opaque red before the children are drawn.
        canvas.drawARGB(alpha, red, green, blue);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = this.surfaceView;
        int previewWidth = this.previewWidth;
        int previewHeight = this.previewHeight;

        // Nothing moves unless the bounds changed and at least one child exists.
        if (changed && this.getChildCount() > 0) {
            final int width = r - l;
            final int height = b - t;

            final Display display =
                ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

            Log.i("b", "onLayout : " + width + " / " + height + " : "
                + l + ", " + t + ", " + r + ", " + b
                + " : orientation = " + this.displayOrientation + " : display orientatoin = " + display.getRotation());

            // The odd branch uses the preview size as given, and the else branch exchanges its
            // sides, matching the swap in getGuideScale.
            if (((this.displayOrientation + display.getRotation()) & 1) == 1) {
                // Cover scaling is measured against the display's size, not against this view's l,
                // t, r, b bounds.
                if (this.isFullScreen) {
                    final int displayWidth = display.getWidth();
                    final int displayHeight = display.getHeight();

                    final float displayScaleXToHeight = (float) displayHeight / previewHeight;
                    final float displayScaleYToWidth = (float) displayWidth / previewWidth;
                    float scale = (displayScaleXToHeight > displayScaleYToWidth) ? displayScaleXToHeight : displayScaleYToWidth;
                    final int scaledWidth = Math.round(previewWidth * scale);
                    final int scaledHeight = Math.round(previewHeight * scale);
                    final int left = (displayWidth - scaledWidth) / 2;
                    final int top = (displayHeight - scaledHeight) / 2;
                    child.layout(left, top, (displayWidth + scaledWidth) / 2, (displayHeight + scaledHeight) / 2);

                    if (left < 0 && scaledWidth > displayWidth) {
                        this.guideScale = displayWidth / (float) scaledWidth;
                    }
                } else {
                    // Fit-to-width in integer math: width 1080 and preview 1920x1080 give
                    // 1080*1080/1920 = 607, so with height 1920 the child spans 656 to 1263.
                    final int scaledHeight = (previewHeight * width) / previewWidth;
                    final int top = (height - scaledHeight) / 2;
                    child.layout(0, top, width, (height + scaledHeight) / 2);
                    // The whole width stays visible here, so the scale is reset to 1.0.
                    this.guideScale = 1.0f;
                }
            } else {
                if (this.isFullScreen) {
                    final int displayWidth = display.getWidth();
                    final int displayHeight = display.getHeight();
                    // Same cover computation as the odd branch, with previewWidth and
                    // previewHeight exchanged.
                    final float displayScaleXToHeight = (float) displayHeight / previewWidth;
                    final float displayScaleYToWidth = (float) displayWidth / previewHeight;
                    float scale = (displayScaleXToHeight > displayScaleYToWidth) ? displayScaleXToHeight : displayScaleYToWidth;
                    final int scaledWidth = Math.round(previewHeight * scale);
                    final int scaledHeight = Math.round(previewWidth * scale);
                    final int left = (displayWidth - scaledWidth) / 2;
                    final int top = (displayHeight - scaledHeight) / 2;
                    child.layout(left, top, (displayWidth + scaledWidth) / 2, (displayHeight + scaledHeight) / 2);

                    if (left < 0 && scaledWidth > displayWidth) {
                        this.guideScale = displayWidth / (float) scaledWidth;
                    }
                } else {
                    // With exchanged sides a 1920x1080 preview in a 1080-wide view becomes
                    // 1920*1080/1080 = 1920 tall.
                    final int scaledHeight = (previewWidth * width) / previewHeight;
                    final int top = (height - scaledHeight) / 2;
                    child.layout(0, top, width, (height + scaledHeight) / 2);
                    this.guideScale = 1.0f;
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Resolves only the suggested minimum size against the parent's specs; children are not
        // measured here, because onLayout places the surface view directly.
        this.setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
            resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
