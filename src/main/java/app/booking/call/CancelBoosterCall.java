/*
 * Cancel-call value identified by a booster call id; two instances are equal only when the ids
 * match, and the hash uses Long.hashCode. The base getCallIdText does not check for this kind, so
 * it returns empty text for it.
 */
package app.booking.call;

public final class CancelBoosterCall extends CancelCall {
    public final long callId;

    public CancelBoosterCall(long callId) {
        this.callId = callId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelBoosterCall)) {
            return false;
        }
        CancelBoosterCall cancelBoosterCall = (CancelBoosterCall) other;
        return this.callId == cancelBoosterCall.callId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.callId);
    }

    @Override
    public final String toString() {
        return "CancelBoosterCall(callId=" + this.callId + ')';
    }
}
