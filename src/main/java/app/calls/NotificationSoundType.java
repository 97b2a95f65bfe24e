/*
 * Declares the single injection method that the fragment component implements for
 * ReviewBottomSheet.
 */
package app.calls;

/**
 * The members injector of ReviewBottomSheet (its Hilt GeneratedInjector): the fragment component
 * implements it. The sheet has no injected members.
 */
public interface NotificationSoundType {
    void injectReviewBottomSheet(ReviewBottomSheet reviewBottomSheet);
}
