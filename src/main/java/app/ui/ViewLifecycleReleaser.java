/*
 * A lifecycle observer that sets the holder's listener to null when its owner is destroyed, so the
 * holder no longer references it after that point.
 */
package app.ui;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.functions.FunctionHolder;

public final class ViewLifecycleReleaser implements DefaultLifecycleObserver {
    public final FunctionHolder holder;

    public ViewLifecycleReleaser(FunctionHolder functionHolder) {
        this.holder = functionHolder;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        this.holder.listener = null;
    }
}
