package form;

import app.hash.HashHelper;

import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel;

import xi.f_2;
import xi.l_2;

public final class HealthUpstreamForm {
    public static final int $stable = 0;
    private final String connectionId;
    private final String cmd;
    private final long requestTimestamp;

    public HealthUpstreamForm(String connectionId, String cmd, long requestTimestamp) {
        l_2.e("connectionId", connectionId);
        l_2.e("cmd", cmd);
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
        if (!l_2.a(this.connectionId, healthUpstreamForm.connectionId)) {
            return false;
        }
        if (!l_2.a(this.cmd, healthUpstreamForm.cmd)) {
            return false;
        }
        // requestTimestamp takes part in equality, so forms built at different milliseconds never
        // compare equal.
        if (this.requestTimestamp == healthUpstreamForm.requestTimestamp) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = HashHelper.mixString(this.connectionId.hashCode() * 31, 31, this.cmd);
        long timestamp = this.requestTimestamp;
        // Same fold as Long.hashCode: the timestamp 0x300000005 contributes 3 ^ 5 = 6 on top of
        // the string hash.
        return ((int) (timestamp ^ (timestamp >>> 32))) + hash;
    }

    @Override
    public final String toString() {
        String connectionId = this.connectionId;
        String cmd = this.cmd;
        long timestamp = this.requestTimestamp;
        StringBuilder builder = HashHelper.startBuilder("HealthUpstreamForm(connectionId=", connectionId, ", cmd=", cmd, ", requestTimestamp=");
        builder.append(timestamp);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Mask bit 2 substitutes HEALTH_UPSTREAM's command for cmd, and bit 4 stamps
     * System.currentTimeMillis(). With mask 0 every argument is kept. marker is ignored.
     */
    public HealthUpstreamForm(String connectionId, String cmd, long requestTimestamp, int mask, f_2 marker) {
        this(connectionId, (mask & 2) != 0 ? DriverChannel.Command.HEALTH_UPSTREAM.getCmd() : cmd, (mask & 4) != 0 ? System.currentTimeMillis() : requestTimestamp);
    }
}
