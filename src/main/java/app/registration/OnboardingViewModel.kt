/*
 * Holds onboarding registration state, restoring the last RegisterResultState from
 * SavedStateHandle and turning each registration intent into a StateHolderOwner action.
 * createInitialState returns the restored or default state. mapIntent builds actions that receive
 * the repositories or the intent's data. The saved-state provider writes under the same
 * "registerResultState" bundle and "lastState" key that construction reads, so both key names must
 * change together.
 */
package app.registration

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.model.DocumentType
import com.cyrifen.drive.driver.data.repository.DriveRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2 as DriverRepository
import kotlinx.coroutines.launch
import app.registration.StartService as ManualTransmissionStatus
import mvi.BaseViewModel
import mvi.RegisterAction
import mvi.StateHolderOwner

class OnboardingViewModel(
    savedStateHandle: SavedStateHandle,
    internal val driverRepository: DriverRepository,
    internal val driverAppRepository: DriveRepository,
) : BaseViewModel() {

    /**
     * If the bundle is missing or has no "lastState" entry, the state falls back to the WELCOME
     * step with null fields and an empty list.
     */
    private val currentState = savedStateHandle.get<Bundle>("registerResultState")?.let { bundle ->
        bundle.takeIf { it.containsKey("lastState") }?.getParcelable<RegisterResultState>("lastState")
    } ?: RegisterResultState(
        RegisterStep.WELCOME,
        null,
        null,
        null,
        emptyList<Any>(),
    )

    private var pendingState: RegisterResultState? = null

    init {
        viewModelScope.launch {
            // pendingState?.let { setState(it) }: nothing assigns pendingState, and the base view model has no setState
            // Runs once, when the view model is created.
            driverAppRepository.setDriverIncomingAnnouncement(false)
        }
        // currentState is a val fixed at construction, so each save stores the state this view
        // model started with.
        savedStateHandle.setSavedStateProvider("registerResultState") { 
            bundleOf("lastState" to currentState)
        }
    }

    override fun createInitialState(): RegisterResultState {
        return currentState
    }

    /**
     * Any intent not listed here throws IllegalArgumentException.
     */
    override fun mapIntent(intent: RegisterAction): StateHolderOwner {
        return when(intent) {
            is RegisterSubmit -> DriverRegistrationProgress(driverRepository)

            is RegisterNextStep -> RegistrationStepOne.INSTANCE

            is RegisterComplete -> RegistrationStepTwo.INSTANCE

            is RegisterCheck -> RegistrationStepFour.INSTANCE

            is RegisterAuthorization -> RegisterAuthAction(driverRepository, intent.authImgFile)

            is RegisterLicense -> RegisterLicenseAction(driverRepository, intent.licenseOcrResult)

            is RegisterProfile -> RegisterProfileAction(driverRepository, intent.profileImgFile)

            is RegisterAgain -> {
                // Only the first rejection item decides the screen. For example, items [PROFILE,
                // LICENSE] open PROFILE. An empty list or an unlisted type opens LICENSE, and the
                // full list is still passed on.
                val targetScreen = when (intent.rejectionItems.firstOrNull()?.type) {
                    DocumentType.LICENSE -> RegisterStep.LICENSE
                    DocumentType.PROFILE -> RegisterStep.PROFILE
                    DocumentType.SELF_PROOF -> RegisterStep.AUTH
                    else -> RegisterStep.LICENSE
                }
                MoveToRegister(
                    targetScreen,
                    intent.rejectionItems
                )
            }

            is RegisterRetry -> {
                // A retry always restarts at LICENSE with no rejection items.
                MoveToRegister(
                    RegisterStep.LICENSE,
                    emptyList<Any>()
                )
            }
            is ManualTransmissionStatus -> {
                // SetTransmissionCoroutine later reads these repositories and the flag from this
                // object.
                StartServiceWithRepositories(
                    driverRepository,
                    driverAppRepository,
                    intent.isManualTransmissionAvailable
                )
            }
            else -> throw IllegalArgumentException("not a registration intent: $intent")
        }
    }

}
