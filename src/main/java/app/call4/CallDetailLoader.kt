package app.call4

/**
 * A null phase emits nothing, so collectors keep the previous phase.
 */
internal suspend fun BelriTiaViewModel.loadCallDetail(callId: Long) {
    callRepository.getCallPhase(callId)?.let { phase ->
        callPhaseFlow.emit(phase)
    }
}
