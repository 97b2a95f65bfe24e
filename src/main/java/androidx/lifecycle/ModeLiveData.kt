package androidx.lifecycle

import app.event.SingleEventObserver

/**
 * LiveData with two behaviours chosen by [mode]: mode 0 starts and cancels the block runner kept in
 * [state] as observers come and go, mode 1 keeps wrapped observers in [state] so every value is
 * delivered once.
 */
class ModeLiveData(@JvmField val mode: Int) : w0_2() {
    /**
     * In mode 0 this holds a c_2 runner or null. In mode 1 it holds the u.f_2 collection of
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
                state = u.f_2(null)
            }
            else -> {
            }
        }
    }

    public override fun e(owner: LifecycleOwner, observer: y0_2) {
        when (mode) {
            1 -> {
                // Each observer is wrapped and recorded, so k can flag it pending and j can find
                // it again.
                val wrapper = SingleEventObserver(observer)
                (state as u.f_2).add(wrapper)
                super.e(owner, wrapper)
            }
            else -> {
                super.e(owner, observer)
            }
        }
    }

    public override fun f(observer: y0_2) {
        when (mode) {
            1 -> {
                val wrapper = SingleEventObserver(observer)
                (state as u.f_2).add(wrapper)
                super.f(wrapper)
            }
            else -> {
                super.f(observer)
            }
        }
    }

    public override fun g() {
        when (mode) {
            0 -> {
                // A pending cancellation is cancelled first. A run job is started only if none
                // exists yet, so it is never started twice.
                super.g()
                val runner = state as c_2?
                if (runner != null) {
                    val cancellationJob = runner.f as ql.l1_2?
                    if (cancellationJob != null) {
                        cancellationJob.d(null)
                    }
                    runner.f = null
                    if (runner.e as ql.l1_2? == null) {
                        runner.e = ql.x_2.v(runner.c as vl.d_2, null, ah.i(runner, null, 2), 3)
                    }
                }
            }
            else -> {
                super.g()
            }
        }
    }

    public override fun h() {
        when (mode) {
            0 -> {
                super.h()
                val runner = state as c_2?
                if (runner != null) {
                    // A cancellation may only be scheduled when none is already pending.
                    if (runner.f as ql.l1_2? != null) {
                        throw IllegalStateException("Cancel call cannot happen without a maybeRun")
                    }
                    val scope = runner.c as vl.d_2
                    val defaultDispatcher = ql.g0_2.a
                    runner.f = ql.x_2.v(scope, vl.n_2.a.f, b_2(runner, null, 0), 2)
                }
            }
            else -> {
                super.h()
            }
        }
    }

    public override fun j(observer: y0_2) {
        when (mode) {
            1 -> {
                val observers = state as u.f_2
                // A direct removal succeeds only if the exact object is in the collection.
                // Otherwise its wrapper is looked up by the wrapped observer.
                if (!(observers as MutableCollection<Any?>).remove(observer)) {
                    // The observer was registered wrapped; find and remove its wrapper.
                    val iterator = u.a_2(observers)
                    var wrapper: SingleEventObserver
                    do {
                        if (!iterator.hasNext()) {
                            // When no wrapper matches, nothing is removed and super is not called.
                            return
                        }
                        wrapper = iterator.next() as SingleEventObserver
                    } while (wrapper.observer != observer)
                    iterator.remove()
                    super.j(wrapper)
                    return
                }
                super.j(observer)
            }
            else -> {
                super.j(observer)
            }
        }
    }

    public override fun k(value: Any?) {
        when (mode) {
            1 -> {
                // Every wrapper is flagged pending before the value is set, so each one delivers
                // this value once.
                val iterator = (state as u.f_2).iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as SingleEventObserver).pending = true
                }
                super.k(value)
            }
            else -> {
                super.k(value)
            }
        }
    }
}
