package app.webview

class ReadyEmitter(
    private val viewModel: DriverStateViewModel,
    private val mode: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Mode 0 signals ready at once; otherwise only after fetchNotice returns.
        if (mode == 0) viewModel._ready.emit(true)
        else { viewModel.driverRepository.fetchNotice()
             viewModel._ready.emit(true) }
    }
}
