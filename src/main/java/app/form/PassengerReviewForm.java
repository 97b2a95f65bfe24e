/*
 * Holds the data for one passenger review: a call id, a category and a list of subcategories.
 * Equality, hashing and text output all use these three fields.
 */
package app.form;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PassengerReviewForm {
    public static final int $stable = 8;

    private final long callId;

    private final String category;

    private final List<String> subCategoryList;

    public PassengerReviewForm(long callId, String category, List<String> subCategoryList) {
        // Both checks throw before any field is set if the caller passes null, so category and
        // subCategoryList are never null once built.
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(subCategoryList, "subCategoryList");
        this.callId = callId;
        this.category = category;
        this.subCategoryList = subCategoryList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PassengerReviewForm)) return false;
        final PassengerReviewForm form = (PassengerReviewForm) other;
        if (this.callId != form.callId) return false;
        if (!Intrinsics.areEqual(this.category, form.category)) return false;
        // The list is compared with List.equals, so the same subcategories in a different order
        // make the forms unequal.
        if (!Intrinsics.areEqual(this.subCategoryList, form.subCategoryList)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in callId, then category, then the list with factor 31: (Long.hashCode(callId) *
        // 31 + category.hashCode()) * 31 + list hash; callId 1 gives a start value of 1.
        return this.subCategoryList.hashCode() + (Long.hashCode(this.callId) * 31 + this.category.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "PassengerReviewForm(callId=" + this.callId + ", category=" + this.category + ", subCategoryList=" + this.subCategoryList + ")";
    }
}
