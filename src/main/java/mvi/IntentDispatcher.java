/*
 * Contract for a screen that renders states and forwards intents to its view model.
 */
package mvi;

import kotlin.jvm.internal.Intrinsics;

/**
 * The owner can take user's [intent]s.
 */
public interface IntentDispatcher<S extends RegisterState, VM extends BaseViewModel> {

    void render(S state);

    VM getViewModel();

    /**
     * Fetches the view model on every call, after rejecting a null intent.
     */
    default void sendIntent(RegisterAction intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        getViewModel().processIntent(intent);
    }
}
