/*
 * Action marker with no fields, offered through one shared INSTANCE.
 */
package app.registration;

public final class RegisterSubmit extends RegisterActionMarker {
    public static final RegisterSubmit INSTANCE = new RegisterSubmit();
}
