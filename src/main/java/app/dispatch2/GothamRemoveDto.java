/*
 * Wraps a non-null call-id holder and delegates equality and hashing to it. Two wrappers holding
 * the same id are therefore equal and share that id's hash. toString nests the holder's own text,
 * for example GothamRemoveDto(payload=GothamRemoveCallDto(callId=5)).
 */
package app.dispatch2;

import kotlin.jvm.internal.Intrinsics;

public final class GothamRemoveDto {
    private final GothamRemoveCallDto payload;
    public static final int $stable = 0;

    public GothamRemoveDto(GothamRemoveCallDto payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.payload = payload;
    }

    public final GothamRemoveCallDto getPayload() {
        return this.payload;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof GothamRemoveDto ? Intrinsics.areEqual(this.payload, ((GothamRemoveDto)other).payload) : false;
    }

    @Override
    public final int hashCode() {
        return this.payload.hashCode();
    }

    @Override
    public final String toString() {
        return "GothamRemoveDto(payload=" + this.payload + ")";
    }
}
