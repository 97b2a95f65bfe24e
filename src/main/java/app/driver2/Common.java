/*
 * Bundles seven strings, named for app version, IP, local time, log version, token and two session
 * ids, into an immutable value with equality. The main constructor rejects null for six of them
 * and accepts null only for sub_session_id. A second constructor fills chosen arguments with
 * defaults from a bit mask and then delegates to the main one, so the null checks still apply to
 * whatever it passes on.
 */
package app.driver2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Common {

    @NotNull
    private final String app_version;

    @NotNull
    private final String ip;

    @NotNull
    private final String local_time;

    @NotNull
    private final String log_version;

    @NotNull
    private final String token;

    @NotNull
    private final String session_id;

    @Nullable
    private final String sub_session_id;

    public Common(@NotNull String app_version, @NotNull String ip, @NotNull String local_time, @NotNull String log_version, @NotNull String token, @NotNull String session_id, @Nullable String sub_session_id) {
        Intrinsics.checkNotNullParameter(app_version, "app_version");
        Intrinsics.checkNotNullParameter(ip, "ip");
        Intrinsics.checkNotNullParameter(local_time, "local_time");
        Intrinsics.checkNotNullParameter(log_version, "log_version");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(session_id, "session_id");
        this.app_version = app_version;
        this.ip = ip;
        this.local_time = local_time;
        this.log_version = log_version;
        this.token = token;
        this.session_id = session_id;
        // The only field that may be null; equals, hashCode and toString each handle that case.
        this.sub_session_id = sub_session_id;
    }

    // Uses default values for the arguments whose bit is set in the mask
    public Common(String app_version, String ip, String local_time, String log_version, String token, String session_id, String sub_session_id, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit n (value 1<<n) stands for the argument at zero-based position n. Only bit 2 (ip),
        // bit 8 (log_version) and bit 64 (sub_session_id) are read, so app_version, local_time,
        // token and session_id always pass through. For mask 10 (2|8), ip becomes an empty string
        // and log_version becomes "1.0". The sub_session_id default is an empty string, not null,
        // so a defaulted instance is not equal to one built with null. The marker is unused.
        this(app_version, (mask & 2) != 0 ? "" : ip, local_time, (mask & 8) != 0 ? "1.0" : log_version, token, session_id, (mask & 64) != 0 ? "" : sub_session_id);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Common)) {
            return false;
        } else {
            Common common = (Common) other;
            if (!Intrinsics.areEqual(this.app_version, common.app_version)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ip, common.ip)) {
                return false;
            } else if (!Intrinsics.areEqual(this.local_time, common.local_time)) {
                return false;
            } else if (!Intrinsics.areEqual(this.log_version, common.log_version)) {
                return false;
            } else if (!Intrinsics.areEqual(this.token, common.token)) {
                return false;
            } else if (!Intrinsics.areEqual(this.session_id, common.session_id)) {
                return false;
            } else {
                // areEqual treats two null sub-session ids as equal, and a null against a value as
                // unequal.
                return Intrinsics.areEqual(this.sub_session_id, common.sub_session_id);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.app_version.hashCode();
        result = result * 31 + this.ip.hashCode();
        result = result * 31 + this.local_time.hashCode();
        result = result * 31 + this.log_version.hashCode();
        result = result * 31 + this.token.hashCode();
        result = result * 31 + this.session_id.hashCode();
        String subSessionId = this.sub_session_id;
        // A null sub_session_id contributes 0 to the hash.
        return result * 31 + (subSessionId == null ? 0 : subSessionId.hashCode());
    }

    @NotNull
    @Override
    public String toString() {
        // Includes every field, token included, in field order; a null sub_session_id prints as
        // "null".
        StringBuilder builder = new StringBuilder();
        builder.append("Common(app_version=");
        builder.append(this.app_version);
        builder.append(", ip=");
        builder.append(this.ip);
        builder.append(", local_time=");
        builder.append(this.local_time);
        builder.append(", log_version=");
        builder.append(this.log_version);
        builder.append(", token=");
        builder.append(this.token);
        builder.append(", session_id=");
        builder.append(this.session_id);
        builder.append(", sub_session_id=");
        builder.append(this.sub_session_id);
        builder.append(")");
        return builder.toString();
    }
}
