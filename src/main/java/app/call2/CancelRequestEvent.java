/*
 * Call event carrying cancel request data. The constructor rejects a null payload with an
 * exception naming cancelRequestData.
 */
package app.call2;

import app.model.CancelRequestData;

import kotlin.jvm.internal.Intrinsics;

public final class CancelRequestEvent extends CallEvent {

    public final CancelRequestData requestData;

    public CancelRequestEvent(CancelRequestData cancelRequestData) {
        super();
        Intrinsics.checkNotNullParameter(cancelRequestData, "cancelRequestData");
        this.requestData = cancelRequestData;
    }
}
