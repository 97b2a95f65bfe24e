package app.booking.call;

/**
 * Subtypes are told apart with instanceof, so any new kind falls through to empty call id text.
 */
public abstract class CancelCall {
    // Only Tmap and open calls expose an id; every other kind yields an empty text.
    public final String getCallIdText() {
        if (this instanceof CancelTmapCall) {
            return String.valueOf(((CancelTmapCall) this).callId);
        }
        if (this instanceof CancelOpenCall) {
            return String.valueOf(((CancelOpenCall) this).requestData.getCallId());
        }
        return "";
    }
}
