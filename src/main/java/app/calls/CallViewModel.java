/*
 * View model that exposes two values restored from SavedStateHandle and a one-shot event stream.
 */
package app.calls;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class CallViewModel extends app.ui3.CallViewModel {
    public final StateFlow meetAgain;
    public final StateFlow callId;
    public final MutableSharedFlow callEvents;
    public final SharedFlow callEventFlow;

    public CallViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // The MEET_AGAIN and CALL_ID keys default to false and 0 when they are absent from the
        // saved state.
        this.meetAgain = savedStateHandle.getStateFlow("MEET_AGAIN", Boolean.FALSE);
        this.callId = savedStateHandle.getStateFlow("CALL_ID", 0L);
        // There is no replay and no buffer, so an emit suspends until current collectors take the
        // value, and an event emitted with no collector is lost.
        this.callEvents = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        // Collectors get a read-only view, so only this class can emit.
        this.callEventFlow = FlowKt.asSharedFlow(this.callEvents);
    }
}
