/*
 * Immutable NewcomerEvent carrying four strings: name, birth date, phone number and auth code. Two
 * events are equal only when all four strings match, with nulls compared equal through
 * Intrinsics.areEqual.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmAuthCode extends NewcomerEvent {
    public final String authCode;
    public final String birthDate;
    public final String phoneNumber;
    public final String name;

    /**
     * Arguments arrive as name, birthDate, phoneNumber, authCode, which is not the field
     * declaration order; equals, hashCode and toString all follow the argument order.
     */
    public ConfirmAuthCode(String name, String birthDate, String phoneNumber, String authCode) {
        this.name = name;
        this.birthDate = birthDate;
        this.phoneNumber = phoneNumber;
        this.authCode = authCode;
    }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfirmAuthCode)) return false;
        ConfirmAuthCode that = (ConfirmAuthCode) other;

        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.birthDate, that.birthDate)) return false;
        if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) return false;
        if (!Intrinsics.areEqual(this.authCode, that.authCode)) return false;
        return true;
    }
    /**
     * Folds the four string hashes with multiplier 31 in argument order, so swapping two values
     * between fields usually changes the hash.
     */
    @Override public int hashCode() {
        int h = name.hashCode();
        h = 31 * h + birthDate.hashCode();
        h = 31 * h + phoneNumber.hashCode();
        h = 31 * h + authCode.hashCode();
        return h;
    }
    @Override public String toString() {
        StringBuilder _temp = new StringBuilder();
        _temp.append("ConfirmAuthCode(name=").append(this.name).append(", birthDate=");
        _temp.append(this.birthDate).append(", phoneNumber=");
        _temp.append(this.phoneNumber).append(", authCode=");
        _temp.append(this.authCode).append(')');
        return _temp.toString();
    }
}
