/*
 * One Function0 class serves all three lazy producers for MonitoredActivity's view model, chosen
 * by the index fixed at construction. Each invoke reads the owner's current value.
 */
package app.monitoring;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the activity's view-model factory (0), store (1) or creation extras (other).
public final class ViewModelAccessor extends Lambda implements Function0 {
    public final int index;
    public final MonitoredActivity owner;

    public ViewModelAccessor(MonitoredActivity activity, int index) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.index = index;
        this.owner = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.owner.getDefaultViewModelProviderFactory();
            case 1:
                return this.owner.getViewModelStore();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }
}
