/*
 * Data-free intent reached only through its shared INSTANCE singleton.
 */
package app.driver.screen;

public final class RefreshIntent extends MyInfoIntent {
    public static final RefreshIntent INSTANCE = new RefreshIntent();
}
