/*
 * Immutable payload carrying a connection id, a command string and a request timestamp, with
 * equals, hashCode and toString over all three. The second constructor fills the command and
 * timestamp from a bit mask before delegating to the checked primary constructor.
 */
package form;


import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AckHealthDownstreamForm {
    public static final int $stable = 0;
    private final String connectionId;
    private final String cmd;
    private final long requestTimestamp;

    public AckHealthDownstreamForm(String connectionId, String cmd, long requestTimestamp) {
        // Both strings are checked non-null; requestTimestamp is a primitive and takes any long.
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        this.connectionId = connectionId;
        this.cmd = cmd;
        this.requestTimestamp = requestTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AckHealthDownstreamForm)) {
            return false;
        }
        AckHealthDownstreamForm ackHealthDownstreamForm = (AckHealthDownstreamForm) obj;
        if (!Intrinsics.areEqual(this.connectionId, ackHealthDownstreamForm.connectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cmd, ackHealthDownstreamForm.cmd)) {
            return false;
        }
        // Timestamps are compared exactly, so two forms stamped in different milliseconds are
        // unequal even with the same id and command.
        if (this.requestTimestamp == ackHealthDownstreamForm.requestTimestamp) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = (this.connectionId.hashCode() * 31 + this.cmd.hashCode()) * 31;
        long timestamp = this.requestTimestamp;
        // (int)(t ^ (t >>> 32)) folds the high and low halves as Long.hashCode does; for t =
        // 0x1_0000_0002 the halves 1 and 2 give 3, added to (id*31 + cmd)*31.
        return ((int) (timestamp ^ (timestamp >>> 32))) + hash;
    }

    @Override
    public final String toString() {
        String connectionId = this.connectionId;
        String cmd = this.cmd;
        long timestamp = this.requestTimestamp;
        StringBuilder builder = new StringBuilder("AckHealthDownstreamForm(connectionId=").append(connectionId).append(", cmd=").append(cmd).append(", requestTimestamp=");
        builder.append(timestamp);
        builder.append(")");
        return builder.toString();
    }

    public AckHealthDownstreamForm(String connectionId, String cmd, long requestTimestamp, int mask, DefaultConstructorMarker marker) {
        // Bit 2 swaps in the ACK_HEALTH_DOWNSTREAM command and bit 4 stamps
        // System.currentTimeMillis(); connectionId is always taken from the caller. Mask 6 applies
        // both, mask 4 keeps the given cmd.
        this(connectionId, (mask & 2) != 0 ? DriverChannel.Command.ACK_HEALTH_DOWNSTREAM.getCmd() : cmd, (mask & 4) != 0 ? System.currentTimeMillis() : requestTimestamp);
    }
}
