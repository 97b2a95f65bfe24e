package app.calls;

import app.text.MessageFormatter;
import app.util.HashHelper;

/**
 * Holds the fields logged when a review completes. Equality compares all three.
 */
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
        if (!xi.l_2.a(this.scoreType, reviewCompleteLogData.scoreType)) {
            return false;
        }
        if (!xi.l_2.a(this.tagType, reviewCompleteLogData.tagType)) {
            return false;
        }
        return xi.l_2.a(this.blockCustomer, reviewCompleteLogData.blockCustomer);
    }

    @Override
    public final int hashCode() {
        // scoreType and blockCustomer must be non-null here, or hashCode throws
        // NullPointerException.
        return this.blockCustomer.hashCode() + HashHelper.combineHash(this.scoreType.hashCode() * 31, 31, this.tagType);
    }

    @Override
    public final String toString() {
        return MessageFormatter.format(HashHelper.joinFields("ReviewCompleteLogData(scoreType=", this.scoreType, ", tagType=", this.tagType, ", blockCustomer="), this.blockCustomer, ")");
    }
}
