/*
 * Field-free action marker, reachable through its one shared INSTANCE constant.
 */
package app.registration;

public final class RegisterComplete extends RegisterActionMarker {
    public static final RegisterComplete INSTANCE = new RegisterComplete();
}
