/*
 * Records the agree-or-decline answer for one terms item, identified by its id.
 */
package app.form;

public final class TermAgreeForm {
    public static final int $stable = 0;

    private final long termsId;

    private final boolean isAgree;

    public TermAgreeForm(long termsId, boolean isAgree) {
        this.termsId = termsId;
        this.isAgree = isAgree;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TermAgreeForm)) return false;
        final TermAgreeForm other = (TermAgreeForm) o;
        // Compares termsId first and checks isAgree only when the ids match.
        if (this.termsId != other.termsId) return false;
        return isAgree == other.isAgree;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.termsId) * 31;
        // Example: termsId 2 and isAgree true give 2 * 31 + 1231 = 1293, since
        // Boolean.hashCode(true) is 1231.
        return Boolean.hashCode(this.isAgree) + result;
    }

    @Override
    public final String toString() {
        return "TermAgreeForm(termsId=" + this.termsId + ", isAgree=" + this.isAgree + ")";
    }
}
