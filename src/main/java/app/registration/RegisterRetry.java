/*
 * Action marker without fields, provided as one shared INSTANCE.
 */
package app.registration;

public final class RegisterRetry extends RegisterActionMarker {
    public static final RegisterRetry INSTANCE = new RegisterRetry();
}
