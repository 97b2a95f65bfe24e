/*
 * Builds one shared value at class load from ComposeLambdas(17), a fixed integer key and false,
 * and keeps it in cacheEntry.
 */
package app.map;

import app.compose.ComposeLambdas;

// Holds a shared composable lambda instance.
public abstract class MapDefaults {
    public static final int flagNone = 0;

    public static final int flag = 0;

    public static final w0.b_2 cacheEntry;

    static {
        ComposeLambdas composeLambdas = new ComposeLambdas(17);
        cacheEntry = new w0.b_2(-1991575059, false, composeLambdas);
    }
}
