/*
 * Describes an incoming call offer by a numeric id, a type string and an AssignMode value stored
 * as transmission. It is immutable, with value equality over all three fields.
 */
package app.driver2;

import app.model.AssignMode;
import kotlin.jvm.internal.Intrinsics;

public final class NewCall {
    public static final int $stable = 0;
    private final long callId;
    private final String callType;
    private final AssignMode transmission;

    public NewCall(long callId, String callType, AssignMode transmission) {
        // callType and transmission are rejected if null. callId is a primitive long and may hold
        // any value, including 0 or a negative number.
        Intrinsics.checkNotNullParameter(callType, "callType");
        Intrinsics.checkNotNullParameter(transmission, "transmission");
        this.callId = callId;
        this.callType = callType;
        this.transmission = transmission;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewCall)) {
            return false;
        }
        NewCall newCall = (NewCall) obj;
        if (this.callId != newCall.callId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callType, newCall.callType)) {
            return false;
        }
        // transmission is compared by reference (==) rather than through equals.
        return this.transmission == newCall.transmission;
    }

    public final long getCallId() {
        return this.callId;
    }

    public final String getCallType() {
        return this.callType;
    }

    public final AssignMode getTransmission() {
        return this.transmission;
    }

    public int hashCode() {
        // Computes (Long.hashCode(callId)*31 + callType.hashCode())*31 + transmission.hashCode().
        // Long.hashCode XORs the high and low 32 bits, so callId 5 contributes 5.
        return this.transmission.hashCode() + (Long.hashCode(this.callId) * 31 + this.callType.hashCode()) * 31;
    }

    public String toString() {
        long callId = this.callId;
        String callType = this.callType;
        AssignMode transmission = this.transmission;
        StringBuilder builder = new StringBuilder("NewCall(callId=");
        builder.append(callId);
        builder.append(", callType=");
        builder.append(callType);
        builder.append(", transmission=");
        builder.append(transmission);
        builder.append(")");
        return builder.toString();
    }
}
