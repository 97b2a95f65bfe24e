/*
 * Holds two pairs of texts, each a full text and a bold text. All four may be null, because the
 * constructor performs no null checks. equals uses Intrinsics.areEqual and hashCode maps null to
 * 0, so comparing or hashing instances with missing texts does not throw.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class SafeDrivingNotice {
    private final String boldText1;
    private final String boldText2;
    private final String fullText1;
    private final String fullText2;

    public static final int $stable = 0;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafeDrivingNotice)) {
            return false;
        }
        SafeDrivingNotice safeDrivingNotice = (SafeDrivingNotice) obj;
        // Checks the fields in constructor order and treats two nulls in the same position as
        // equal.
        return Intrinsics.areEqual(this.fullText1, safeDrivingNotice.fullText1) && Intrinsics.areEqual(this.boldText1, safeDrivingNotice.boldText1) && Intrinsics.areEqual(this.fullText2, safeDrivingNotice.fullText2) && Intrinsics.areEqual(this.boldText2, safeDrivingNotice.boldText2);
    }

    public final String getBoldText1() {
        return this.boldText1;
    }

    public final String getBoldText2() {
        return this.boldText2;
    }

    public final String getFullText1() {
        return this.fullText1;
    }

    public final String getFullText2() {
        return this.fullText2;
    }

    @Override
    public int hashCode() {
        // Each field adds its hash, or 0 when null, before the next multiply by 31. Example: all
        // four null gives 0, and only boldText2 = "a" gives 97.
        String str = this.fullText1;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.boldText1;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.fullText2;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.boldText2;
        return hashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SafeDrivingNotice(fullText1=" + this.fullText1 + ", boldText1=" + this.boldText1 + ", fullText2=" + this.fullText2 + ", boldText2=" + this.boldText2 + ")";
    }

    /**
     * Arguments alternate full and bold texts (full 1, bold 1, full 2, bold 2), unlike the
     * alphabetical field declarations; swapping them silently changes which text is which.
     */
    public SafeDrivingNotice(String fullText1, String boldText1, String fullText2, String boldText2) {
        this.fullText1 = fullText1;
        this.boldText1 = boldText1;
        this.fullText2 = fullText2;
        this.boldText2 = boldText2;
    }
}
