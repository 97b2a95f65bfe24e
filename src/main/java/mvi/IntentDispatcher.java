package mvi;

import kotlin.jvm.internal.Intrinsics;

/**
 * The owner can take user's [intent]s.
 */
public interface IntentDispatcher {

    void render(RegisterState state);

    BaseViewModel getViewModel();

    /**
     * Hands the intent unchanged to the view model's processIntent. Each call is forwarded.
     */
    default void sendIntent(RegisterAction intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        getViewModel().processIntent(intent);
    }
}
