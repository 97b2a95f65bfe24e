/*
 * Names every screen of the registration flow, from the first choice through the document steps
 * and web pages to home. RegisterEffects moves between them. On a first registration LICENSE,
 * PROFILE and AUTH follow one another, and the last document leads to REGISTRATION_PROGRESS.
 */
package app.registration;

/**
 * The screen RegisterResultActivity shows for a RegisterResultState. The order is the order of
 * the activity's render branches (by ordinal) and the name is what RegisterResultState parcels.
 */
public enum RegisterStep {
    /** Nothing chosen yet; the activity routes by key_of_register_status. */
    WELCOME,
    /**
     * The step for DocumentType.LICENSE.
     */
    LICENSE,
    /**
     * The step for DocumentType.PROFILE, which follows LICENSE on a first registration.
     */
    PROFILE,
    /** The identity-proof document (BraraLorFragment). */
    AUTH,
    /** The insurance-plan agreement web page. */
    INSURANCE_AGREEMENT,
    /** The documents are submitted: the registration-progress web page. */
    REGISTRATION_PROGRESS,
    /** The insurance review result web page. */
    INSURANCE_RESULT,
    /** The list of rejected documents (SolveVoFragment). */
    REJECTION,
    /** Approved and service started: home. */
    START_SERVICE
}
