/*
 * Forwards each progress value to a ProgressListener. It drops the seek bar and the fromUser flag,
 * so the listener sees only the number.
 */
package app.seekbar;

import android.widget.SeekBar;

import app.callback.ProgressListener;

/**
 * A binding's progress callback: each progress change of the seek bar, by the user or set by the
 * binding, goes to the listener.
 */
public final class SeekBarListener {
    public final ProgressListener listener;

    public SeekBarListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not passed on, so user drags and binding-set values reach the listener
        // alike.
        listener.onSeekProgress(progress);
    }
}
