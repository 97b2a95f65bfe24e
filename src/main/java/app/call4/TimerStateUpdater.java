/*
 * Two-argument suspend lambda that captures a view model, a BelriTia.Information snapshot and a
 * sync flag. When the flag is set, it first launches a LocationUpdateLoader. It then formats the
 * distance to departure, passes the text to walkLineLiveData and launches a CoroutineTask carrying
 * the same text. It finishes without suspending and returns Unit.
 */
package app.call4;

import androidx.lifecycle.t0_2;

import com.google.android.gms.internal.measurement.d5_2;

import app.model.BelriTia;
import app.task.CoroutineTask;
import coroutine.CoroutineSingletons;
import coroutine.context.Continuation;
import coroutines.internal.InterceptedLambda;
import core.Unit;
import functions.Function2;

public final class TimerStateUpdater extends InterceptedLambda implements Function2 {
    public final BelriTiaViewModel viewModel;
    public final BelriTia.Information state;
    public final boolean needSyncCallList;

    public TimerStateUpdater(BelriTiaViewModel vm, BelriTia.Information state, boolean needSyncCallList, Continuation cont) {
        super(2, cont);
        this.viewModel = vm;
        this.state = state;
        this.needSyncCallList = needSyncCallList;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new TimerStateUpdater(this.viewModel, this.state, this.needSyncCallList, cont);
    }

    @Override
    public final Object invoke(Object value, Object cont) {
        // Each call works on a fresh copy bound to the given continuation, so the captured fields
        // are shared while running state is not.
        TimerStateUpdater task = (TimerStateUpdater) create(value, (Continuation) cont);
        Unit result = Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        t0_2 walkingState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.S(result);
        BelriTiaViewModel vm = this.viewModel;
        // Dereferences the view model, so a null one fails here before any work starts.
        vm.getClass();
        walkingState = vm.walkLineLiveData;
        BelriTia.Information state = this.state;
        if (this.needSyncCallList) {
            // Launched before the distance update; both launches go through the view model's
            // launchRequest.
            vm.launchRequest(new LocationUpdateLoader(vm, state, null));
        }
        // Below one kilometre the distance is shown in metres.
        if (state.getDistanceToDeparture() < 1.0d) {
            String formatted = d5_2.C(state.getDistanceToDepartureMeter());
            walkingState.k(formatted);
            // Both branches launch the same task shape and differ only in which distance is
            // formatted.
            vm.launchRequest(new CoroutineTask(vm, " ", formatted, null, 4));
        } else {
            String formatted = d5_2.z(state.getKmToDeparture());
            walkingState.k(formatted);
            vm.launchRequest(new CoroutineTask(vm, " ", formatted, null, 4));
        }
        return Unit.INSTANCE;
    }
}
