/*
 * Continuation base that carries a coroutine context and lazily wraps itself for dispatch.
 * intercepted() looks up the context's interceptor once and caches either a DispatchedContinuation
 * around this object or this object itself. releaseIntercepted() later waits for that wrapper's
 * claim to clear, detaches any reusable continuation it holds, and swaps in
 * CompletedContinuation.INSTANCE. The cached field is the state the two methods share, so a
 * release only has work to do after intercepted() has run.
 */
package coroutines.internal;

import coroutine.context.Continuation;
import context.ContinuationInterceptor;
import coroutine.context.CoroutineContext;
import coroutine.context.Element;
import context.InterceptorKey;

import dispatch.DispatchMarkers;
import dispatch.DispatchedContinuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import async.CoroutineDispatcher;
import async.ReusableContinuation;

import runtime.Intrinsics;

public abstract class SuspendContinuation extends BaseContinuation {
    /**
     * Null until intercepted() first runs; transient, so it is left out of serialized form.
     */
    private transient Continuation<Object> intercepted;
    private final CoroutineContext _context;

    public SuspendContinuation(Continuation completion, CoroutineContext coroutineContext) {
        super(completion);
        this._context = coroutineContext;
    }

    public SuspendContinuation(Continuation completion) {
        // Inherits the completion's context; with a null completion the context stays null and
        // getContext will reject it.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> intercepted = this.intercepted;
        if (intercepted == null) {
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor)this.getContext().get(InterceptorKey.INSTANCE);
            Continuation continuation;
            if (continuationInterceptor != null) {
                // Any interceptor found is cast to CoroutineDispatcher, so an interceptor of
                // another type fails here with ClassCastException.
                CoroutineDispatcher dispatcher = (CoroutineDispatcher)continuationInterceptor;
                continuation = new DispatchedContinuation(dispatcher, this);
            } else {
                continuation = this;
            }
            this.intercepted = continuation;
            return continuation;
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // When no interceptor was present, the cached value is this object and there is nothing to
        // detach.
        if (intercepted != null && intercepted != this) {
            Element element = this.getContext().get(InterceptorKey.INSTANCE);
            Intrinsics.checkNotNull(element);
            DispatchedContinuation dispatched = (DispatchedContinuation)intercepted;
            AtomicReferenceFieldUpdater updater = DispatchedContinuation.h;
            // Wait until the reusable continuation is no longer claimed.
            while (updater.get(dispatched) == DispatchMarkers.CLAIMED) {}
            Object state = updater.get(dispatched);
            ReusableContinuation reusable;
            if (state instanceof ReusableContinuation) {
                reusable = (ReusableContinuation)state;
            } else {
                reusable = null;
            }
            if (reusable != null) {
                reusable.detach();
            }
        }
        // Runs in every case, so after a release intercepted() returns
        // CompletedContinuation.INSTANCE instead of building a new wrapper.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
