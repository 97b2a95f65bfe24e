/*
 * Passes a seek bar's integer progress to whichever binding implements it.
 */
package app.callback;

/**
 * Receives a seek bar's progress; implemented by the bindings whose layouts bind one.
 */
public interface ProgressListener {
    void onSeekProgress(int progress);
}
