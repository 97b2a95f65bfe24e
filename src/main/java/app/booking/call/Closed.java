/*
 * Field-free singleton CancelCall; without an equals override, it compares by identity.
 */
package app.booking.call;

public final class Closed extends CancelCall {
    public static final Closed INSTANCE = new Closed();
}
