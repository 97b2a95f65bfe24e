/*
 * Immutable value holding a common code, a detail code and the detail code's display name, all
 * three required non-null by the constructor. equals, hashCode and toString each use all three
 * fields, so two instances match only when every string matches. Only the detail code and its name
 * have getters.
 */
package app.model;
import kotlin.jvm.internal.Intrinsics;

public final class Children {
    public static final int $stable = 0;

    private final String commonCode;
    private final String commonDetailCode;
    private final String commonDetailCodeName;

    /**
     * The null checks throw at construction, so hashCode can call hashCode() on each field without
     * a null guard.
     */
    public Children(String commonCode, String commonDetailCode, String commonDetailCodeName) {
        Intrinsics.checkNotNullParameter(commonCode, "commonCode");
        Intrinsics.checkNotNullParameter(commonDetailCode, "commonDetailCode");
        Intrinsics.checkNotNullParameter(commonDetailCodeName, "commonDetailCodeName");
        this.commonCode = commonCode;
        this.commonDetailCode = commonDetailCode;
        this.commonDetailCodeName = commonDetailCodeName;
    }



    public final String getCommonDetailCode() {
        return commonDetailCode;
    }

    public final String getCommonDetailCodeName() {
        return commonDetailCodeName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Children)) return false;
        Children that = (Children) other;
        // Intrinsics.areEqual compares the strings by value, field by field in declaration order,
        // and stops at the first mismatch.
        if (!Intrinsics.areEqual(this.commonCode, that.commonCode)) return false;
        if (!Intrinsics.areEqual(this.commonDetailCode, that.commonDetailCode)) return false;
        if (!Intrinsics.areEqual(this.commonDetailCodeName, that.commonDetailCodeName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three string hashes with multiplier 31 in declaration order: hashes h1, h2, h3
        // give (h1*31+h2)*31+h3, with int overflow wrapping silently.
        int result = commonCode.hashCode();
        result = 31 * result + commonDetailCode.hashCode();
        result = 31 * result + commonDetailCodeName.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Children(commonCode=" + this.commonCode + ", commonDetailCode=" + this.commonDetailCode + ", commonDetailCodeName=" + this.commonDetailCodeName + ")";
    }
}
