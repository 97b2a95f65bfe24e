package app.ui3;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import livedata.SingleLiveEvent;

import logging.Logger;

public class CallViewModel extends ViewModel implements LifecycleObserver {
    public final MutableLiveData mutableLoading;
    public final MutableLiveData loading;
    public final SingleLiveEvent mutableEvent;
    public final SingleLiveEvent eventStream;
    public final SingleLiveEvent mutableError;
    public final SingleLiveEvent errorStream;
    public final SingleLiveEvent mutableAction;
    public final SingleLiveEvent messageStream;
    public final SingleLiveEvent<CallEvent> callEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();

    public CallViewModel() {
        // Each mutable field and its public partner hold the same instance, so a value set through
        // one is seen through the other. Loading starts false.
        MutableLiveData loadingData = new MutableLiveData(Boolean.FALSE);
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        SingleLiveEvent eventData = new SingleLiveEvent();
        this.mutableEvent = eventData;
        this.eventStream = eventData;
        SingleLiveEvent errorData = new SingleLiveEvent();
        this.mutableError = errorData;
        this.errorStream = errorData;
        SingleLiveEvent actionData = new SingleLiveEvent();
        this.mutableAction = actionData;
        this.messageStream = actionData;
    }

    public final Job launchRequest(Function1 block) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CallViewModelBlocksKt.requestBlock(this, block));
    }

    public final Job launchWithArgs(Function1 block, Function2 handler) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CallViewModelBlocksKt.requestBlock(this, block, handler));
    }

    public final LiveData requestFlow(Function1 block) {
        Function2 task = CallViewModelBlocksKt.emitBlock(this, block);
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, task);
    }

    @Override
    public void onCleared() {
        // Parent cleanup runs before the log line. getSimpleName reports the runtime subclass, not
        // CallViewModel.
        super.onCleared();
        Logger.log("[onCleared] " + this.getClass().getSimpleName());
    }
}
