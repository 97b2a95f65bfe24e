/*
 * Turns newcomer onboarding intents into actions for the MviViewModel base, starting from
 * NewcomerState.Initial. Each action is built with the repositories and input values it needs, so
 * this class keeps no per-request state of its own.
 */
package com.cyrifen.drive.driver.ui.newcomer

import com.cyrifen.base.architecture.mvi.MviViewModel
import com.cyrifen.drive.driver.data.repository.DriverBusinessRepository
import com.cyrifen.drive.driver.data.repository.DriverRepository
import com.cyrifen.drive.driver.data.repository.TermsRepository
import com.cyrifen.drive.driver.data.repository.VerifyRepository

class NewcomerViewModel(
    val verifyRepository: VerifyRepository,
    val driverRepository: DriverRepository,
    val termsRepository: TermsRepository,
    val driverBusinessRepository: DriverBusinessRepository
) : MviViewModel<NewcomerIntent, NewcomerAction, NewcomerState>() {

    val initial: NewcomerState = NewcomerState.Initial

    override fun initialState() = initial
    /**
     * The when is exhaustive over the four intents. SubmitProfile passes all four repositories
     * plus the name, sex, birth and phone fields. The terms intents forward only their valuePairs.
     * Reset carries no data.
     */
    override fun mapIntent(intent: NewcomerIntent): NewcomerAction = when (intent) {
        is NewcomerIntent.SubmitProfile -> NewcomerAction.SubmitProfile(
            verifyRepository, termsRepository ,  driverBusinessRepository, driverRepository, intent.name, intent.sex, intent.birth, intent.phone
        )
        is NewcomerIntent.AgreeTerms -> NewcomerAction.AgreeTerms(
            driverRepository, intent.valuePairs
        )
        is NewcomerIntent.AgreeBusinessTerms -> NewcomerAction.AgreeBusinessTerms(
            driverBusinessRepository, driverRepository, intent.valuePairs
        )
        is NewcomerIntent.Reset -> NewcomerAction.Reset
    }
}
