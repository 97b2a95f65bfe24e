/*
 * Pairs a command string with one call payload. Both must be non-null, and equality, hashing and
 * text form cover both values. Only the payload has a getter.
 */
package app.dispatch2;

import kotlin.jvm.internal.Intrinsics;

public final class GothamDto {
    private final String cmd;
    private final GothamCallDto payload;
    public static final int $stable = 8;

    public GothamDto(String cmd, GothamCallDto payload) {
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.cmd = cmd;
        this.payload = payload;
    }

    public final GothamCallDto getPayload() {
        return this.payload;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof GothamDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.cmd, ((GothamDto)other).cmd) ? Intrinsics.areEqual(this.payload, ((GothamDto)other).payload) : false;
    }

    @Override
    public final int hashCode() {
        // Computes cmd * 31 + payload hash. Nothing is cached, so every call reruns the full
        // GothamCallDto hash over its twenty-eight fields.
        return this.payload.hashCode() + this.cmd.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "GothamDto(cmd=" + this.cmd + ", payload=" + this.payload + ")";
    }
}
