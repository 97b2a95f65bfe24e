/*
 * Collects the events flow (kind 0), the status flow (kind 1) or, for any other kind, the tickets
 * flow, and gives each emission to a BelriTiaCollector with the matching index.
 */
package app.call4

internal suspend fun BelriTiaViewModel.syncCallStatusFlows(kind: Int) {
    when (kind) {
        0 -> driverCallRepository.observeCallEvents()
            .collect(BelriTiaCollector(this, 0))
        1 -> driverCallRepository.observeCallStatus()
            .collect(BelriTiaCollector(this, 1))
        else -> driverCallRepository.observeCallTickets()
            .collect(BelriTiaCollector(this, 2))
    }
}
