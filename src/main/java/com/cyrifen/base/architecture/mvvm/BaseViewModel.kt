/*
 * Gives view models shared loading, message, code and error holders, each exposed to views through
 * a public property. It also has helpers that run suspend blocks in viewModelScope and post any
 * thrown exception as an error event. Subclasses write the protected mutable holders while views
 * observe the public ones.
 */
package com.cyrifen.base.architecture.mvvm

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.Logger
import kotlin.coroutines.EmptyCoroutineContext

open class BaseViewModel : ViewModel(), LifecycleObserver {
    // Loading
    protected val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState
    // Message
    private val messageEvents = SingleLiveEvent<String>()
    val messages = messageEvents
    private val codeEvents = SingleLiveEvent<Int>()
    val codes = codeEvents
    // Error
    protected val errorEvents = SingleLiveEvent<Throwable>()
    val errors = errorEvents

    // Runs the block in the view model scope and reports failures as error events
    protected fun launch(block: suspend () -> Unit) = viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            errorEvents.value = e
        }
    }

    protected fun launchWith(
        block: suspend () -> Unit, onError: suspend CoroutineScope.() -> Unit
    ) = viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            errorEvents.value = e
            // onError runs after the error has been posted, inside the same coroutine, so it can
            // launch or suspend in viewModelScope.
            onError()
        }
    }
    /**
     * The block returns Unit, so the emitted value is always Unit. The builder runs the block
     * while the LiveData has active observers and cancels it 5000 ms after the last one goes
     * inactive.
     */
    fun toLiveData(block: suspend () -> Unit) = liveData(EmptyCoroutineContext, timeoutInMs = 5000) {
        try {
            emit(block())
        } catch (e: Throwable) {
            // Cancellation is rethrown so the liveData builder can stop the block and rerun it
            // later; every other failure becomes an error event.
            if (e is CancellationException) throw e
            errorEvents.value = e
        }
    }

    /**
     * Logs the concrete subclass's simple name each time a view model is cleared.
     */
    override fun onCleared() {
        Logger.log("[onCleared] ${this::class.java.simpleName}")
    }
}
