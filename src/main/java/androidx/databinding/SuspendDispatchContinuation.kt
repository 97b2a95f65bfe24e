/*
 * Runs one of several coroutine bodies as a single two-argument suspend lambda, choosing the body
 * by caseIndex: 0 through 25 each have a branch, and any other index runs the final job-then-block
 * body. Callers build an instance through a constructor that fixes caseIndex and the three
 * argument slots. invoke calls create to copy that instance for one run, placing the lambda's
 * first argument into arg0 or arg1 where the body needs it, and then starts invokeSuspend.
 * invokeSuspend is a resumable state machine: label records where a body stopped, and arg0 and
 * arg1 also hold values that must survive a suspension. Case 22 builds a case-21 instance as its
 * block, so those two bodies run nested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.databinding

import android.net.Uri
import android.os.Looper
import android.view.InputEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import mvi.BaseViewModel
import call.CallScreenEvent
import call.CallViewModel
import call.FlowCollectBlock
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.location.LocationRequest
import eventlog.EventItem
import eventlog.EventLogRepository
import kotlinx.coroutines.channels.ClosedSendChannelException
import location.LocationFailureListener
import app.ui.LocationUpdateCallback
import model.CallInformation
import model.CallStatus
import preference.PreferenceRepository
import retrofit2.HttpException
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.throwOnFailure

/**
 * Suspend lambda that runs one of several coroutine bodies, selected by [caseIndex].
 */
class SuspendDispatchContinuation(
    var arg0: Any?,
    var arg1: Any?,
    val arg2: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. It is 0 on first entry and is set just before each call
     * that may suspend, so the next invokeSuspend call continues from that point. A label the body
     * does not expect makes it throw IllegalStateException.
     */
    var label = 0

    /**
     * Leaves arg0 null. create uses this form for the cases whose lambda argument goes into arg0,
     * and fills that slot after construction.
     */
    constructor(arg1: Any?, arg2: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, arg1, arg2, completion, caseIndex)

    /**
     * Leaves arg0 and arg1 null. create uses it for case 1 and for the cases that put the lambda
     * argument into arg1.
     */
    constructor(arg2: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, null, arg2, completion, caseIndex)

    /**
     * Fixes caseIndex 6, with the store in arg1 and the block in arg2. create later fills arg0
     * with the scope that case 6 reads.
     */
    constructor(dataStore: e4.z_2, block: Function2<*, *, *>, completion: Continuation<Any?>?) :
        this(null, dataStore, block, completion, 6)

    /**
     * Fixes caseIndex 26, with the job in arg1 and the block in arg2. No numbered branch of
     * invokeSuspend matches 26, so the final else body runs and reads arg0 as the scope.
     */
    constructor(job: ql.y0_2, block: Function2<*, *, *>, completion: Continuation<Any?>?) :
        this(null, job, block, completion, 26)

    /**
     * Fixes caseIndex 13. The collector goes into arg0 and the flow into arg1, the reverse of the
     * parameter order, which matches how case 13 reads them.
     */
    constructor(flow: tl.h_2, collector: ul.t_2, semaphore: zl.h_2, completion: Continuation<Any?>?) :
        this(collector, flow, semaphore, completion, 13)

    /**
     * Fixes caseIndex 18. arg0 holds the view model whose loading state is toggled, arg1 the block
     * to run and arg2 the handler for its failure.
     */
    constructor(
        viewModel: BaseViewModel,
        block: Function1<*, *>,
        errorHandler: Function2<*, *, *>,
        completion: Continuation<Any?>?
    ) : this(viewModel, block, errorHandler, completion, 18)

    /**
     * Makes a fresh instance for one run, keeping caseIndex and the captured slots. The value goes
     * into arg0 for cases 3, 11, 12, 14, 17, 21, 23, 24, 6 and the else cases, and into arg1 for
     * 5, 7, 8 and 20. It is dropped for case 1 and for the cases that copy all three slots. For
     * example, case 5 with value v yields a copy whose arg0 is null, arg1 is v and arg2 is
     * unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (caseIndex) {
            1 -> return SuspendDispatchContinuation(arg2, continuation, 1)
            3, 11, 12, 14, 17, 21, 23, 24 -> {
                val copy = SuspendDispatchContinuation(arg1, arg2, continuation, caseIndex)
                copy.arg0 = value
                return copy
            }
            5, 7, 8, 20 -> {
                val copy = SuspendDispatchContinuation(arg2, continuation, caseIndex)
                copy.arg1 = value
                return copy
            }
            6 -> {
                val copy = SuspendDispatchContinuation(arg1 as e4.z_2, arg2 as Function2<*, *, *>, continuation)
                copy.arg0 = value
                return copy
            }
            0, 2, 4, 9, 10, 13, 15, 16, 18, 19, 22, 25 ->
                return SuspendDispatchContinuation(arg0, arg1, arg2, continuation, caseIndex)
            else -> {
                // Reached for caseIndex 26 and for any index not listed above. arg1 must be a
                // ql.y0_2, or the cast throws ClassCastException.
                val copy = SuspendDispatchContinuation(arg1 as ql.y0_2, arg2 as Function2<*, *, *>, continuation)
                copy.arg0 = value
                return copy
            }
        }
    }

    /**
     * create builds a new instance holding p1, and invokeSuspend starts it at label 0 with a
     * successful Unit result. The call returns COROUTINE_SUSPENDED if the body suspended,
     * otherwise the body's result. The receiving instance's own label is not touched, so it can be
     * invoked again.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SuspendDispatchContinuation).invokeSuspend(Result.success(Unit))
    }

    /**
     * Dispatches first on caseIndex and then on label. A resumed body first rethrows any failure
     * carried by result. It then continues with the values it saved in arg0 or arg1 before
     * suspending, because locals are lost once COROUTINE_SUSPENDED is returned. Several bodies
     * clear those slots before their last suspension, so the saved objects are no longer held.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Case 0 builds a block from arg1 and arg2 with ah.i. It passes that
                        // block, the owner's lifecycle and STARTED to q1_2.m, and finishes when
                        // that call completes.
                        val lifecycleOwner = arg0 as LifecycleOwner
                        val lifecycle = lifecycleOwner.lifecycle
                        val state = Lifecycle.State.STARTED
                        val block = ah.i(
                            arg1 as tl.h_2,
                            arg2 as a2.k_2,
                            null,
                            1
                        )
                        // label is set before the call. If the call suspends, the resume lands in
                        // the label 1 branch, which only rethrows a failure.
                        label = 1
                        if (androidx.lifecycle.q1_2.m(lifecycle, state, block, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                // Drains the channel and applies pending global snapshot changes after each element.
                val receiveChannel: sl.s_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // On first entry the channel comes from arg2. It is copied into arg0
                        // before each suspension so that the label 1 branch can recover it.
                        receiveChannel = arg2 as sl.f_2
                    }
                    1 -> receiveChannel = arg0 as sl.s_2
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Any failure, including one delivered on resume, reaches the catch below. The
                // catch ends the channel with a cancellation and then rethrows.
                try {
                    val iterator: sl.c_2
                    var hasNext: Any?
                    if (label == 0) {
                        iterator = sl.c_2(receiveChannel as sl.f_2)
                        arg0 = receiveChannel
                        arg1 = iterator
                        label = 1
                        // The a call may suspend. Its answer is cast to Boolean, whether it comes
                        // back directly or as the resumed result at label 1.
                        hasNext = iterator.a(this)
                        if (hasNext == suspended) {
                            return suspended
                        }
                    } else {
                        iterator = arg1 as sl.c_2
                        result.throwOnFailure()
                        hasNext = result.getOrThrow()
                    }
                    // Each pass takes an element with c() and resets the b flag to false. It then
                    // reads j.h and its h() check while holding the z0.n_2.c lock; z0.n_2.a() runs
                    // only after the lock is released.
                    while (hasNext as Boolean) {
                        iterator.c()
                        b2.t1_2.b.set(false)
                        val hasPendingChanges = synchronized(z0.n_2.c) {
                            val changes = z0.n_2.j.h
                            changes != null && changes.h()
                        }
                        if (hasPendingChanges) {
                            z0.n_2.a()
                        }
                        // The channel and iterator are saved again before every suspension,
                        // because the loop may continue in a later invokeSuspend call.
                        arg0 = receiveChannel
                        arg1 = iterator
                        label = 1
                        hasNext = iterator.a(this)
                        if (hasNext == suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // A CancellationException is passed on as it is. Any other throwable is
                    // wrapped in a new CancellationException with the original as its cause. In
                    // both cases the original throwable is rethrown after d() receives the
                    // cancellation.
                    val cancellation = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(e) }
                    receiveChannel.d(cancellation)
                    throw e
                }
                // When iteration ends normally, d is called with null, so the channel finishes
                // without a cause.
                receiveChannel.d(null)
                return Unit
            }
            2 -> {
                // Case 2 sends arg1 as the event id to the repository API and only logs the
                // outcome. The body completes with Unit whether the call succeeds, returns another
                // status or throws.
                val eventItem = arg2 as EventItem
                when (label) {
                    0 -> result.throwOnFailure()
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val response: Any?
                    if (label == 0) {
                        val api = (arg0 as EventLogRepository).eventApi.value
                        val eventId = arg1 as String
                        label = 1
                        response = api.enterEvent(eventId, this)
                        if (response == suspended) {
                            return suspended
                        }
                    } else {
                        result.throwOnFailure()
                        response = result.getOrThrow()
                    }
                    response as te.l0_2
                    // Only status 200 counts as success. Any other code, for example 404, is
                    // logged as a failure together with response.b().
                    if (response.a() == 200) {
                        b4_2.x("[SUCCESS] enterEvent " + eventItem.id)
                    } else {
                        b4_2.v("EVENT_LOG", "[FAIL] enterEvent " + eventItem.id + " : " + response.b())
                    }
                } catch (e: Throwable) {
                    // Any throwable from the call or from reading the response is logged and
                    // swallowed here, so this body does not pass errors to its caller.
                    b4_2.v("EVENT_LOG", "[FAIL] enterEvent " + eventItem.id + " : " + e)
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Case 3 registers a callback bound to the producer scope on the main
                        // looper and attaches a LocationFailureListener for the same scope. It
                        // then waits in c5.a_2.d with an action built from the client and the
                        // callback.
                        val locationClient = arg1 as n9.b_2
                        val producerScope = arg0 as sl.r_2
                        val callback = LocationUpdateCallback(producerScope)
                        val request = arg2 as LocationRequest
                        val mainLooper = Looper.getMainLooper()
                        (locationClient as k9.b_2).d(request, callback, mainLooper)
                            .m(LocationFailureListener(producerScope, 0))
                        // Runs when the producer is closed.
                        val onClose = a1.c_2(1, locationClient, callback)
                        // arg0 is cleared before suspending, since nothing after this point reads
                        // it.
                        arg0 = null
                        label = 1
                        if (c5.a_2.d(producerScope, onClose, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                var done: Any? = Unit
                // Case 4 queues a request for the bounds from boundsProvider and suspends until
                // the request's continuation resumes. It finishes at once if the bounds are null,
                // or if v0 returns true for them with the content node's v.
                val responderNode = arg0 as e0.c_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val contentNode = responderNode.o
                        val boundsProvider = e0.a_2(responderNode, arg1 as a2.n1_2, arg2 as a2.j0_2)
                        // label is set before any suspension, so a resume goes to the label 1
                        // branch.
                        label = 1
                        val bounds = boundsProvider.invoke() as h1.c_2?
                        var outcome: Any?
                        if (bounds != null && !contentNode.v0(bounds, contentNode.v)) {
                            // The continuation wraps this coroutine. Its state, read through o()
                            // below, decides whether the body suspends.
                            val continuation = ql.h_2(1, com.bumptech.glide.e_2.E(this))
                            continuation.p()
                            val request = z.g_2(boundsProvider, continuation)
                            val queue = contentNode.r
                            val requests = queue.a as q0.e_2
                            val currentBounds = boundsProvider.invoke() as h1.c_2?
                            if (currentBounds == null) {
                                // If the bounds have become null since the first check, the
                                // continuation resumes at once and no request is queued.
                                continuation.resumeWith(Result.success(Unit))
                            } else {
                                continuation.r(al.j(27, queue, request))
                                // The scan walks i downward from indices.b to indices.a over the
                                // queued requests.
                                val indices = ya.b_2.x0(0, requests.c)
                                val first = indices.a
                                var i = indices.b
                                // Insert after the newest request whose bounds contain these bounds.
                                var inserted = false
                                if (first <= i) {
                                    while (true) {
                                        val otherBounds = (requests.a_4[i] as z.g_2).a.invoke() as h1.c_2?
                                        if (otherBounds != null) {
                                            // If the intersection with another request's bounds
                                            // equals currentBounds, the new bounds lie inside that
                                            // request, so the new request is inserted just after
                                            // it. For example, with currentBounds inside the
                                            // bounds at index 2, the request goes in at index 3
                                            // and the scan stops.
                                            val intersection = currentBounds.c(otherBounds)
                                            if (intersection == currentBounds) {
                                                requests.a(i + 1, request)
                                                inserted = true
                                                break
                                            }
                                            // The intersection equals neither rectangle only when
                                            // neither set of bounds contains the other. Only in
                                            // that case is a cancellation built.
                                            if (intersection != otherBounds) {
                                                val cancellation = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var j = requests.c - 1
                                                if (j <= i) {
                                                    while (true) {
                                                        (requests.a_4[i] as z.g_2).b.s(cancellation)
                                                        if (j == i) {
                                                            break
                                                        }
                                                        j++
                                                    }
                                                }
                                            }
                                        }
                                        if (i == first) {
                                            break
                                        }
                                        i--
                                    }
                                }
                                // If no queued request contains the new bounds, the new request
                                // goes to the front at index 0.
                                if (!inserted) {
                                    requests.a(0, request)
                                }
                                if (!contentNode.w) {
                                    contentNode.w0()
                                }
                            }
                            // o() returns COROUTINE_SUSPENDED while the continuation has not
                            // resumed. Any other value is replaced by Unit, because this body has
                            // no result of its own.
                            outcome = continuation.o()
                            if (outcome != COROUTINE_SUSPENDED) {
                                outcome = Unit
                            }
                        } else {
                            outcome = Unit
                        }
                        // done starts as Unit and becomes COROUTINE_SUSPENDED only when the wait
                        // is still pending.
                        if (outcome == suspended) {
                            done = suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return done
            }
            5 -> {
                // Case 5 reads the current state with D on the store's context and emits its data
                // to the collector when the state carries data. It then collects later updates
                // into the same collector. Labels 1, 2 and 3 are the resume points after the read,
                // the emit and the final collect.
                val dataStore = arg2 as e4.z_2
                val collector: tl.i
                val state: e4.b1_2
                when (label) {
                    0, 1 -> {
                        val readResult: Any?
                        if (label == 0) {
                            result.throwOnFailure()
                            collector = arg1 as tl.i
                            arg1 = collector
                            label = 1
                            readResult = ql.x_2.D(dataStore.c.F(), e4.k_2(dataStore, null, 2), this)
                            if (readResult == suspended) {
                                return suspended
                            }
                        } else {
                            collector = arg1 as tl.i
                            result.throwOnFailure()
                            readResult = result.getOrThrow()
                        }
                        state = readResult as e4.b1_2
                        // Only a b_2 state is emitted. A c1_2 state throws IllegalStateException,
                        // a u0_2 state rethrows its stored b, and a j0_2 state ends the body with
                        // Unit without collecting updates.
                        if (state is e4.b_2) {
                            val data = state.b
                            // The collector and the state are saved before emit, because the
                            // pipeline below needs both after a resume at label 2.
                            arg1 = collector
                            arg0 = state
                            label = 2
                            if (collector.emit(data, this) == suspended) {
                                return suspended
                            }
                        } else {
                            if (state is e4.c1_2) {
                                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            }
                            if (state is e4.u0_2) {
                                throw state.b
                            }
                            if (state is e4.j0_2) {
                                return Unit
                            }
                        }
                    }
                    2 -> {
                        state = arg0 as e4.b_2
                        collector = arg1 as tl.i
                        result.throwOnFailure()
                    }
                    3 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The pipeline wraps the store's h.b flow in s_2, l_2, t_2, o_2 and q stages. The
                // state read above is passed to t_2, so the later stages depend on it.
                val stateUpdates = dataStore.h.b as tl.h1_2
                val versionCheck = e4.k_2(dataStore, null, 0)
                val startedUpdates = tl.s_2(0, versionCheck, stateUpdates)
                val filter = e4.l_2(2, 0, null)
                val filteredUpdates = tl.s_2(4, startedUpdates, filter)
                val afterState = androidx.lifecycle.t_2(state, null, 6)
                val newerUpdates = tl.s_2(filteredUpdates, afterState)
                val dataFlow = e4.o_2(0, newerUpdates)
                val completion = e4.m_2(dataStore, null)
                val updates = tl.q(dataFlow, completion)
                // The slots are cleared before the final collect, because a resume at label 3 only
                // finishes the body.
                arg1 = null
                arg0 = null
                label = 3
                // If the collector is a j1_2, the throwable in its a field is rethrown instead of
                // collecting.
                if (collector is tl.j1_2) {
                    throw collector.a
                }
                val collected = updates.a(collector, this)
                return if (collected == suspended) suspended else Unit
            }
            6 -> {
                // Case 6 sends the actor's channel a message holding the block, a fresh ack, the
                // store's last state and the scope's context. It then waits on the ack, whose
                // value becomes this body's result.
                val dataStore = arg1 as e4.z_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = arg0 as ql.v_2
                        val ack = ql.x_2.a()
                        val lastState = dataStore.h.I()
                        val message = e4.l0_2(arg2 as Function2<*, *, *>, ack, lastState, scope.F())
                        val actor = dataStore.l
                        // l() does not suspend. Its result is checked for two failure types before
                        // the message counts as sent.
                        val sendResult = (actor.d as sl.f_2).l(message)
                        // A k_2 result throws its cause, or a ClosedSendChannelException when the
                        // cause is null.
                        if (sendResult is sl.k_2) {
                            val cause = sendResult.a
                            throw cause ?: ClosedSendChannelException("Channel was closed normally")
                        }
                        if (sendResult is sl.l_2) {
                            throw IllegalStateException("Check failed.")
                        }
                        // Starts the consumer only for the first pending message.
                        if (((actor.e as l6.c_2).b as AtomicInteger).getAndIncrement() == 0) {
                            // Only the send that finds the counter at 0 launches the consumer
                            // through ql.x_2.v. If the counter is at 3, for example, the send
                            // raises it to 4 and launches nothing.
                            ql.x_2.v(actor.b as ql.v_2, null, ah.i(actor, null, 18), 3)
                        }
                        label = 1
                        // The result of ack.p is returned directly: COROUTINE_SUSPENDED if the ack
                        // is not complete yet, otherwise its value.
                        return ack.p(this)
                    }
                    1 -> {
                        result.throwOnFailure()
                        return result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                val producerScope: sl.r_2
                val disposable: e4.s0_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Case 7 adds an observer for the file to a shared registry keyed by the
                        // canonical path of the file's parent directory. It then sends Unit to the
                        // producer and waits in c5.a_2.d with an action built from the disposable.
                        producerScope = arg1 as sl.r_2
                        val file = arg2 as File
                        val observer = al.j(9, file, producerScope)
                        // The !! throws NullPointerException for a file with no parent directory.
                        val parentFile = file.parentFile!!
                        val path = parentFile.canonicalFile.path
                        // Lookup, creation and registration happen under one lock, so files in the
                        // same directory share one e4.t0_2 entry.
                        synchronized(e4.t0_2.b) {
                            val observers = e4.t0_2.c
                            var fileObserver = observers.get(path)
                            if (fileObserver == null) {
                                fileObserver = e4.t0_2(path)
                                observers.put(path, fileObserver)
                            }
                            fileObserver as e4.t0_2
                            fileObserver.a.add(observer)
                            // Watching starts only when the observer just added is the first in
                            // that entry's collection. A second file in the same directory finds
                            // the size at 2 and skips the call.
                            if (fileObserver.a.size == 1) {
                                fileObserver.startWatching()
                            }
                        }
                        // The disposable holds the path and the observer. It is saved in arg0,
                        // with the scope in arg1, so that a resume at label 1 can build the close
                        // action.
                        disposable = e4.s0_2(0, path, observer)
                        arg1 = producerScope
                        arg0 = disposable
                        label = 1
                        // Unit is sent into the producer's channel before the wait, and this send
                        // may suspend.
                        if ((producerScope as sl.q).d.a(Unit, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        disposable = arg0 as e4.s0_2
                        producerScope = arg1 as sl.r_2
                        result.throwOnFailure()
                    }
                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val onClose = a2.i0_2(17, disposable)
                arg1 = null
                arg0 = null
                label = 2
                if (c5.a_2.d(producerScope, onClose, this) == suspended) {
                    return suspended
                }
                return Unit
            }
            8 -> {
                // Case 8 logs the cause of a failed sync. It goes on only for an HttpException
                // with code 404, in which case it fetches the call information. A 500 or a
                // non-HTTP error ends the body at the checks below.
                val cause = arg1 as Throwable
                val viewModel: CallViewModel
                val callInformation: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        b4_2.u("[FAIL] syncCallInformation : " + cause)
                        if (cause !is HttpException) {
                            return Unit
                        }
                        val code = cause.code()
                        viewModel = arg2 as CallViewModel
                        if (code != 404) {
                            return Unit
                        }
                        val repository = viewModel.callRepository
                        // The cause and the view model are saved because they are read again after
                        // a resume at label 1.
                        arg1 = cause
                        arg0 = viewModel
                        label = 1
                        callInformation = repository.getCallInformation(this)
                        if (callInformation == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        viewModel = arg0 as CallViewModel
                        result.throwOnFailure()
                        callInformation = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                callInformation as CallInformation
                // Only these three statuses post the cause to errorEvent and send CALL_NOT_FOUND.
                // Any other status leaves both untouched.
                if (callInformation.status == CallStatus.MOVE_TO_START || callInformation.status == CallStatus.CLIENT_MEET ||
                    callInformation.status == CallStatus.MOVE_TO_END
                ) {
                    viewModel.errorEvent.k(cause)
                    viewModel.sendScreenEvent(CallScreenEvent.CALL_NOT_FOUND)
                }
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Case 9 passes the Uri and the InputEvent to e on the manager held by
                        // l5.a_2, and finishes when that call does.
                        val measurementManager = (arg0 as l5.a_2).a
                        val uri = arg1 as Uri
                        val inputEvent = arg2 as InputEvent
                        label = 1
                        if (measurementManager.e(uri, inputEvent, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val lifecycleOwner = arg0 as LifecycleOwner
                        val state = Lifecycle.State.DESTROYED
                        // Case 10 builds a FlowCollectBlock from arg1 and arg2 and runs it through
                        // q1_2.n with the lifecycle owner.
                        val block = FlowCollectBlock(arg1 as tl.s0_2, arg2 as o0.t0_2, null, 6)
                        label = 1
                        if (androidx.lifecycle.q1_2.n(lifecycleOwner, block, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = arg0 as ql.v_2
                        val target = arg1 as o0.n1_2
                        val source = arg2 as o0.q0_2
                        label = 1
                        // The return value of target.a is discarded and COROUTINE_SUSPENDED is
                        // returned regardless. This body continues only when the continuation is
                        // resumed, at label 1.
                        target.a(scope, source, this)
                        return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = arg0 as ql.v_2
                        val collector = arg1 as tl.i
                        // Case 12 gets a channel from arg2 for the scope and passes it, the
                        // collector and true to w0_2.j.
                        val channel = (arg2 as ul.d_2).i(scope)
                        label = 1
                        if (tl.w0_2.j(collector, channel, true, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            13 -> {
                val semaphore = arg2 as zl.h_2
                when (label) {
                    0 -> result.throwOnFailure()
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // Collects the flow into the collector. The semaphore's b() runs on both
                    // exits: after success, or before a throwable is rethrown, including a failure
                    // delivered on resume at label 1.
                    if (label == 0) {
                        val flow = arg1 as tl.h_2
                        val collector = arg0 as ul.t_2
                        label = 1
                        if (flow.a(collector, this) == suspended) {
                            return suspended
                        }
                    } else {
                        result.throwOnFailure()
                    }
                } catch (e: Throwable) {
                    semaphore.b()
                    throw e
                }
                semaphore.b()
                return Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Case 14 passes the scope and the collector to the flow's a call.
                        val scope = arg0 as ql.v_2
                        val flow = arg1 as tl.n_2
                        val collector = arg2 as tl.i
                        label = 1
                        if (flow.a(scope, collector, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                val state = arg2 as o0.g1_2
                val flow = arg1 as tl.h_2
                val context = arg0 as CoroutineContext
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // With an empty context, the flow is collected in place through v4.a_2.
                        // With any other context, a FlowCollectBlock built with 13 runs inside D
                        // on that context. Labels 1 and 2 record which path suspended, and both
                        // only finish on resume.
                        if (context == EmptyCoroutineContext) {
                            val collector = v4.a_2(state, 0)
                            label = 1
                            if (flow.a(collector, this) == suspended) {
                                return suspended
                            }
                        } else {
                            val block = FlowCollectBlock(flow, state, null, 13)
                            label = 2
                            if (ql.x_2.D(context, block, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Case 16 updates the preference store with a block built from arg1 and
                        // the optional Long in arg2. The store's result is passed through as this
                        // body's result, both directly and on resume at label 1.
                        val dataStore = (arg0 as PreferenceRepository).dataStore
                        val block = f6.r_2(arg1 as i4.e_2, arg2 as Long?, null, 3)
                        label = 1
                        return dataStore.a(i4.c_2(block, null, 1), this)
                    }
                    1 -> {
                        result.throwOnFailure()
                        return result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            17 -> {
                val animationState = arg1 as x.b1_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val targetState = arg0 as o0.g1_2
                        // Case 17 turns animationState into a flow through w.e_2, b2.q2_2 and
                        // e4.o_2, and collects it with a tl.y_2 built from targetState,
                        // animationState and arg2.
                        val source = w.e_2(animationState, 0)
                        val snapshotFlow = b2.q2_2(source, null)
                        val flow = e4.o_2(snapshotFlow)
                        val collector = tl.y_2(targetState, animationState, arg2 as o0.t0_2)
                        label = 1
                        if (flow.a(collector, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            18 -> {
                // Shows loading while the block runs and passes a failure to the error handler.
                val loadingState = (arg0 as BaseViewModel).loadingState
                // failure holds a throwable from the block, whether thrown before its first
                // suspension or delivered on resume at label 1, and the handler then receives it.
                // loadingState.k(false) runs on every exit: a normal end, a handler that throws,
                // and a handler failure delivered at label 2.
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            loadingState.k(true)
                            val block = arg1 as Function1<Any?, Any?>
                            label = 1
                            if (block.invoke(this) == suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    2 -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            loadingState.k(false)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // For example, if the block throws, the handler runs at label 2 and loading is
                // switched off after it returns. If the handler throws too, loading is switched
                // off before the rethrow.
                if (failure != null) {
                    try {
                        val errorHandler = arg2 as Function2<Any?, Any?, Any?>
                        label = 2
                        if (errorHandler.invoke(failure, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        loadingState.k(false)
                        throw e
                    }
                }
                loadingState.k(false)
                return Unit
            }
            19 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Case 19 awaits responder.a(request) and then calls a() on the job in
                        // arg2 if one was given; a null job is skipped. A failure of the request
                        // propagates before a() is reached.
                        val responder = arg0 as a0.i
                        val request = arg1 as a0.h_2
                        label = 1
                        if (responder.a(request, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val job = arg2 as ql.i0_2?
                if (job != null) {
                    job.a()
                }
                return Unit
            }
            20 -> {
                // Case 20 calls d(0f) on node.w, then animates it to the value with a spec built
                // from a computed duration. At the end it calls d(0f) again, on success at label 3
                // and on failure at label 4. A null value ends the body before any call.
                val node = arg2 as y.s0_2
                val animatable = node.w
                var failure: Throwable? = null
                when (label) {
                    0, 1 -> {
                        val target: Float?
                        val animationSpec: x.i
                        if (label == 0) {
                            result.throwOnFailure()
                            val value = arg1 as Float?
                            if (value == null) {
                                return Unit
                            }
                            val floatValue: Float = value
                            val velocity = node.o
                            // Duration in milliseconds for covering the value at the given speed.
                            val durationMillis = ceil(floatValue / (abs(a2.j.t(node).w.O(velocity)) / 1000.0f)).toInt()
                            val easing = x.v_2.b
                            animationSpec = x.d_2.h(x.f1_2(durationMillis, easing), 0, 2)
                            target = value
                            // The value and the spec are saved because the animation call may run
                            // only after a resume at label 1.
                            arg1 = value
                            arg0 = animationSpec
                            label = 1
                            if (animatable.d(0.0f, this) == suspended) {
                                return suspended
                            }
                        } else {
                            animationSpec = arg0 as x.i
                            target = arg1 as Float?
                            result.throwOnFailure()
                        }
                        try {
                            // The slots are cleared before the animation call, since later labels
                            // only read a failure that is stored in arg1 again.
                            arg1 = null
                            arg0 = null
                            label = 2
                            if (x.c_2.b(animatable, target, animationSpec, this) == suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    2 -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    3 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    4 -> {
                        val cause = arg1 as Throwable
                        result.throwOnFailure()
                        throw cause
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The failure is stored in arg1 before the second reset, so that label 4 can
                // rethrow it once a suspended reset resumes.
                if (failure != null) {
                    arg1 = failure
                    arg0 = null
                    label = 4
                    if (animatable.d(0.0f, this) != suspended) {
                        throw failure
                    }
                    return suspended
                }
                label = 3
                if (animatable.d(0.0f, this) != suspended) {
                    return Unit
                }
                return suspended
            }
            21 -> {
                // Case 21 sets the inProgress value true and runs the nested block with the scope
                // from arg0. It sets the value false on success, on a thrown failure and on a
                // failure delivered at label 1.
                val inProgress = (arg1 as androidx.lifecycle.c_2).d as o0.b1_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = arg0 as z.n0_2
                        inProgress.value = true
                        try {
                            val block = arg2 as SuspendDispatchContinuation
                            label = 1
                            if (block.invoke(scope, this) == suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            inProgress.value = false
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            inProgress.value = false
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                inProgress.value = false
                return Unit
            }
            22 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val holder = arg0 as androidx.lifecycle.c_2
                        val scrollable = holder.c as y.w0_2
                        val scrollScope = holder.b as z.i
                        val target = arg1 as y.t0_2
                        // The new instance has arg1 set to holder, arg2 to the block and arg0 to
                        // null. When it is invoked, create copies the first lambda argument into
                        // arg0, which case 21 reads as the scope.
                        val block = SuspendDispatchContinuation(holder, arg2 as SuspendDispatchContinuation, null, 21)
                        label = 1
                        // The v0_2 block runs through x_2.j, and this body resumes at label 1 when
                        // it completes.
                        if (ql.x_2.j(y.v0_2(target, scrollable, block, scrollScope, null), this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            23 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val dragScope = arg0 as z.d1_2
                        val handler = arg1 as z.u_2
                        // Case 23 wraps dragScope and arg2 into a listener with al.j(28, ...) and
                        // invokes the handler with that listener.
                        val listener = al.j(28, dragScope, arg2 as z.f1_2)
                        label = 1
                        if (handler.invoke(listener, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            24 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = arg0 as z.n0_2
                        val draggable = arg1 as z.f1_2
                        // The scope is stored in draggable.j_2 before the block runs, so anything
                        // that reads j_2 during the block sees this scope.
                        draggable.j_2 = scope
                        val block = arg2 as Function2<Any?, Any?, Any?>
                        val dragScope = draggable.k
                        label = 1
                        if (block.invoke(dragScope, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            25 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val handler = arg0 as y.t_2
                        val pointerScope = arg1 as z.m0_2
                        val position = (arg2 as u1.n_2).c
                        label = 1
                        // The y.t_2 body is built with this coroutine as its completion and is
                        // started through invokeSuspend directly rather than through create. Its c
                        // and d fields must therefore be set before the call. label is already 1
                        // in case it suspends.
                        val gestureBlock = y.t_2(handler.e as y.u_2, this, 0)
                        gestureBlock.c = pointerScope
                        gestureBlock.d = position
                        if (gestureBlock.invokeSuspend(Result.success(Unit)) == suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Waits for the job, then runs the block in the same scope.
                val scope: ql.v_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        scope = arg0 as ql.v_2
                        val job = arg1 as ql.y0_2
                        // The scope is kept in arg0 while waiting on job.k, because it is needed
                        // after a resume at label 1.
                        arg0 = scope
                        label = 1
                        if (job.k(this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        scope = arg0 as ql.v_2
                        result.throwOnFailure()
                    }
                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The block receives the same scope in which the job was awaited. arg0 is cleared
                // first, because a resume at label 2 needs nothing more.
                val block = arg2 as Function2<Any?, Any?, Any?>
                arg0 = null
                label = 2
                if (block.invoke(scope, this) == suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
