/*
 * Lists ten membership states; declaration order fixes each constant's ordinal.
 */
package app.model;

public enum MembershipStatus {
    JOIN_WAIT,
    UNAVAILABLE,
    UNAPPROVED,
    PLAN_AGREEMENT_WAIT,
    REJECT,
    APPROVED,
    AVAILABLE,
    SUSPEND,
    INSURANCE_RENEW_REJECT,
    WITHDRAWAL;
}
