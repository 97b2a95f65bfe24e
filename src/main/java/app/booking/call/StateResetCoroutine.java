/*
 * Suspend lambda bound to a CallViewModel that takes an error and a continuation, with its variant
 * picking what happens when it runs. invoke makes a fresh copy through create and runs its body at
 * once with Unit; create ignores the passed value, so the error is not kept. Variant 0 resets
 * alertState to DefaultAlertConfig.INSTANCE, and any other variant calls onRequestFailed on the
 * view model.
 */
package app.booking.call;

import app.ui.alert.AlertItem;
import app.ui.alert.DefaultAlertConfig;

import com.google.android.gms.internal.measurement.ResourceUtils;

import core.Unit;

import coroutine.context.Continuation;

import flow.LiveDataHolder;

import functions.Function2;

import lambdas.SuspendLambda;

public final class StateResetCoroutine extends SuspendLambda implements Function2 {
    public final int variant;
    public final CallViewModel viewModel;

    public StateResetCoroutine(CallViewModel viewModel, Continuation completion, int variant) {
        // Arity 2 matches the error and continuation arguments of invoke.
        super(2, completion);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0:
                return new StateResetCoroutine(viewModel, completion, 0);
            default:
                return new StateResetCoroutine(viewModel, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        int variant = this.variant;
        Throwable throwable = (Throwable) error;
        Continuation completion = (Continuation) continuation;
        switch (variant) {
            case 0:
                {
                    // Both branches do the same thing. A fresh instance per call keeps each run's
                    // resume state apart, because a suspend lambda carries its own state.
                    StateResetCoroutine coroutine = (StateResetCoroutine) create(throwable, completion);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    StateResetCoroutine coroutine = (StateResetCoroutine) create(throwable, completion);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CallViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    ResourceUtils.throwOnFailure(result);
                    // Resets the alert state to the default configuration.
                    LiveDataHolder alertState = viewModel.alertState;
                    Object expected;
                    // Compare-and-set loop: it reads the current alert and swaps in the default
                    // only if no other writer changed it in between, retrying otherwise. Whatever
                    // value was there, the loop ends with the default config stored.
                    do {
                        Object value;
                        expected = value = alertState.getValue();
                        AlertItem item = (AlertItem) value;
                    } while (!alertState.compareAndSet(expected, DefaultAlertConfig.INSTANCE));
                    return unit;
                }
            default:
                {
                    ResourceUtils.throwOnFailure(result);
                    // The view model's failure handling runs without the error, which this lambda
                    // never stores.
                    viewModel.onRequestFailed();
                    return unit;
                }
        }
    }
}
