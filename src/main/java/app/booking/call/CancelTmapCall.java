/*
 * Cancel-call value holding a numeric call id; two instances are equal exactly when their ids
 * match. The base getCallIdText prints the id in decimal, so an id of 1024 gives the text 1024.
 */
package app.booking.call;

public final class CancelTmapCall extends CancelCall {
    public final long callId;

    public CancelTmapCall(long callId) {
        this.callId = callId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelTmapCall)) {
            return false;
        }
        CancelTmapCall cancelTmapCall = (CancelTmapCall) other;
        return this.callId == cancelTmapCall.callId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.callId);
    }

    @Override
    public final String toString() {
        return "CancelTmapCall(callId=" + this.callId + ')';
    }
}
