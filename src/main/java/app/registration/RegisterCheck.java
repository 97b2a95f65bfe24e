/*
 * Field-free action marker exposed through the single shared INSTANCE.
 */
package app.registration;

public final class RegisterCheck extends RegisterActionMarker {
    public static final RegisterCheck INSTANCE = new RegisterCheck();
}
