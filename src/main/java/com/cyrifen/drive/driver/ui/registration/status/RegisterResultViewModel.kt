/*
 * Holds the registration-result screen's state and turns each registration-result intent into an
 * action, handing the driver repositories to the actions that need them. On creation it restores
 * the last RegisterState from the SavedStateHandle, or starts from a default state. A coroutine
 * mirrors every emitted state into a field. A saved-state provider writes that field back under
 * the same keys, so the state survives process recreation.
 */
package com.cyrifen.drive.driver.ui.registration.status

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyrifen.base.architecture.mvi.MviViewModel
import com.cyrifen.drive.driver.data.domain.DocumentType
import com.cyrifen.drive.driver.data.repository.DriverAppRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import kotlinx.coroutines.launch
import mvi.MviAction
import mvi.MviIntent
import mvi.MviState
import registration.RegisterState

class RegisterResultViewModel(
    savedStateHandle: SavedStateHandle,
    private val driverRepository: DriverRepository,
    private val driverAppRepository: DriverAppRepository
) : MviViewModel<MviIntent, MviAction, MviState>() {

    override val initialState: RegisterState
    /**
     * Latest state seen on stateFlow, null until the first emission; the saved-state provider
     * reads it.
     */
    private var currentState: RegisterState? = null

    init {
        // Restores only when both the outer bundle and the inner key exist; any missing piece
        // falls back to the default state below.
        initialState = savedStateHandle.get<Bundle>(
            REGISTRATION_RESULT_STATE_KEY
        )?.run {
            if (containsKey(LAST_STATE_KEY)) {
                getParcelable<RegisterState>(LAST_STATE_KEY)
            } else {
                null
            }
        } ?: RegisterState(1, null, null, null, emptyList())

        // Runs for the lifetime of viewModelScope so currentState always tracks the newest state.
        viewModelScope.launch{
            stateFlow.collect{
                currentState = it
            }
        }

        // When saving, stores the last state under the key that init reads; before any emission it
        // saves an empty Bundle, so the next init uses the default.
        savedStateHandle.setSavedStateProvider(
            REGISTRATION_RESULT_STATE_KEY
        ) { currentState?.let { bundleOf(LAST_STATE_KEY to it) } ?: Bundle() }

    }

    /**
     * Any intent that is not a RegisterResultIntent fails the cast with a ClassCastException.
     */
    override fun mapIntent(intent: MviIntent): MviAction = (intent as RegisterResultIntent).run {
        when (intent) {
            is RegisterResultIntent.Back -> RegisterResultAction.NavigateBack
            is RegisterResultIntent.Close -> RegisterResultAction.NavigateClose
            is RegisterResultIntent.Retry -> RegisterResultAction.NavigateRetry
            is RegisterResultIntent.SubmitLicenseInfo -> RegisterResultAction.SubmitLicenseInfo(
                driverRepository,
                intent.info
            )

            is RegisterResultIntent.UploadLicense -> RegisterResultAction.UploadLicense(
                driverRepository,
                intent.file
            )

            is RegisterResultIntent.Load -> RegisterResultAction.LoadStatus(driverRepository)
            is RegisterResultIntent.UploadSelfProof -> RegisterResultAction.UploadSelfProof(
                driverRepository,
                intent.file
            )

            is RegisterResultIntent.Rejected -> {
                val firstType = intent.items.firstOrNull()?.type
                // The step comes from the first rejected item: PROFILE gives 3 and SELF_PROOF
                // gives 4. Any other type, or an empty list (null type), gives 2.
                val step = when (firstType) {
                    DocumentType.PROFILE -> 3
                    DocumentType.SELF_PROOF -> 4
                    else -> 2
                }
                RegisterResultAction.ShowRejection(step, intent.items)
            }

            // Dismiss reuses the rejection action at step 2 with no items.
            RegisterResultIntent.Dismiss -> RegisterResultAction.ShowRejection(step = 2, items = emptyList())
            is RegisterResultIntent.Approved -> RegisterResultAction.Confirm(
                driverRepository,
                driverAppRepository,
                intent.approved
            )
        }
    }

    companion object {
        private const val REGISTRATION_RESULT_STATE_KEY = "registerResultState"
        private const val LAST_STATE_KEY = "lastState"
    }
}
