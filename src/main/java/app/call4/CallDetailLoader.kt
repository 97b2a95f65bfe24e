package app.call4

/**
 * A null phase emits nothing, so collectors keep the previous phase.
 */
internal suspend fun BelriTiaViewModel.loadCallDetail(callId: Long) {
    callRepository.getCallPhase(callId)?.let { phase ->
        callPhaseFlow.emit(phase)
    }
}

/** Looks the call's phase up in the view model's scope (a reconnected channel resyncs with it). */
internal fun BelriTiaViewModel.launchCallDetail(callId: Long) = launchRequest { loadCallDetail(callId) }
