package app.call2

// step 0 emits the driver's business status, any other step syncs the call status
internal class DriverInfoEmitter(private val viewModel: CallViewModel, private val step: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        when (step) {
            // The emit has no replay, so the status is dropped if nothing is collecting events.
            0 -> viewModel.driverBusinessRepository.fetchDriverStatus().run {
                viewModel.sharedEvents.emit(businessStatus)
            }

            else -> viewModel.driverCallRepository.syncCallInfo()
        }
    }
}
