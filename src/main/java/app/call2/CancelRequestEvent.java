package app.call2;

import app.model.CancelRequestData;

import xi.Intrinsics;

/**
 * Event carrying the data for a cancel request; the data is fixed at construction.
 */
public final class CancelRequestEvent extends CallEvent {

    public final CancelRequestData requestData;

    public CancelRequestEvent(CancelRequestData cancelRequestData) {
        super();
        Intrinsics.e("cancelRequestData", cancelRequestData);
        this.requestData = cancelRequestData;
    }
}
