/*
 * Value object that carries three strings for a review-complete log event, with field-by-field
 * equality, hashing and a readable toString.
 */
package app.calls;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompleteLogData {
    public final String scoreType;
    public final String tagType;
    public final String blockCustomer;

    public ReviewCompleteLogData(String scoreType, String tagType, String blockCustomer) {
        this.scoreType = scoreType;
        this.tagType = tagType;
        this.blockCustomer = blockCustomer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewCompleteLogData)) {
            return false;
        }
        ReviewCompleteLogData reviewCompleteLogData = (ReviewCompleteLogData) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields.
        if (!Intrinsics.areEqual(this.scoreType, reviewCompleteLogData.scoreType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagType, reviewCompleteLogData.tagType)) {
            return false;
        }
        return Intrinsics.areEqual(this.blockCustomer, reviewCompleteLogData.blockCustomer);
    }

    @Override
    public final int hashCode() {
        // Dereferences every field, so hashing needs all three to be non-null. With hashes a, b
        // and c for scoreType, tagType and blockCustomer, the result is 961a + 31b + c, wrapping
        // as int arithmetic.
        return this.blockCustomer.hashCode() + (this.scoreType.hashCode() * 31 + this.tagType.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "ReviewCompleteLogData(scoreType=" + this.scoreType + ", tagType=" + this.tagType + ", blockCustomer=" + this.blockCustomer + ")";
    }
}
