/*
 * Lists the destinations the my-info host can switch to. Because states are parcelled by constant
 * name, renaming a constant leaves a saved state that holds the old name unreadable.
 */
package app.driver.screen;

/**
 * The screens of the my-info host (MyInfoActivity renders MyInfoState.screen): back to the main
 * screen (with an optional toast), leaving my info, the emergency contact, the insurance, the
 * point account and its certification, the charging (virtual) account and the end of the
 * membership withdrawal. A MyInfoState is parcelled by the constant's name.
 */
public enum PageType {
    MAIN,
    CLOSE,
    EMERGENCY_CONTACT,
    INSURANCE,
    POINT_ACCOUNT,
    POINT_ACCOUNT_CERTIFICATION,
    POINT_CHARGING_ACCOUNT,
    MEMBERSHIP_WITHDRAWAL_COMPLETE
}
