/*
 * Immutable terms entry made of a subtitle, a terms id and a title, all required non-null by the
 * constructor. Getters expose only the id and the title. equals, hashCode and toString still
 * include the subtitle, so two entries with the same id but different subtitles are unequal.
 */
package app.model;
import kotlin.jvm.internal.Intrinsics;

public final class TermsPublish {
    public static final int $stable = 0;

    private final String subtitle;
    private final String termsId;
    private final String title;

    public TermsPublish(String subtitle, String termsId, String title) {
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(termsId, "termsId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.subtitle = subtitle;
        this.termsId = termsId;
        this.title = title;
    }


    public final String getTermsId() {
        return termsId;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TermsPublish)) {
            return false;
        } else {
            TermsPublish that = (TermsPublish)other;
            // Checks subtitle, then termsId, then title, and returns false at the first field that
            // differs.
            if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.termsId, that.termsId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, that.title);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the subtitle, id and title hashes with multiplier 31 in that order: hashes 1, 2
        // and 3 give (1*31+2)*31+3 = 1026.
        int result = this.subtitle.hashCode();
        result = 31 * result + this.termsId.hashCode();
        result = 31 * result + this.title.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String subtitle = this.subtitle;
        String termsId = this.termsId;
        String title = this.title;
        return "TermsPublish(subtitle=" + subtitle + ", termsId=" + termsId + ", title=" + title + ")";
    }
}
