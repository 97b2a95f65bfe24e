/*
 * Immutable pair of a non-null auth code and a remaining-seconds count, compared by value over
 * both fields.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class AuthCodeResult {
    public static final int $stable = 0;
    private final String authCode;
    private final int remainSeconds;

    /**
     * Only authCode is checked. remainSeconds is stored as given, so zero or negative counts are
     * accepted.
     */
    public AuthCodeResult(String authCode, int remainSeconds) {
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        this.authCode = authCode;
        this.remainSeconds = remainSeconds;
    }

    public final String getAuthCode() {
        return this.authCode;
    }

    public final int getRemainSeconds() {
        return this.remainSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthCodeResult)) {
            return false;
        }
        AuthCodeResult authCodeResult = (AuthCodeResult) obj;
        if (!Intrinsics.areEqual(this.authCode, authCodeResult.authCode) || this.remainSeconds != authCodeResult.remainSeconds) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode of an int is the int itself. The result is therefore
        // authCode.hashCode() * 31 + remainSeconds; for example, a remainSeconds of 180 adds
        // exactly 180.
        return Integer.hashCode(this.remainSeconds) + (this.authCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AuthCodeResult(authCode=" + this.authCode + ", remainSeconds=" + this.remainSeconds + ")";
    }
}
