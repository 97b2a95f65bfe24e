/*
 * NewcomerEvent with no data, exposing one shared INSTANCE built at class load.
 */
package app.auth2;

public final class ConfirmDone extends NewcomerEvent {
    public static final ConfirmDone INSTANCE;
    static {
        ConfirmDone confirmDone = new ConfirmDone();
        INSTANCE = confirmDone;
    }
}
