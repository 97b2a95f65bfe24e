package app.webview

import app.webview.DriverViewModel2 as DriverStateViewModel

class ReadyEmitter(
    private val viewModel: DriverStateViewModel,
    private val mode: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Mode 0 signals ready at once; otherwise only after confirmInsurancePlan returns.
        if (mode == 0) viewModel.loadingState.emit(true)
        else { viewModel.driverRepository.confirmInsurancePlan()
             viewModel.loadingState.emit(true) }
    }
}
