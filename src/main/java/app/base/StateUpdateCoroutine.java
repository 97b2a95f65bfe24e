/*
 * Single-step suspend lambdas that push one state change into a view model: variant 0 acts on a
 * HomeViewModel and any other variant on a BelriTiaViewModel. invoke builds a fresh copy through
 * create and runs its invokeSuspend at once with Unit, so neither variant suspends and invoke
 * returns Unit.
 */
package app.base;

import androidx.lifecycle.BooleanStateHolder;

import app.call4.BelriTiaViewModel;
import app.viewmodel.BaseViewModel;

import com.google.android.gms.internal.measurement.ResourceUtils;

import core.Pair;
import core.Unit;

import coroutine.CoroutineSingletons;
import coroutine.context.Continuation;
import coroutines.internal.InterceptedLambda;

import function.Function1;

/**
 * Variant 0 fires HomeViewModel.alertEvent. Any other value posts the pair (false, current
 * belriTia) to BelriTiaViewModel.isWalkLineShownLiveData.
 */
public final class StateUpdateCoroutine extends InterceptedLambda implements Function1 {
    public final int variant;
    public final BaseViewModel viewModel;

    public StateUpdateCoroutine(BaseViewModel baseViewModel, Continuation continuation, int i) {
        // Arity 1: the lambda takes only its completion continuation.
        super(1, continuation);
        this.variant = i;
        this.viewModel = baseViewModel;
    }

    /**
     * Copies keep the view model and collapse every non-zero variant to 1; the cast throws
     * ClassCastException if the view model does not match the variant.
     */
    @Override
    public final Continuation create(Continuation completion) {
        switch (this.variant) {
            case 0:
                return new StateUpdateCoroutine((HomeViewModel) this.viewModel, completion, 0);
            default:
                return new StateUpdateCoroutine((BelriTiaViewModel) this.viewModel, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches are identical; the variant matters only inside create and invokeSuspend.
        int i = this.variant;
        Continuation continuation = (Continuation) obj;
        switch (i) {
            case 0:
                StateUpdateCoroutine scoroutine = (StateUpdateCoroutine) create(continuation);
                Unit unit = Unit.INSTANCE;
                scoroutine.invokeSuspend(unit);
                return unit;
            default:
                StateUpdateCoroutine scoroutine2 = (StateUpdateCoroutine) create(continuation);
                Unit unit2 = Unit.INSTANCE;
                scoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        BaseViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value is a failure, before any view-model state is
                // touched.
                ResourceUtils.throwOnFailure(obj);
                ((HomeViewModel) viewModel).alertEvent.setValue(unit);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResourceUtils.throwOnFailure(obj);
                BelriTiaViewModel belriTiaViewModel = (BelriTiaViewModel) viewModel;
                // Posts the pair rather than setting it; the second element is whatever belriTia
                // holds now, null included.
                BooleanStateHolder booleanStateHolder = belriTiaViewModel.isWalkLineShownLiveData;
                Boolean walkLineShown = Boolean.FALSE;
                Object belriTia = belriTiaViewModel.belriTia.getValue();
                booleanStateHolder.postValue(new Pair(walkLineShown, belriTia));
                return unit;
        }
    }
}
