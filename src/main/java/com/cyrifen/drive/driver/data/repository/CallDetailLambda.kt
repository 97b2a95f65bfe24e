/*
 * A suspend function object that loads one call by its id through the repository's API service and
 * returns only that call's phase.
 */
package com.cyrifen.drive.driver.data.repository

import app.model.CallModels

class CallDetailLambda(
    private val callRepository: CallRepository,
    private val callId: Long
) : suspend () -> CallModels.CallPhase {
    override suspend fun invoke() = run {
        val callPhase = CallRepository.getApiService(callRepository).getCall(callId).callPhase
        callPhase
    }

}
