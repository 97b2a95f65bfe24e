/*
 * MVI view model for the my-info screen that survives process death. Its initial state comes from
 * a saved bundle when one exists, otherwise from a new MyInfoState. A coroutine collects stateFlow
 * into lastState, and the registered saved-state provider writes that latest state into a bundle
 * each time the handle saves. intentToAction maps each MyInfoIntent to the MyInfoAction of the
 * same name, copying its value or its key and value.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyrifen.base.architecture.mvi.MviViewModel
import kotlinx.coroutines.launch
import com.cyrifen.drive.driver.ui.menu.myinfo.MyInfoState

class MyInfoViewModel(savedStateHandle: SavedStateHandle) :
    MviViewModel<MyInfoIntent, MyInfoAction, MyInfoState>() {
    override val initialState: MyInfoState
    /**
     * Null until stateFlow first emits; until then the provider saves an empty Bundle, so a
     * restore falls back to the default state.
     */
    private var lastState: MyInfoState? = null

    init {
        // Restore the state saved before process death, if any
        val bundle: Bundle? = savedStateHandle["state"]
        // A missing bundle and a bundle without the lastState key both give null.
        val persistedState: MyInfoState? = if (bundle != null)
            if (bundle.containsKey("lastState"))
                bundle.getParcelable("lastState")
            else null
        else null

        initialState = persistedState ?: MyInfoState()

        // Collection runs until viewModelScope is cancelled when the view model is cleared.
        viewModelScope.launch {
            stateFlow.collect {
                lastState = it
            }
        }

        // The provider runs at save time, so it reads lastState as it is then; the keys "state"
        // and "lastState" must match the ones read on restore.
        savedStateHandle.setSavedStateProvider("state") {
            lastState?.let {
                bundleOf("lastState" to it)
            } ?: Bundle()
        }
    }

    /**
     * Because this when is an expression with no else branch, it must cover every MyInfoIntent, so
     * a new intent needs a branch here to compile.
     */
    override fun intentToAction(intent: MyInfoIntent): MyInfoAction = when (intent) {
        is MyInfoIntent.Load -> MyInfoAction.Load()
        is MyInfoIntent.Select -> MyInfoAction.Select(intent.value)
        is MyInfoIntent.Change -> MyInfoAction.Change(intent.value)
        is MyInfoIntent.Open -> MyInfoAction.Open(intent.value)
        is MyInfoIntent.Save -> MyInfoAction.Save(intent.value)
        is MyInfoIntent.Update -> MyInfoAction.Update(intent.key, intent.value)
        is MyInfoIntent.Confirm -> MyInfoAction.Confirm()
        is MyInfoIntent.Close -> MyInfoAction.Close()
    }
}
