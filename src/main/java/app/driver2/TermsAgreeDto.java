/*
 * Immutable description of a single term the user may agree to: its codes, its titles, a
 * description, a type, a mandatory flag held as a string, a sort number and a sequence number.
 * Every string field must be non-null at construction, and the two ints get no range check.
 * Equality and hashing cover all ten fields, which lets TermListDto compare whole term lists by
 * value.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class TermsAgreeDto {
    private final String appCode;
    private final String description;
    /**
     * Held as a raw string; nothing in this class reads or validates its content.
     */
    private final String mandatoryYn;
    /**
     * sortNo and termsAgreeSeq are unchecked ints, so zero or negative values are kept as given.
     */
    private final int sortNo;
    private final int termsAgreeSeq;
    private final String termsCode;
    private final String termsGroupCode;
    private final String termsTitle;
    private final String termsType;
    private final String termsViewTitle;
    public static final int $stable = 0;

    public final String getTermsTitle() {
        return this.termsTitle;
    }

    public final String getTermsCode() {
        return this.termsCode;
    }

    /**
     * Returns the stored string unchanged; callers decide what value counts as mandatory.
     */
    public final String getMandatoryYn() {
        return this.mandatoryYn;
    }

    public final String getDescription() {
        return this.description;
    }

    public TermsAgreeDto(String appCode, String description, String mandatoryYn, int sortNo, int termsAgreeSeq, String termsCode, String termsGroupCode, String termsTitle, String termsType, String termsViewTitle) {
        // There are eight checks for the eight string parameters. The int parameters cannot be
        // null, so they need none.
        Intrinsics.checkNotNullParameter(appCode, "appCode");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(mandatoryYn, "mandatoryYn");
        Intrinsics.checkNotNullParameter(termsCode, "termsCode");
        Intrinsics.checkNotNullParameter(termsGroupCode, "termsGroupCode");
        Intrinsics.checkNotNullParameter(termsTitle, "termsTitle");
        Intrinsics.checkNotNullParameter(termsType, "termsType");
        Intrinsics.checkNotNullParameter(termsViewTitle, "termsViewTitle");
        this.appCode = appCode;
        this.description = description;
        this.mandatoryYn = mandatoryYn;
        this.sortNo = sortNo;
        this.termsAgreeSeq = termsAgreeSeq;
        this.termsCode = termsCode;
        this.termsGroupCode = termsGroupCode;
        this.termsTitle = termsTitle;
        this.termsType = termsType;
        this.termsViewTitle = termsViewTitle;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TermsAgreeDto)) {
            return false;
        }
        TermsAgreeDto termsAgreeDto = (TermsAgreeDto)object;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Intrinsics.areEqual(this.appCode, termsAgreeDto.appCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, termsAgreeDto.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mandatoryYn, termsAgreeDto.mandatoryYn)) {
            return false;
        }
        // The two int fields use plain != because primitives need no null-safe comparison.
        if (this.sortNo != termsAgreeDto.sortNo) {
            return false;
        }
        if (this.termsAgreeSeq != termsAgreeDto.termsAgreeSeq) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsCode, termsAgreeDto.termsCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsGroupCode, termsAgreeDto.termsGroupCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsTitle, termsAgreeDto.termsTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsType, termsAgreeDto.termsType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsViewTitle, termsAgreeDto.termsViewTitle)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The regrouped arithmetic is the usual fold h = 31*h + field over all ten fields in
        // order. For appCode a, description d and mandatoryYn m, the first three steps give
        // 31*(31*a + d) + m. Integer.hashCode returns the int itself, so a sortNo of 3 adds 3 at
        // its step before the next multiply.
        int result = this.appCode.hashCode();
        result = (31 * result + this.description.hashCode()) * 31;
        result = (result + this.mandatoryYn.hashCode()) * 31;
        result = (31 * (result + Integer.hashCode(this.sortNo)) + Integer.hashCode(this.termsAgreeSeq)) * 31;
        result = (result + this.termsCode.hashCode()) * 31;
        result = (31 * (result + this.termsGroupCode.hashCode()) + this.termsTitle.hashCode()) * 31;
        result = (result + this.termsType.hashCode()) * 31;
        return result + this.termsViewTitle.hashCode();
    }

    public String toString() {
        String appCode = this.appCode;
        String description = this.description;
        String mandatoryYn = this.mandatoryYn;
        int sortNo = this.sortNo;
        int termsAgreeSeq = this.termsAgreeSeq;
        String termsCode = this.termsCode;
        String termsGroupCode = this.termsGroupCode;
        String termsTitle = this.termsTitle;
        String termsType = this.termsType;
        String termsViewTitle = this.termsViewTitle;
        // The text starts with TermsAgree, not the class name, and then lists every field in
        // declaration order.
        StringBuilder stringBuilder = new StringBuilder("TermsAgree(appCode=");
        stringBuilder.append(appCode);
        stringBuilder.append(", description=");
        stringBuilder.append(description);
        stringBuilder.append(", mandatoryYn=");
        stringBuilder.append(mandatoryYn);
        stringBuilder.append(", sortNo=");
        stringBuilder.append(sortNo);
        stringBuilder.append(", termsAgreeSeq=");
        stringBuilder.append(termsAgreeSeq);
        stringBuilder.append(", termsCode=");
        stringBuilder.append(termsCode);
        stringBuilder.append(", termsGroupCode=");
        stringBuilder.append(termsGroupCode);
        stringBuilder.append(", termsTitle=");
        stringBuilder.append(termsTitle);
        stringBuilder.append(", termsType=");
        stringBuilder.append(termsType);
        stringBuilder.append(", termsViewTitle=");
        stringBuilder.append(termsViewTitle);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
