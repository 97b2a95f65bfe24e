/*
 * Holds a single call id, compared with == and hashed by Long.hashCode, which XORs the high and
 * low 32 bits. For example, id 5 hashes to 5 and id 4294967296 hashes to 1.
 */
package app.dispatch2;

public final class GothamRemoveCallDto {
    private final long callId;
    public static final int $stable = 0;

    public GothamRemoveCallDto(long callId) {
        this.callId = callId;
    }

    public final long getCallId() {
        return this.callId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof GothamRemoveCallDto ? this.callId == ((GothamRemoveCallDto)other).callId : false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.callId);
    }

    @Override
    public final String toString() {
        return "GothamRemoveCallDto(callId=" + this.callId + ")";
    }
}
