/*
 * Wires a BaseViewModel's intent channel into its shared state. Each intent is mapped to an owner,
 * and the view model's collector reduces it against the previous state. Identical state objects
 * are dropped, and the result is shared eagerly in viewModelScope. shareIn gets no replay count,
 * so a renderer sees only states emitted after it starts collecting. The comparison is by
 * identity, so an equal but newly built state is still emitted.
 */
package mvi

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn

/*
 * The flows behind mvi.BaseViewModel and mvi.BaseActivity: intents are mapped to owners, reduced
 * into states and shared in the view model's scope; the activity renders each state.
 */

/**
 * The reducer: an owner with effects runs them on the previous state while loading is shown; a
 * failing effect is posted as an error and keeps the previous state. An owner without effects
 * gives its own state, or the initial state when it has none.
 */
@Suppress("UNCHECKED_CAST")
fun BaseViewModel.reducer(): suspend (RegisterState, StateHolderOwner) -> RegisterState = { prevState, owner ->
    val effects = owner.effects as (suspend (RegisterState) -> RegisterState)?
    if (effects != null) {
        // Set before the effect runs and cleared in also, which runs after success and failure
        // alike.
        mutableLoading.value = true
        // On failure the throwable goes to mutableAction and getOrElse returns prevState, which
        // the identity check then drops.
        runCatching { effects(prevState) }
            .onFailure { mutableAction.value = it }
            .also { mutableLoading.value = false }
            .getOrElse { prevState }
    } else {
        // An owner with neither effects nor a state resets the screen to the initial state.
        owner.state ?: createInitialState()
    }
}

/**
 * Started eagerly, so intents sent before the first render are reduced too. The previous state
 * given again (a failed effect keeps it) is not shared again: the screen stays as it is.
 */
@Suppress("UNCHECKED_CAST")
fun BaseViewModel.stateFlow(): SharedFlow<RegisterState> =
    intentChannel
        .map { mapIntent(it as RegisterAction) }
        .scan(createInitialState(), collector as suspend (RegisterState, StateHolderOwner) -> RegisterState)
        .distinctUntilChanged { old, new -> old === new }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

/** Hands the intent to the view model's channel. */
fun BaseViewModel.sendBlock(intent: RegisterAction): suspend CoroutineScope.() -> Unit = {
    intentChannel.emit(intent)
}

/** Renders every state the view model shares, for as long as the activity lives. */
@Suppress("UNCHECKED_CAST")
fun <S : RegisterState> IntentDispatcher<S, *>.renderBlock(): suspend CoroutineScope.() -> Unit = {
    (viewModel.lazyState.value as SharedFlow<S>).collect { render(it) }
}
