/*
 * Recolors WaitingFragment's subtitle from a Boolean flow value as a coroutine lambda. invoke
 * builds a fresh instance through create, which stores the value in highlighted. It then runs
 * invokeSuspend on that instance, which sets the text color and returns Unit without suspending.
 */
package app.call.waiting;

import com.google.android.gms.internal.measurement.d5_2;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment;

import core.Unit;

import coroutine.context.Continuation;

import app.databinding.SettingsBinding;

import functions.Function2;

import coroutine.CoroutineSingletons;

import coroutines.internal.InterceptedLambda;

public final class WaitingStateCollector extends InterceptedLambda implements Function2 {
    /**
     * Written only by create, so an instance built directly by the constructor keeps false until
     * create produces a copy.
     */
    public boolean highlighted;
    public final WaitingFragment fragment;

    public WaitingStateCollector(WaitingFragment waitingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = waitingFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        WaitingStateCollector waitingStateCollector = new WaitingStateCollector(this.fragment, completion);
        // A null value throws NullPointerException while unboxing, before any color change.
        waitingStateCollector.highlighted = ((Boolean) obj).booleanValue();
        return waitingStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // The unboxed value is discarded; the line only makes a null argument fail before create
        // runs.
        bool.booleanValue();
        return ((WaitingStateCollector) create(bool, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z7 = this.highlighted;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.S(obj);
        int i10 = WaitingFragment.DEFAULT_VALUE2;
        // Highlighted state shows the subtitle in blue, otherwise in grey.
        ((SettingsBinding) this.fragment.getBinding2()).subtitleText.setTextColor(z7 ? this.fragment.requireContext().getColor(R.color.color_3D8BFF) : this.fragment.requireContext().getColor(R.color.color_51565C));
        return Unit.INSTANCE;
    }
}
