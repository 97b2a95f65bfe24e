/*
 * Holds the application context, set once at construction, for the singleton component to hand
 * out.
 */
package modules;

import android.content.Context;

/**
 * The application context the singleton component hands to what it builds.
 */
public final class AppModule {
    public final Context applicationContext;

    public AppModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
