/*
 * Wraps one request sender as the effects function of a BaseStateHolder built without a CallState.
 * Each constructor builds one sender and records kind3, and getEffects reads kind3 to cast the
 * stored flow back to that sender's type before returning it. The constructor taking two longs
 * picks its DriveStatusSender variant from its int: 4 gives variant 1, 5 gives variant 2, and
 * every other value gives variant 0, while kind3 keeps the raw int.
 */
package app.call2;

import app.driver.screen.BaseStateHolder;


import app.model.CancelRequestData;

import com.cyrifen.drive.driver.data.repository.CallRepository2;
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CallRequestFlow extends BaseStateHolder {

    /**
     * Tag read by getEffects. It must match the class actually stored in flow, or the cast there
     * throws ClassCastException.
     */
    public final int kind3;
    public final Function2 flow;

    public CallRequestFlow(long j, long j2, CallRepository2 callRepository2, int i) {
        // Every constructor passes a null CallState and 3 to the base before running its own null
        // checks.
        super((CallState) null, 3);
        this.kind3 = i;
        // The check runs before the sender is built, so a null repository fails with an exception
        // naming repositoryDriver.
        Intrinsics.checkNotNullParameter(callRepository2, "repositoryDriver");
        switch (i) {
            case 4:
                this.flow = new DriveStatusSender(callRepository2, j, j2, 1);
                break;
            case 5:
                this.flow = new DriveStatusSender(callRepository2, j, j2, 2);
                break;
            default:
                this.flow = new DriveStatusSender(callRepository2, j, j2, 0);
                break;
        }
    }

    /**
     * kind3 1 pairs with the BusinessOffSender of the "work off" request.
     */
    public CallRequestFlow(DriverLocationRepository driverLocationRepository) {
        super((CallState) null, 3);
        this.kind3 = 1;
        Intrinsics.checkNotNullParameter(driverLocationRepository, "repository");
        this.flow = new BusinessOffSender(driverLocationRepository);
    }

    /**
     * kind3 0 pairs with the CancelCallSender that carries the cancel request.
     */
    public CallRequestFlow(long j, CancelRequestData cancelRequestData, CallRepository2 callRepository2) {
        super((CallState) null, 3);
        this.kind3 = 0;
        Intrinsics.checkNotNullParameter(cancelRequestData, "cancelRequestData");
        Intrinsics.checkNotNullParameter(callRepository2, "repositoryDriver");
        this.flow = new CancelCallSender(callRepository2, j, cancelRequestData);
    }

    /**
     * kind3 2 pairs with CallSyncSender.
     */
    public CallRequestFlow(CallRepository2 callRepository2) {
        super((CallState) null, 3);
        this.kind3 = 2;
        Intrinsics.checkNotNullParameter(callRepository2, "repositoryDriver");
        this.flow = new CallSyncSender(callRepository2);
    }

    @Override // app.driver.screen.BaseStateHolder
    public final Function2 getEffects() {
        // Case 3 can arise only from the constructor taking two longs, whose default branch stores
        // a variant-0 DriveStatusSender.
        switch (this.kind3) {
            case 0:
                return (CancelCallSender) this.flow;
            case 1:
                return (BusinessOffSender) this.flow;
            case 2:
                return (CallSyncSender) this.flow;
            case 3:
                return (DriveStatusSender) this.flow;
            case 4:
                return (DriveStatusSender) this.flow;
            default:
                return (DriveStatusSender) this.flow;
        }
    }
}
