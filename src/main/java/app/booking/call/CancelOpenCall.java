/*
 * Cancel-call value wrapping open-call request data, with equality and hashing both delegated to
 * that data. The base getCallIdText reads the id through requestData.getCallId().
 */
package app.booking.call;

import app.model.CancelRequestData;

import kotlin.jvm.internal.Intrinsics;

public final class CancelOpenCall extends CancelCall {
    public final CancelRequestData requestData;

    public CancelOpenCall(CancelRequestData requestData) {
        this.requestData = requestData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelOpenCall)) {
            return false;
        }
        CancelOpenCall cancelOpenCall = (CancelOpenCall) other;
        if (!Intrinsics.areEqual(this.requestData, cancelOpenCall.requestData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // requestData must be non-null here, while equals tolerates null through
        // Intrinsics.areEqual.
        return this.requestData.hashCode();
    }

    @Override
    public final String toString() {
        return "CancelOpenCall(requestData=" + this.requestData + ')';
    }
}
