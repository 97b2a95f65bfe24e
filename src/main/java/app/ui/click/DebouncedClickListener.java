/*
 * Forwards a click to the wrapped listener at most once per window. The first click clears the
 * enabled flag, posts a task on the clicked view that sets it again after debounceMillis, and then
 * calls the delegate. Clicks that arrive while the flag is false are dropped.
 */
package app.ui.click;

import android.view.View;


public final class DebouncedClickListener implements View.OnClickListener {
    public final View.OnClickListener delegate;
    public final long debounceMillis;
    public boolean enabled;

    public DebouncedClickListener(View.OnClickListener onClickListener, long j) {
        this.delegate = onClickListener;
        this.debounceMillis = j;
        this.enabled = true;
    }

    @Override
    public final void onClick(View view) {
        if (this.enabled) {
            this.enabled = false;
            if (view != null) {
                // Further clicks are ignored until the delayed task runs.
                view.postDelayed(() -> this.enabled = true, this.debounceMillis);
                View.OnClickListener onClickListener = this.delegate;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        }
    }
}
