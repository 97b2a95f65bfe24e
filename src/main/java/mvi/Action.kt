/*
 * Both methods default to null, so an action that overrides neither gives no effect and no state.
 */
package mvi

/**
 * What an intent maps to: a side effect that turns the previous state into the next one, or,
 * without a side effect, the state to take instead.
 */
interface Action<S : State> {
    fun sideEffect(): (suspend (S) -> S)? = null

    fun fallbackState(): S? = null
}
