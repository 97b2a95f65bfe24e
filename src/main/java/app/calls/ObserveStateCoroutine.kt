/*
 * Each function emits Unit, suspending until present collectors receive it.
 */
package app.calls

suspend fun DriverViewModel.observeStartState() = mutableStartFlow.emit(Unit)

suspend fun DriverViewModel.observeEventState() = mutableEventFlow.emit(Unit)
