/*
 * Wraps a SeekBarListener as the platform's OnSeekBarChangeListener. onProgressChanged passes all
 * three arguments through unchanged.
 */
package app.seekbar;

import android.widget.SeekBar;

/**
 * The seek bar's change listener that a binding sets: progress changes go to its SeekBarListener;
 * touches are not bound.
 */
public final class SeekBarListenerAdapter implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarListener progressChanged;

    public SeekBarListenerAdapter(SeekBarListener progressChanged) {
        this.progressChanged = progressChanged;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progressChanged.onProgressChanged(seekBar, progress, fromUser);
    }

    /**
     * Both touch callbacks are required by the interface and do nothing here.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
