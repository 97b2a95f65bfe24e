/*
 * Immutable sign-in payload holding a user id, command, code, type and health-check flag string,
 * with equals, hashCode and toString over all five. Its mask constructor fills each flagged field
 * from the SIGN_IN command or the CODE, TYPE_DRIVER and YES constants, then hands off to the
 * primary constructor, which rejects null strings.
 */
package form;




import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignInForm {
    @Deprecated
    public static final String CODE = "1004";
    private static final Companion Companion = new Companion(null);
    public static final int $stable = 0;
    @Deprecated
    public static final String TYPE_DRIVER = "driver";
    private final long userId;
    private final String cmd;
    private final String code;
    private final String type;
    @Deprecated
    public static final String YES = "Y";
    private final String useHealthCheck;
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
    public SignInForm(long userId, String cmd, String code, String type, String useHealthCheck) {
        // Every string is checked before any field is assigned, so a null leaves no partly built
        // object; userId accepts any long, including 0 or negative values.
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(useHealthCheck, "useHealthCheck");
        this.userId = userId;
        this.cmd = cmd;
        this.code = code;
        this.type = type;
        this.useHealthCheck = useHealthCheck;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInForm)) {
            return false;
        }
        SignInForm signInForm = (SignInForm) obj;
        // The primitive userId is compared first with ==; the strings follow through
        // Intrinsics.areEqual in declaration order.
        if (this.userId != signInForm.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cmd, signInForm.cmd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, signInForm.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, signInForm.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.useHealthCheck, signInForm.useHealthCheck)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Long.hashCode(userId) seeds a 31-multiplier fold over cmd, code, type and
        // useHealthCheck, so each field affects the hash.
        int hash = (((Long.hashCode(this.userId) * 31 + this.cmd.hashCode()) * 31 + this.code.hashCode()) * 31 + this.type.hashCode()) * 31;
        return this.useHealthCheck.hashCode() + hash;
    }
    @Override
    public final String toString() {
        long userId = this.userId;
        String cmd = this.cmd;
        String code = this.code;
        String type = this.type;
        String useHealthCheck = this.useHealthCheck;
        StringBuilder sb = new StringBuilder("SignInForm(userId=");
        sb.append(userId);
        sb.append(", cmd=");
        sb.append(cmd);
        sb.append(", code=").append(code).append(", type=").append(type);
        return sb.append(", useHealthCheck=").append(useHealthCheck).append(")").toString();
    }
    public SignInForm(long userId, String cmd, String code, String type, String useHealthCheck, int mask, DefaultConstructorMarker marker) {
        // Bits 2, 4, 8 and 16 default cmd, code, type and useHealthCheck; userId never has a
        // default. Mask 30 yields (userId, SIGN_IN cmd, "1004", "driver", "Y"), while mask 8 only
        // replaces type with "driver".
        this(userId, (mask & 2) != 0 ? DriverChannel.Command.SIGN_IN.getCmd() : cmd, (mask & 4) != 0 ? CODE : code, (mask & 8) != 0 ? TYPE_DRIVER : type, (mask & 16) != 0 ? YES : useHealthCheck);
    }
}
