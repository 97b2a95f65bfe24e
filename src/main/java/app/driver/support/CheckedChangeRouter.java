/*
 * Routes one checked-change event by mode: mode 0 toggles an OcrActivity's flash, and any other
 * mode passes the same button and state to the listener read from a Chip's i field.
 */
package app.driver.support;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.cyrifen.drive.driver.ui.registration.license.OcrActivity;

/**
 * Checked-change listener that either toggles the OCR flash or forwards the event to a Chip's own listener.
 */
public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {

    /**
     * Picks the branch in onCheckedChanged, so the target's type must match it or the cast there
     * throws ClassCastException.
     */
    public final int mode;
    public final KeyEvent.Callback target;

    public CheckedChangeRouter(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                OcrActivity ocrActivity = (OcrActivity) this.target;
                // The new checked state is ignored here: each event flips the flash, but only
                // while the activity is not paused.
                if (!ocrActivity.isPaused) {
                    ocrActivity.toggleFlash();
                    break;
                }
                break;
            default:
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) this.target).i;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    break;
                }
                break;
        }
    }
}
