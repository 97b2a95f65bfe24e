package app.calls;

import androidx.lifecycle.SavedStateHandle;

import mvi.BaseViewModel;

import xi.Intrinsics;

public final class CallViewModel extends BaseViewModel {
    public final tl.r0_2 meetAgain;
    public final tl.r0_2 callId;
    public final tl.v0_2 callEvents;
    public final tl.q0_2 callEventFlow;

    public CallViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.e("savedStateHandle", savedStateHandle);
        // Both values come from the saved state handle and survive process recreation; when the
        // keys are absent they start at false and 0.
        this.meetAgain = savedStateHandle.getStateFlow("MEET_AGAIN", Boolean.FALSE);
        this.callId = savedStateHandle.getStateFlow("CALL_ID", 0L);
        this.callEvents = tl.w0_2.b(0, 0, 7);
        this.callEventFlow = new tl.q0_2(this.callEvents);
    }
}
