package form;

import app.combine.HashCombiner;

import app.hash.HashHelper;

import app.log.LogMessageBuilder;

import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel;

import xi.f_2;
import xi.l_2;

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
        public Companion(f_2 marker) {
            this();
        }

        private Companion() {
        }
    }
    public SignInForm(long userId, String cmd, String code, String type, String useHealthCheck) {
        l_2.e("cmd", cmd);
        l_2.e("code", code);
        l_2.e("type", type);
        l_2.e("useHealthCheck", useHealthCheck);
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
        // userId is a primitive long, so it is compared with != before the string fields.
        if (this.userId != signInForm.userId) {
            return false;
        }
        if (!l_2.a(this.cmd, signInForm.cmd)) {
            return false;
        }
        if (!l_2.a(this.code, signInForm.code)) {
            return false;
        }
        if (!l_2.a(this.type, signInForm.type)) {
            return false;
        }
        if (!l_2.a(this.useHealthCheck, signInForm.useHealthCheck)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Chains userId, cmd, code and type through mixString with multiplier 31. useHealthCheck
        // is added last without another multiply.
        int hash = HashHelper.mixString(HashHelper.mixString(HashHelper.mixString(Long.hashCode(this.userId) * 31, 31, this.cmd), 31, this.code), 31, this.type);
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
        HashCombiner.appendPairs(sb, ", code=", code, ", type=", type);
        return LogMessageBuilder.appendAndBuild(sb, ", useHealthCheck=", useHealthCheck, ")");
    }
    public SignInForm(long userId, String cmd, String code, String type, String useHealthCheck, int mask, f_2 marker) {
        // Mask bits pick defaults: 2 for the SIGN_IN command, 4 for CODE, 8 for TYPE_DRIVER and 16
        // for YES. Mask 30 sets all four. userId is always taken as passed.
        this(userId, (mask & 2) != 0 ? DriverChannel.Command.SIGN_IN.getCmd() : cmd, (mask & 4) != 0 ? CODE : code, (mask & 8) != 0 ? TYPE_DRIVER : type, (mask & 16) != 0 ? YES : useHealthCheck);
    }
}
