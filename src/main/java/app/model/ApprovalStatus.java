/*
 * Lists eleven approval states, three of which have a _RENEW variant declared apart from its base
 * state; $ENTRIES holds them as a Kotlin EnumEntries list built from values().
 */
package app.model;

public enum ApprovalStatus {
    PLAN_AGREEMENT_WAIT,
    UNAPPROVED_DRIVER_INFORMATION,
    UNAPPROVED,
    CONCLUSION_AGREEMENT_WAIT,
    SIGN_AGREEMENT_RESULT_WAIT,
    CONCLUSION_AGREEMENT_WAIT_RENEW,
    APPROVED_WAITING,
    APPROVED,
    REJECT,
    REJECT_RENEW,
    PLAN_AGREEMENT_WAIT_RENEW;

    private static final kotlin.enums.EnumEntries $ENTRIES;

    static {
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
