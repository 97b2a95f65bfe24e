/*
 * Pushes the call's phase into callPhaseFlow when one exists.
 */
package app.call4

import app.model.BelriTia

internal suspend fun BelriTiaViewModel.loadBelriTia(belriTia: BelriTia) {
    callRepository.getCallPhase(belriTia.id)?.let { phase ->
        callPhaseFlow.emit(phase)
    }
}
