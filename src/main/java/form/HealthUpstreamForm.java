/*
 * Immutable payload of connection id, command string and request timestamp with value-based
 * equals, hashCode and toString. The mask constructor supplies the HEALTH_UPSTREAM command and the
 * current time for the fields whose bits are set, then delegates to the primary constructor, which
 * rejects null strings.
 */
package form;


import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HealthUpstreamForm {
    public static final int $stable = 0;
    private final String connectionId;
    private final String cmd;
    private final long requestTimestamp;

    public HealthUpstreamForm(String connectionId, String cmd, long requestTimestamp) {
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
        if (!(obj instanceof HealthUpstreamForm)) {
            return false;
        }
        HealthUpstreamForm healthUpstreamForm = (HealthUpstreamForm) obj;
        if (!Intrinsics.areEqual(this.connectionId, healthUpstreamForm.connectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cmd, healthUpstreamForm.cmd)) {
            return false;
        }
        // All three fields must match, the timestamp to the millisecond.
        if (this.requestTimestamp == healthUpstreamForm.requestTimestamp) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = (this.connectionId.hashCode() * 31 + this.cmd.hashCode()) * 31;
        long timestamp = this.requestTimestamp;
        // The long is reduced as Long.hashCode does, the XOR of its two 32-bit halves; t = 5 gives
        // 5, so the result is (id*31 + cmd)*31 + 5.
        return ((int) (timestamp ^ (timestamp >>> 32))) + hash;
    }

    @Override
    public final String toString() {
        String connectionId = this.connectionId;
        String cmd = this.cmd;
        long timestamp = this.requestTimestamp;
        StringBuilder builder = new StringBuilder("HealthUpstreamForm(connectionId=").append(connectionId).append(", cmd=").append(cmd).append(", requestTimestamp=");
        builder.append(timestamp);
        builder.append(")");
        return builder.toString();
    }

    public HealthUpstreamForm(String connectionId, String cmd, long requestTimestamp, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 selects the HEALTH_UPSTREAM cmd and bit 4 the current time; with mask 2 the
        // caller's timestamp is kept, with 0 every argument passes through.
        this(connectionId, (mask & 2) != 0 ? DriverChannel.Command.HEALTH_UPSTREAM.getCmd() : cmd, (mask & 4) != 0 ? System.currentTimeMillis() : requestTimestamp);
    }
}
