/*
 * Collects accepted-call values into the checkout view model. Call info that is present is pushed
 * to the bottom state source, and the last id field takes the value's id. A null value clears that
 * field to null but leaves the bottom state unchanged.
 */
package app.checkout;

import app.model.AcceptedBelriTia;

import core.Unit;

import coroutine.context.Continuation;

import flow.FlowEmitter;

public final class RideStateCollector implements FlowEmitter {
    public final CheckoutViewModel viewModel;

    public RideStateCollector(CheckoutViewModel checkoutViewModel) {
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        AcceptedBelriTia acceptedBelriTia = (AcceptedBelriTia) obj;
        CheckoutViewModel checkoutViewModel = this.viewModel;
        if (acceptedBelriTia != null) {
            AcceptedBelriTia.CallInformation callInfo = acceptedBelriTia.getCallInfo();
            if (callInfo != null) {
                checkoutViewModel.bottomStateSource.update(callInfo);
            }
        }
        checkoutViewModel.lastTimestamp = acceptedBelriTia != null ? new Long(acceptedBelriTia.getId()) : null;
        return Unit.INSTANCE;
    }
}
