package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import continuations.RunnableContinuation;

import v9.p_2;

/**
 * An {@link Executor} whose {@link #enqueue} chains each submitted command after the previous one.
 */
public final class SerialExecutor implements Executor {
    public final Object lock = new Object();

    public final ExecutorService delegate;

    // Guarded by lock.
    public p_2 tail;

    public SerialExecutor(ExecutorService executor) {
        tail = a.a_2.x(null);
        delegate = executor;
    }

    /**
     * Each command is chained after the current tail and becomes the new tail. The lock stops two
     * callers from chaining onto the same tail.
     */
    public final p_2 enqueue(Runnable command) {
        synchronized (lock) {
            return tail = tail.d(delegate, new RunnableContinuation(15, command));
        }
    }

    /**
     * Runs straight on the delegate, outside the chain, so it gets no ordering against enqueued
     * commands.
     */
    @Override
    public final void execute(Runnable command) {
        delegate.execute(command);
    }
}
