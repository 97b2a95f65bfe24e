package mvi;

import xi.l_2;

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
        l_2.e("intent", intent);
        getViewModel().processIntent(intent);
    }
}
