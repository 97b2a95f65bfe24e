/*
 * Runs one of two view-model jobs chosen by kind: 0 collects accepted calls into an
 * AcceptedCallCollector, and any other value stops location updates.
 */
package app.checkout

class ViewModelCoroutine(
    private val kind: Int,
    private val viewModel: CheckoutViewModel,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                viewModel.driverCallRepository.acceptedCalls()
                    .collect(AcceptedCallCollector(viewModel))
            }
 
            else -> {
                viewModel.driverCallRepository.stopLocationUpdates()
            }
        }
    }
}
