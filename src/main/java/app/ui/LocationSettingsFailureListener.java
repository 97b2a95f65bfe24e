package app.ui;

import com.google.android.gms.internal.measurement.b4_2;

import tasks.FailureListener;

import channels.ChannelScope;

import kotlinx.coroutines.channels.ProducerScope;

public final class LocationSettingsFailureListener implements FailureListener {
    public final ProducerScope scope;
    public final int kind;

    public LocationSettingsFailureListener(ProducerScope producerScope, int kind) {
        this.kind = kind;
        this.scope = producerScope;
    }

    @Override // tasks.FailureListener
    public final void onFailure(Exception exc) {
        // Every kind closes the channel with the exception. Only the last kind logs it first, so
        // the log line comes before the close.
        switch (this.kind) {
            case 0:
                ((ChannelScope) this.scope).closeWithError(exc);
                return;
            case 1:
                ((ChannelScope) this.scope).closeWithError(exc);
                return;
            default:
                b4_2.u("location setting error : " + exc);
                ((ChannelScope) this.scope).closeWithError(exc);
                return;
        }
    }
}
