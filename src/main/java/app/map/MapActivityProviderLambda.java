/*
 * Hands out one of three view-model lookup objects from a MapActivity, selected by kind.
 */
package app.map;

import com.cyrifen.drive.driver.ui.call.map.MapActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapActivityProviderLambda extends Lambda implements Function0 {
    public final MapActivity activity;
    public final int kind;

    public MapActivityProviderLambda(MapActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // kind 0 returns the default factory and 1 returns the store. Any other value, 2 or
        // higher, returns the creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
