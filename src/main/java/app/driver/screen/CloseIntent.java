/*
 * Stateless intent with no data, used only through its shared INSTANCE.
 */
package app.driver.screen;

public final class CloseIntent extends MyInfoIntent {
    public static final CloseIntent INSTANCE = new CloseIntent();
}
