package com.cyrifen.drive.driver.data.repository

class CallDetailLambda(
    private val callRepository: CallRepository,
    private val callId: Long
) {
    /**
     * Fetches the whole call but returns only its callPhase.
     */
    suspend fun invoke() = run {
        val callPhase = callRepository.callDetailApi.getCall(callId).callPhase
        callPhase
    }

}
