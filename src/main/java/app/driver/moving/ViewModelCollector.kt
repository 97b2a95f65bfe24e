/*
 * Picks by integer state which repository flow to collect. State 0 feeds accepted calls to
 * CallStatusCollector2; any other state passes modified-call events to the view model.
 */
package app.driver.moving

class ViewModelCollector(
    val state : Int,
    val viewModel: DriverCallViewModel
) {
    suspend fun run() {
        when (state) {
            (0) -> viewModel.driverCallRepository.acceptedCalls().collect(CallStatusCollector2(viewModel))
            else ->viewModel.driverCallRepository.modifiedCallEvents().collect { callEvent ->
                viewModel.onModifiedCallEvent(callEvent)
            }
        }
    }
}
