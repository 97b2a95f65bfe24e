package app.engine;

import common.ArgumentChecks;

/**
 * Tracks an attempt count and calculates the next run time from it.
 */
public final class RetryScheduler {

    public final UploadController owner;
    public int attempts;
    public long nextRunTime;

    /**
     * Constructor.
     *
     * @param queue the owner whose clock is used for the next run time
     */
    public RetryScheduler(final UploadController queue) {
        this.owner = queue;
        // attempts starts at 1, so the first planned run waits exactly the base delay.
        this.attempts = 1;
        this.nextRunTime = this.computeNextRun();
    }

    /**
     * Returns the timestamp, in milliseconds, when the task should be run next.
     * The delay doubles with each attempt and is capped at the maximum delay.
     *
     * @return the planned run timestamp
     */
    public final long computeNextRun() {
        final UploadController q = this.owner;
        ArgumentChecks.checkNotNull(q);
        final long baseDelay = FetchInsourcingCallsContinuation.baseDelay.get(null);
        final long maxDelay = FetchInsourcingCallsContinuation.maxDelay.get(null);
        long delay = baseDelay;
        // Example: base 1000, max 5000, attempts 4 gives 2000, then 4000, then 8000, which stops
        // the loop and is capped to 5000. The early stop keeps the doubling from overflowing.
        for (int index = 1; index < this.attempts; index++) {
            delay += delay;
            if (delay >= maxDelay) {
                break;
            }
        }
        // getClass() throws NullPointerException if getConfig() returns null.
        q.getConfig().getClass();
        // The result is an absolute wall-clock time in milliseconds, not a delay.
        return Math.min(delay, maxDelay) + System.currentTimeMillis();
    }
}
