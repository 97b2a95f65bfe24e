/*
 * Completion callback that cancels the stored job once the stored future reports isCancelled(),
 * and otherwise does nothing. The argument to invoke is ignored, and every variant runs the same
 * check, so the variant value does not change the outcome.
 */
package concurrency;

import ji.b0_2;

import kn.z_2;

import wi.k_2;

import xi.n_2;

/** Completion callback that cancels the job when the future has been cancelled. */
public final class FutureCancelHandler extends n_2 implements k_2 {
    public final int variant;
    public final ql.n_2 future;
    public final z_2 job;

    public FutureCancelHandler(ql.n_2 future, z_2 job, int variant) {
        super(1);
        this.variant = variant;
        this.future = future;
        this.job = job;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                if (future.isCancelled()) {
                    job.cancel();
                }
                return b0_2.a;
            default:
                if (future.isCancelled()) {
                    job.cancel();
                }
                return b0_2.a;
        }
    }
}
