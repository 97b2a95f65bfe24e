/*
 * Suspend lambda that maps a cancel origin onto the next CallState. invoke creates a fresh copy
 * bound to the incoming CallState and runs it at once. That copy ignores the input's contents and
 * returns a new CallState for the matching screen: PASSENGER to CANCELED_BY_PASSENGER, SYSTEM to
 * CANCELED_BY_SYSTEM, and SYSTEM_STOP to STOPPED_BY_ADMIN.
 */
package app.call2;

import kotlin.ResultKt;
import com.cyrifen.drive.driver.ui.call.cancel.CancelConfirmDialog;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class CancelReasonMapper extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The CallState captured by create, read once at the start of invokeSuspend.
     */
    public Object state;
    public final CancelConfirmDialog.From from;

    public CancelReasonMapper(CancelConfirmDialog.From from, Continuation continuation) {
        super(2, continuation);
        this.from = from;
    }

    @Override // coroutines.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // invoke always goes through create, so each call runs on its own instance with its own
        // state.
        CancelReasonMapper cancelCollector = new CancelReasonMapper(this.from, continuation);
        cancelCollector.state = obj;
        return cancelCollector;
    }

    @Override // wi.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelReasonMapper) create((CallState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CallState callState = (CallState) this.state;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failure result, it is rethrown before any mapping happens.
        ResultKt.throwOnFailure(obj);
        CallScreen screen;
        switch (this.from) {
            case PASSENGER:
                screen = CallScreen.CANCELED_BY_PASSENGER;
                break;
            case SYSTEM:
                screen = CallScreen.CANCELED_BY_SYSTEM;
                break;
            case SYSTEM_STOP:
                screen = CallScreen.STOPPED_BY_ADMIN;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Serves only as a null check: a null CallState throws NullPointerException here, and a
        // non-null one is otherwise unused.
        callState.getClass();
        return new CallState(screen);
    }
}
