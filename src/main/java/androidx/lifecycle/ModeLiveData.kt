@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import androidx.collection.ArraySet
import app.event.SingleEventObserver

/**
 * LiveData with two behaviours chosen by [mode]: mode 0 starts and cancels the block runner kept in
 * [state] as observers come and go, mode 1 keeps wrapped observers in [state] so every value is
 * delivered once.
 */
class ModeLiveData(@JvmField val mode: Int) : MediatorLiveData<Any?>() {
    /**
     * In mode 0 this holds a BlockRunner or null. In mode 1 it holds the ArraySet of
     * SingleEventObserver wrappers.
     */
    @JvmField
    var state: Any? = null

    suspend fun runSuspend() {
    }

    init {
        when (mode) {
            // Only mode 1 needs the collection up front. Every other mode starts with null.
            1 -> {
                state = ArraySet<Any?>()
            }
            else -> {
            }
        }
    }

    public override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        when (mode) {
            1 -> {
                // Each observer is wrapped and recorded, so k can flag it pending and j can find
                // it again.
                val wrapper = SingleEventObserver(observer)
                (state as ArraySet<Any?>).add(wrapper)
                super.observe(owner, wrapper as Observer<in Any?>)
            }
            else -> {
                super.observe(owner, observer)
            }
        }
    }

    public override fun observeForever(observer: Observer<in Any?>) {
        when (mode) {
            1 -> {
                // LiveData takes an observer once (asFlow hands the same one over twice); a second
                // wrapper of it would deliver every value twice.
                if ((state as ArraySet<Any?>).any { (it as SingleEventObserver).observer == observer }) return
                val wrapper = SingleEventObserver(observer)
                (state as ArraySet<Any?>).add(wrapper)
                super.observeForever(wrapper as Observer<in Any?>)
            }
            else -> {
                super.observeForever(observer)
            }
        }
    }

    public override fun onActive() {
        when (mode) {
            0 -> {
                // A pending cancellation is cancelled first. A run job is started only if none
                // exists yet, so it is never started twice.
                super.onActive()
                val runner = state as BlockRunner<Any?>?
                runner?.maybeRun()
            }
            else -> {
                super.onActive()
            }
        }
    }

    public override fun onInactive() {
        when (mode) {
            0 -> {
                super.onInactive()
                val runner = state as BlockRunner<Any?>?
                // A cancellation may only be scheduled when none is already pending.
                runner?.cancel()
            }
            else -> {
                super.onInactive()
            }
        }
    }

    public override fun removeObserver(observer: Observer<in Any?>) {
        when (mode) {
            1 -> {
                val observers = state as ArraySet<Any?>
                // A direct removal succeeds only if the exact object is in the collection.
                // Otherwise its wrapper is looked up by the wrapped observer.
                if (!(observers as MutableCollection<Any?>).remove(observer)) {
                    // The observer was registered wrapped; find and remove its wrapper.
                    val iterator = observers.iterator()
                    var wrapper: SingleEventObserver
                    do {
                        if (!iterator.hasNext()) {
                            // When no wrapper matches, nothing is removed and super is not called.
                            return
                        }
                        wrapper = iterator.next() as SingleEventObserver
                    } while (wrapper.observer != observer)
                    iterator.remove()
                    super.removeObserver(wrapper as Observer<in Any?>)
                    return
                }
                super.removeObserver(observer)
            }
            else -> {
                super.removeObserver(observer)
            }
        }
    }

    public override fun setValue(value: Any?) {
        when (mode) {
            1 -> {
                // Every wrapper is flagged pending before the value is set, so each one delivers
                // this value once.
                val iterator = (state as ArraySet<Any?>).iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as SingleEventObserver).pending = true
                }
                super.setValue(value)
            }
            else -> {
                super.setValue(value)
            }
        }
    }
}
