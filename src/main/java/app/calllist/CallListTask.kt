/*
 * Runs one of two view-model coroutine bodies, chosen by index, as a suspend function object that
 * can be handed to a launcher.
 */
package app.calllist

import app.call.waiting.CallCardViewModel
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies of [CallCardViewModel] around a list response: 2 hands on the ids of the listed
 * calls, 3 names the area of the current location.
 */
class CallListTask(
    private val viewModel: CallCardViewModel,
    private val callIds: List<Long>?,
    private val completion: Continuation<Unit>?,
    private val index: Int,
) : suspend () -> Unit {

    /**
     * Used for index 3, which needs no call ids.
     */
    constructor(viewModel: CallCardViewModel, completion: Continuation<Unit>?, index: Int) :
        this(viewModel, null, completion, index)

    override suspend fun invoke() {
        when (index) {
            // A null id list is emitted as empty, so collectors of shownCallIds always get a list;
            // every index other than 2 takes the location branch.
            2 -> viewModel.shownCallIds.emit(callIds.orEmpty())
            // Without a known location the label stays as it was.
            else -> viewModel.searchApiRepository.getLocationDescription()?.let { viewModel.filterLiveData.setValue(it) }
        }
    }
}
