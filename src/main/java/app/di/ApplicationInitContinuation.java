/*
 * Resumption object for TDriverApplication.fetchAndSaveDriverInfo. On invokeSuspend it stores the
 * resume value in result, sets the sign bit of stateBits, and calls that method again with the
 * same application and itself.
 */
package app.di;

import com.cyrifen.drive.driver.TDriverApplication;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;

public final class ApplicationInitContinuation extends pi.c_2 {
    public final TDriverApplication application;
    public DriverRepository2 L$0;
    public int stateBits;
    public Object result;

    public ApplicationInitContinuation(TDriverApplication application, pi.c_2 continuation) {
        super(continuation);
        this.application = application;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return TDriverApplication.fetchAndSaveDriverInfo(this.application, this);
    }
}
