/*
 * Immutable description of one group of terms offered for agreement. It holds button and header
 * titles, app and group codes, a memo, a sequence number and the list of individual TermsAgreeDto
 * terms. Every reference field is required to be non-null, and only the term list has a getter
 * here. Equality and hashing cover all eight fields, and the list is compared element by element
 * through its own equals.
 */
package app.driver2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TermListDto {
    private final String agreeBtnTitle;
    private final String groupAppCode;
    private final String memo;
    private final List<TermsAgreeDto> termsAgreeList;
    private final String termsGroupCode;
    private final String termsGroupName;
    private final int termsGroupSeq;
    private final String termsHeaderTitle;
    public static final int $stable = 8;

    public TermListDto(String agreeBtnTitle, String groupAppCode, String memo, List<TermsAgreeDto> termsAgreeList, String termsGroupCode, String termsGroupName, int termsGroupSeq, String termsHeaderTitle) {
        Intrinsics.checkNotNullParameter(agreeBtnTitle, "agreeBtnTitle");
        Intrinsics.checkNotNullParameter(groupAppCode, "groupAppCode");
        Intrinsics.checkNotNullParameter(memo, "memo");
        // Only the list reference is checked, and that same list object is stored. Later changes
        // to it therefore show through getTermsAgreeList and change equals and hashCode.
        Intrinsics.checkNotNullParameter(termsAgreeList, "termsAgreeList");
        Intrinsics.checkNotNullParameter(termsGroupCode, "termsGroupCode");
        Intrinsics.checkNotNullParameter(termsGroupName, "termsGroupName");
        Intrinsics.checkNotNullParameter(termsHeaderTitle, "termsHeaderTitle");
        this.agreeBtnTitle = agreeBtnTitle;
        this.groupAppCode = groupAppCode;
        this.memo = memo;
        this.termsAgreeList = termsAgreeList;
        this.termsGroupCode = termsGroupCode;
        this.termsGroupName = termsGroupName;
        this.termsGroupSeq = termsGroupSeq;
        this.termsHeaderTitle = termsHeaderTitle;
    }

    public final List<TermsAgreeDto> getTermsAgreeList() {
        return this.termsAgreeList;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TermListDto)) {
            return false;
        }
        TermListDto termListDto = (TermListDto)object;
        if (!Intrinsics.areEqual(this.agreeBtnTitle, termListDto.agreeBtnTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupAppCode, termListDto.groupAppCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memo, termListDto.memo)) {
            return false;
        }
        // Goes through List.equals, which matches on size and on each element in order via
        // TermsAgreeDto.equals. Two groups holding the same terms in a different order are not
        // equal.
        if (!Intrinsics.areEqual(this.termsAgreeList, termListDto.termsAgreeList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsGroupCode, termListDto.termsGroupCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsGroupName, termListDto.termsGroupName)) {
            return false;
        }
        // termsGroupSeq is a primitive int, so it is compared with != instead of areEqual.
        if (this.termsGroupSeq != termListDto.termsGroupSeq) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsHeaderTitle, termListDto.termsHeaderTitle)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The nested parentheses unroll to the usual chain h = 31*h + field over the eight fields
        // in declaration order. The first two fields give 31*agreeBtnTitle.hashCode() +
        // groupAppCode.hashCode(). Integer.hashCode(termsGroupSeq) is just the int value itself,
        // so a seq of 2 adds 2 at its step.
        int result = this.agreeBtnTitle.hashCode();
        result = (31 * result + this.groupAppCode.hashCode()) * 31;
        result = (31 * (result + this.memo.hashCode()) + this.termsAgreeList.hashCode()) * 31;
        result = (31 * (result + this.termsGroupCode.hashCode()) + this.termsGroupName.hashCode()) * 31;
        result = (result + Integer.hashCode(this.termsGroupSeq)) * 31;
        return result + this.termsHeaderTitle.hashCode();
    }

    public String toString() {
        String agreeBtnTitle = this.agreeBtnTitle;
        String groupAppCode = this.groupAppCode;
        String memo = this.memo;
        List<TermsAgreeDto> termsAgreeList = this.termsAgreeList;
        String termsGroupCode = this.termsGroupCode;
        String termsGroupName = this.termsGroupName;
        int termsGroupSeq = this.termsGroupSeq;
        String termsHeaderTitle = this.termsHeaderTitle;
        // The prefix is TermList, not the class name. The list is rendered through its own
        // toString, which prints each TermsAgreeDto.
        StringBuilder stringBuilder = new StringBuilder("TermList(agreeBtnTitle=");
        stringBuilder.append(agreeBtnTitle);
        stringBuilder.append(", groupAppCode=");
        stringBuilder.append(groupAppCode);
        stringBuilder.append(", memo=");
        stringBuilder.append(memo);
        stringBuilder.append(", termsAgreeList=");
        stringBuilder.append(termsAgreeList);
        stringBuilder.append(", termsGroupCode=");
        stringBuilder.append(termsGroupCode);
        stringBuilder.append(", termsGroupName=");
        stringBuilder.append(termsGroupName);
        stringBuilder.append(", termsGroupSeq=");
        stringBuilder.append(termsGroupSeq);
        stringBuilder.append(", termsHeaderTitle=");
        stringBuilder.append(termsHeaderTitle);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
