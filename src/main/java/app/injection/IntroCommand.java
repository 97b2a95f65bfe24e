package app.injection;

/**
 * Command a sender puts under "key_of_command" when it starts IntroActivity (as a Serializable
 * enum); IntroActivity.handleIntent reads it back and carries it out.
 */
public enum IntroCommand {
    /** Clear the stored session and stop the driver service, then go on to the login flow. */
    LOGOUT
}
