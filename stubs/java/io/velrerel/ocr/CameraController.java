// Stand-in for io.velrerel.ocr.CameraController of the card/ID OCR SDK (vendor library, not served
// by any registry). The camera is a device the host provides; this stand-in keeps the state the app
// drives (preview running, flash, pause request) and hands on the frames the host delivers while
// the preview runs.
package io.velrerel.ocr;

public class CameraController {

    /** True while no preview runs, for every controller of the process. */
    public static boolean previewStopped = true;

    /** Set by the app before it stops the camera for a pause. */
    public boolean pauseRequested;

    private boolean flashOn;
    private boolean open;
    private FrameListener frameListener;

    interface FrameListener {
        void onFrame(byte[] nv21, int width, int height);
    }

    void startPreview(FrameListener listener) {
        frameListener = listener;
        open = true;
        pauseRequested = false;
        previewStopped = false;
    }

    public void stopPreview() {
        previewStopped = true;
    }

    public void releaseCamera() {
        previewStopped = true;
        open = false;
        flashOn = false;
        frameListener = null;
    }

    /** The torch can only be lit while the camera is open. */
    public void setFlashOn(boolean on) {
        flashOn = on && open;
    }

    public boolean isFlashOn() {
        return flashOn;
    }

    /** A preview frame from the device, in the camera's NV21 format. */
    public void onPreviewFrame(byte[] nv21, int width, int height) {
        if (!previewStopped && frameListener != null) {
            frameListener.onFrame(nv21, width, height);
        }
    }
}
