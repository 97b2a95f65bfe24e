/*
 * Base view model for the screens. It holds the loading, event, error, message, call-event and
 * toast streams, and offers helpers that run suspend blocks. launchRequest and requestFlow send a
 * failure to mutableAction, which callers read as messageStream; launchWithArgs hands a failure to
 * the caller's handler instead. launchRequest and launchWithArgs run in viewModelScope, so their
 * work stops when the view model is cleared. requestFlow runs under the liveData builder and
 * follows that LiveData's observers.
 */
package app.ui3

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.Logger
import kotlin.coroutines.EmptyCoroutineContext

/*
 * Kotlin rather than Java: the launch helpers take suspend blocks, which the Kotlin subclasses pass
 * as lambdas, suspend function references and classes implementing suspend function types; Java
 * callers still pass their Function1/Function2 objects.
 */
open class CallViewModel : ViewModel(), LifecycleObserver {
    // Each mutable field and its public partner hold the same instance, so a value set through
    // one is seen through the other. Loading starts false.
    @JvmField val mutableLoading = MutableLiveData<Boolean>(false)
    @JvmField val loading: MutableLiveData<Boolean> = mutableLoading
    @JvmField val mutableEvent = SingleLiveEvent<Any?>()
    @JvmField val eventStream = mutableEvent
    @JvmField val mutableError = SingleLiveEvent<Any?>()
    @JvmField val errorStream = mutableError
    @JvmField val mutableAction = SingleLiveEvent<Any?>()
    /**
     * Failures from launchRequest and requestFlow land here, through mutableAction, which is the
     * same instance.
     */
    @JvmField val messageStream = mutableAction
    @JvmField val callEvent = SingleLiveEvent<CallEvent>()
    @JvmField val toastMessage = SingleLiveEvent<String>()

    /** Runs the block; a failure is posted to messageStream instead of ending the scope. */
    fun launchRequest(block: suspend () -> Any?): Job = viewModelScope.launch(block = requestBlock(block))

    /**
     * As launchRequest, but a failure goes only to the handler, which decides what to show (the
     * callers' handlers are suspend (Throwable) -> Unit blocks).
     */
    fun launchWithArgs(block: suspend () -> Any?, handler: suspend (Throwable) -> Unit): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            handler(e)
        }
    }

    /** Emits the block's result to the LiveData; a failure emits nothing. */
    fun requestFlow(block: suspend () -> Any?): LiveData<Any?> = liveData(EmptyCoroutineContext) {
        // The liveData builder starts this block only once the returned LiveData has an active
        // observer.
        try {
            emit(block())
        } catch (e: Throwable) {
            // Cancellation is rethrown so the builder can stop the block, for example after its
            // observers leave; only real failures reach messageStream.
            if (e is CancellationException) throw e
            mutableAction.value = e
        }
    }

    public override fun onCleared() {
        // Parent cleanup runs before the log line. getSimpleName reports the runtime subclass, not
        // CallViewModel.
        super.onCleared()
        Logger.log("[onCleared] " + this.javaClass.simpleName)
    }
}
