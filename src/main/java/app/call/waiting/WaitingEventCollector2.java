/*
 * Feeds flow values into a CallCardViewModel, and kind chooses the reaction. Kinds 0 and 1 forward
 * a BelriTia to the view model's card action handler, and kind 2 hands Unit to callStatusLiveData.
 * Any other kind treats the value as a WebSocketState, clears currentCalls and hands
 * DriverState.ERROR to callStateLiveData. Each branch returns Unit without suspending.
 */
package app.call.waiting;

import collections.EmptyList;

import com.cyrifen.drive.driver.data.remote.websocket.WebSocketState;

import core.Unit;

import coroutine.context.Continuation;

import flow.FlowEmitter;

import app.model.BelriTia;
import app.model.DriverState;

public final class WaitingEventCollector2 implements FlowEmitter {
    public final int kind;
    public final CallCardViewModel viewModel;

    public WaitingEventCollector2(CallCardViewModel callCardViewModel, int i10) {
        this.kind = i10;
        this.viewModel = callCardViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 route tickets to the same handler; a value that is not a
                // BelriTia throws ClassCastException.
                CallCardViewModel.access$handleCallCardAction(this.viewModel, (BelriTia) obj);
                return Unit.INSTANCE;
            case 1:
                CallCardViewModel.access$handleCallCardAction(this.viewModel, (BelriTia) obj);
                return Unit.INSTANCE;
            case 2:
                // The emitted value is not read, so every emission on this kind causes the same
                // update.
                this.viewModel.callStatusLiveData.k(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                // A socket failure drops the current calls and reports the error state.
                WebSocketState webSocketState = (WebSocketState) obj;
                this.viewModel.currentCalls = EmptyList.INSTANCE;
                this.viewModel.callStateLiveData.k(DriverState.ERROR);
                return Unit.INSTANCE;
        }
    }
}
