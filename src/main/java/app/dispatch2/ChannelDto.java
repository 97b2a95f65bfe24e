/*
 * Immutable value holder for a command name plus an optional connection id, status and result,
 * compared, hashed and printed by all four values. Only cmd must be non-null. The other three may
 * be null, and equals, hashCode and toString handle that. status has no getter, so callers can see
 * it only through toString or by comparing objects.
 */
package app.dispatch2;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelDto {
    private final String cmd;
    private final String connectionId;
    private final String result;
    private final String status;
    public static final int $stable = 0;

    /**
     * Only a null cmd makes this throw. Note that status and result come in the reverse of their
     * field declaration order, and both are Strings, so swapping them still compiles.
     */
    public ChannelDto(String cmd, String connectionId, String status, String result) {
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        this.cmd = cmd;
        this.connectionId = connectionId;
        this.status = status;
        this.result = result;
    }

    public final String getCmd() {
        return this.cmd;
    }

    public final String getConnectionId() {
        return this.connectionId;
    }

    public final String getResult() {
        return this.result;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ChannelDto)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.cmd, ((ChannelDto)other).cmd)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.connectionId, ((ChannelDto)other).connectionId)) {
            return false;
        }
        // status is compared before result, and result only when status matched. Both comparisons
        // are null-safe, so two nulls count as equal.
        return Intrinsics.areEqual(this.status, ((ChannelDto)other).status) ? Intrinsics.areEqual(this.result, ((ChannelDto)other).result) : false;
    }

    @Override
    public final int hashCode() {
        int cmdHash = this.cmd.hashCode();
        int resultHash = 0;
        // Fields combine with multiplier 31, and a null counts as 0. With only cmd set and cmd
        // hashing to h, the result is h * 31 * 31 * 31 = h * 29791.
        int withConnection = (cmdHash * 0x1F + (this.connectionId == null ? 0 : this.connectionId.hashCode())) * 0x1F;
        int withStatus = (withConnection + (this.status == null ? 0 : this.status.hashCode())) * 0x1F;
        if(this.result != null) {
            resultHash = this.result.hashCode();
        }
        return withStatus + resultHash;
    }

    @Override
    public final String toString() {
        String cmd = this.cmd;
        String connectionId = this.connectionId;
        String status = this.status;
        String result = this.result;
        StringBuilder builder = new StringBuilder("ChannelDto(cmd=").append(cmd).append(", connectionId=").append(connectionId).append(", status=");
        return builder.append(status).append(", result=").append(result).append(")").toString();
    }
}
