/*
 * Stateless singleton CancelCall; getCallIdText returns empty text for it.
 */
package app.booking.call;

public final class Idle extends CancelCall {
    public static final Idle INSTANCE = new Idle();
}
