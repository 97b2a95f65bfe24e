/*
 * Maps four levels to a view height; Good and Best share 326, and Bad is tallest.
 */
package app.model;

public enum ViewHeightLevel {
    Default(328),
    Bad(370),
    Good(326),
    Best(326);

    private final int viewHeight;

    private ViewHeightLevel(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public final int getViewHeight() {
        return this.viewHeight;
    }
}
