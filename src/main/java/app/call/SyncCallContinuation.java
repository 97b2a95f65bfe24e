/*
 * Resumption frame for DriverSocketChannel.syncCallInformation: it stores the result, sets the
 * sign bit of label and calls that method again with itself.
 */
package app.call;

public final class SyncCallContinuation extends pi.c_2 {
    public final DriverSocketChannel owner;
    public Object result;
    public int label;

    public SyncCallContinuation(DriverSocketChannel driverSocketChannel, ni.c_2 completion) {
        super(completion);
        this.owner = driverSocketChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncCallInformation(this);
    }
}
