package mvi;

import androidx.lifecycle.q1_2;

import app.call2.ProcessIntentLambda;

import app.calls.ActionDispatcher;

import app.ui3.CallViewModel;

import com.google.android.gms.internal.measurement.i4_2;

import ji.p_2;

import ql.x_2;

import tl.v0_2;
import tl.w0_2;

import xi.l_2;

public abstract class BaseViewModel extends CallViewModel {
    public final v0_2 intentChannel = w0_2.b(0, 0, 7);
    public final CallCardBooster collector = new CallCardBooster(this, null);
    public final p_2 lazyState = i4_2.u(new ActionDispatcher(18, this));

    public abstract RegisterState createInitialState();

    /**
     * Each intent maps to one owner holding the resulting state and the effects.
     */
    public abstract StateHolderOwner mapIntent(RegisterAction intent);

    /**
     * Starts a ProcessIntentLambda with this view model and the intent. mapIntent is the
     * per-intent hook subclasses fill in.
     */
    public final void processIntent(RegisterAction intent) {
        l_2.e("intent", intent);
        x_2.v(q1_2.j(this), null, new ProcessIntentLambda(this, intent, null, 17), 3);
    }
}
