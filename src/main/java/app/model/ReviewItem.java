package app.model;

public final class ReviewItem {
    public static final int $stable = 8;
    private final boolean check;
    private final tl.p0_2 checked;
    private final Children review;

    public ReviewItem(Children review, boolean check) {
        xi.l_2.e("review", review);
        this.review = review;
        this.check = check;
        // checked is seeded once from check. equals, hashCode and toString read only the final
        // check field, whatever checked later holds.
        this.checked = tl.w0_2.c(check);
    }

    public final tl.p0_2 getChecked() {
        return this.checked;
    }

    public final Children getReview() {
        return this.review;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ReviewItem)) {
            return false;
        }
        if(!xi.l_2.a(this.review, ((ReviewItem)other).review)) {
            return false;
        }
        return this.check == ((ReviewItem)other).check;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.check) + this.review.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "ReviewItem(review=" + this.review + ", check=" + this.check + ")";
    }
}
