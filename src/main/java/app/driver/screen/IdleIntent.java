/*
 * Stateless intent with no data, used through its one shared INSTANCE.
 */
package app.driver.screen;

public final class IdleIntent extends MyInfoIntent {
    public static final IdleIntent INSTANCE = new IdleIntent();
}
