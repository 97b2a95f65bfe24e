/*
 * A task failure listener that closes a coroutine ProducerScope with the failure, so the channel
 * ends with that exception. Kinds 0 and 1 close it directly; other kinds log the exception first.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;

import logging.Logger;

import kotlinx.coroutines.channels.ProducerScope;

public final class LocationSettingsFailureListener implements OnFailureListener {
    public final ProducerScope scope;
    public final int kind;

    public LocationSettingsFailureListener(ProducerScope producerScope, int kind) {
        this.kind = kind;
        this.scope = producerScope;
    }

    @Override // tasks.FailureListener
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                this.scope.close(exc);
                return;
            case 1:
                this.scope.close(exc);
                return;
            default:
                // The message includes the exception's toString output.
                Logger.e("location setting error : " + exc);
                this.scope.close(exc);
                return;
        }
    }
}
