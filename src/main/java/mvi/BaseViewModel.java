/*
 * View model base that turns RegisterAction intents into state: processIntent launches
 * BaseViewModelFlowsKt.sendBlock in viewModelScope, and the reducer and lazily built state flow
 * come from the same helper class. Subclasses provide the initial state and the
 * intent-to-StateHolderOwner mapping.
 */
package mvi;

import androidx.lifecycle.ViewModelKt;

import app.ui3.CallViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class BaseViewModel extends CallViewModel {
    /**
     * No replay and no extra buffer, so an emit suspends until every subscriber takes the value,
     * and with no subscriber the value is dropped.
     */
    public final MutableSharedFlow intentChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final Function3 collector = BaseViewModelFlowsKt.reducer(this);
    /**
     * The state flow is built on first access, not during construction.
     */
    public final Lazy lazyState = LazyKt.lazy(() -> BaseViewModelFlowsKt.stateFlow(this));

    public abstract RegisterState createInitialState();

    public abstract StateHolderOwner mapIntent(RegisterAction intent);

    public final void processIntent(RegisterAction intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, BaseViewModelFlowsKt.sendBlock(this, intent));
    }
}
