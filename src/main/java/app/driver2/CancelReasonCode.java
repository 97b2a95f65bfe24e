/*
 * Holds a cancel reason as a pair of non-null strings, a code and its name, with value equality.
 * The constructor rejects null for either value through Kotlin's checkNotNullParameter, so equals,
 * hashCode and toString need no null checks. The two getters are the only way to read the values.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelReasonCode {

    @NotNull
    private final String commonDetailCode;

    @NotNull
    private final String commonDetailCodeName;

    public CancelReasonCode(@NotNull String commonDetailCode, @NotNull String commonDetailCodeName) {
        // Throws before any field is set when an argument is null, and names the parameter in the
        // exception message.
        Intrinsics.checkNotNullParameter(commonDetailCode, "commonDetailCode");
        Intrinsics.checkNotNullParameter(commonDetailCodeName, "commonDetailCodeName");
        this.commonDetailCode = commonDetailCode;
        this.commonDetailCodeName = commonDetailCodeName;
    }

    @NotNull
    public final String getCommonDetailCode() {
        return this.commonDetailCode;
    }

    @NotNull
    public final String getCommonDetailCodeName() {
        return this.commonDetailCodeName;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CancelReasonCode)) {
            return false;
        } else {
            CancelReasonCode reasonCode = (CancelReasonCode) other;
            // Compares the code first and the name only when the codes match; both must be equal
            // for true.
            if (!Intrinsics.areEqual(this.commonDetailCode, reasonCode.commonDetailCode)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.commonDetailCodeName, reasonCode.commonDetailCodeName);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes as code*31+name, so swapping the two values changes the
        // hash; for code "A" (65) and name "B" (66) this is 65*31+66 = 2081.
        return this.commonDetailCode.hashCode() * 31 + this.commonDetailCodeName.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "CancelReasonCode(commonDetailCode=" + this.commonDetailCode + ", commonDetailCodeName="
                + this.commonDetailCodeName + ")";
    }
}
