package mvi;

/**
 * A state an {@link IntentDispatcher} renders; {@link BaseViewModel} reduces intents into it.
 */
public interface RegisterState {
}
