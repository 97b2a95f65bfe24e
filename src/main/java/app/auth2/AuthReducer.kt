/*
 * Maps each incoming registration event to a request object, handing it the repositories and event
 * fields it needs. The starting state is the stored NewcomerState.initial.
 */
package app.auth2

import mvi.BaseViewModel
import mvi.RegisterAction
import mvi.RegisterState
import mvi.StateHolderOwner
import com.cyrifen.drive.driver.data.repository.AuthRepository
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository2
import com.cyrifen.drive.driver.data.repository.TermRepository

class AuthReducer(
    private val verifyRepository: AuthRepository,
    private val driverRepository: DriverRepository2,
    private val termsRepository: TermRepository,
    private val driverBusinessRepository: DriverLocationRepository
) : BaseViewModel() {
    /**
     * createInitialState returns this same stored instance on every call.
     */
    private val initialState = NewcomerState.initial
    override fun createInitialState(): RegisterState = initialState
    /**
     * The intent is cast without a check, so any action that is not a NewcomerEvent throws
     * ClassCastException. NewcomerEvents other than the three listed fall through to
     * LoginDestination.login.
     */
    override fun mapIntent(intent: RegisterAction): StateHolderOwner = when (val event = intent as NewcomerEvent) {
        is ConfirmAuthCode -> RequestAuthCodeValidation(
            verifyRepository,
            termsRepository,
            driverBusinessRepository,
            driverRepository,
            event.name,
            event.birthDate,
            event.phoneNumber,
            event.authCode,
        )

        is ConfirmServiceTerms -> RequestSignUp(driverRepository, event.terms)

        is ConfirmServiceTermsAgain -> RequestSignUpAgain(driverBusinessRepository, driverRepository, event.terms)

        else -> LoginDestination.login
    }
}
