/*
 * Carries one untyped callback from a caller to a bottom sheet, which casts it before running it.
 */
package app.callback;

/**
 * Holds the optional callback a bottom sheet runs on OK or on dismiss. The sheet casts it to the
 * function type it runs, so the caller must store that type.
 */
public final class CallbackHolder {
    /**
     * Stored uncast, so a wrong function type only fails when the sheet casts it.
     */
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
