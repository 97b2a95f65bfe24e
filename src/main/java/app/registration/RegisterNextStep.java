/*
 * Action marker with no fields, offered as one shared INSTANCE.
 */
package app.registration;

public final class RegisterNextStep extends RegisterActionMarker {
    public static final RegisterNextStep INSTANCE = new RegisterNextStep();
}
