/*
 * Holds an address as six strings. equals compares them one by one in declaration order and
 * returns false at the first difference. hashCode folds them with a multiplier of 31 in the same
 * order, so equal addresses always produce equal hashes. Getters and toString only read the stored
 * values, and no method changes or normalises any of them.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable set of six address strings, all passed to Intrinsics.checkNotNullParameter in the constructor. hashCode calls
 * hashCode() on each field without a null check, so any null field makes it throw
 * NullPointerException.
 */
public final class SimpleAddress {
    public static final int $stable = 0;
    private final String upper;
    private final String middle;
    private final String lower;
    private final String detail;
    private final String forepart;
    private final String fullAddress;

    /**
     * The checks run in parameter order before any assignment, so when several arguments are null,
     * the exception reports the leftmost one.
     */
    public SimpleAddress(String upper, String middle, String lower, String detail, String forepart, String fullAddress) {
        Intrinsics.checkNotNullParameter(upper, "upper");
        Intrinsics.checkNotNullParameter(middle, "middle");
        Intrinsics.checkNotNullParameter(lower, "lower");
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(forepart, "forepart");
        Intrinsics.checkNotNullParameter(fullAddress, "fullAddress");
        this.upper = upper;
        this.middle = middle;
        this.lower = lower;
        this.detail = detail;
        this.forepart = forepart;
        this.fullAddress = fullAddress;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getForepart() {
        return this.forepart;
    }

    public final String getFullAddress() {
        return this.fullAddress;
    }

    public final String getLower() {
        return this.lower;
    }

    public final String getMiddle() {
        return this.middle;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleAddress)) {
            return false;
        }
        // Each field is compared by string content through Intrinsics.areEqual, so any difference
        // in letter case or whitespace makes two addresses unequal.
        var o = (SimpleAddress) other;
        if (!Intrinsics.areEqual(this.upper, o.upper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middle, o.middle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lower, o.lower)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, o.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forepart, o.forepart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullAddress, o.fullAddress)) {
            return false;
        }
        return true;
    }

    public final String getUpper() {
        return this.upper;
    }

    public final int hashCode() {
        // The result equals upper * 31^5 + middle * 31^4 + lower * 31^3 + detail * 31^2 + forepart
        // * 31 + fullAddress, using each field's String hash and wrapping in int arithmetic.
        // Moving a field therefore changes every hash value.
        int result = this.upper.hashCode() * 31;
        result += this.middle.hashCode();
        result *= 31;
        result += this.lower.hashCode();
        result *= 31;
        result += this.detail.hashCode();
        result *= 31;
        result += this.forepart.hashCode();
        result *= 31;
        result += this.fullAddress.hashCode();
        return result;
    }

    /**
     * Values are appended raw, without quotes or escaping, so a field that itself contains ", "
     * looks the same as a field separator in the output.
     */
    public final String toString() {
        String u = this.upper;
        String m = this.middle;
        String l = this.lower;
        String d = this.detail;
        String f = this.forepart;
        String fa = this.fullAddress;
        StringBuilder sb = new StringBuilder();
        sb.append("SimpleAddress(upper=");
        sb.append(u);
        sb.append(", middle=");
        sb.append(m);
        sb.append(", lower=");
        sb.append(l);
        sb.append(", detail=");
        sb.append(d);
        sb.append(", forepart=");
        sb.append(f);
        sb.append(", fullAddress=");
        sb.append(fa);
        sb.append(")");
        return sb.toString();
    }
}
