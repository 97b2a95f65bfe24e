/*
 * Flow collector bound to a CallViewModel, with the variant fixed at construction choosing how
 * each emitted value is handled. Variant 0 ignores the value and sets Unit on modifiedCallEvent,
 * so observers are notified once per emission. Any other variant flattens a chat message body onto
 * one line and re-emits it as a MessageState into chatMessageFlow.
 */
package app.booking.call;

import app.chat.ui.MessageState;
import app.driver2.LiveChatMessage;

import androidx.lifecycle.ModeLiveData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.text.StringsKt;

public final class ResultEmitter implements FlowCollector {
    public final int variant;
    public final CallViewModel viewModel;

    public ResultEmitter(CallViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    // Forwards the event to the view model's live data.
                    ModeLiveData refreshEvent = viewModel.modifiedCallEvent;
                    Unit unit = Unit.INSTANCE;
                    refreshEvent.setValue(unit);
                    return unit;
                }
            default:
                {
                    // Re-emits the message as a single line of text.
                    LiveChatMessage message = (LiveChatMessage) value;
                    MutableSharedFlow messageFlow = viewModel.chatMessageFlow;
                    String text = message.getBody();
                    // Newlines become spaces, so a body of "hi\nthere" gives "hi there"; false
                    // means matching is case-sensitive.
                    String singleLine = StringsKt.replace(text, "\n", " ", false);
                    Object result = messageFlow.emit(new MessageState(singleLine, false, true), continuation);
                    // If the shared flow suspends, the suspension marker is passed up so the
                    // caller resumes later; otherwise Unit signals completion.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}
