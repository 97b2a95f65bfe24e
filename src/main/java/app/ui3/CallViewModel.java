/*
 * Non-final base class that exposes four pairs of fields plus three helpers. Each helper hands a
 * caller-supplied block to other code together with this instance, and onCleared logs after the
 * superclass has run.
 */
package app.ui3;

import androidx.databinding.a0_2;
import androidx.lifecycle.b2_2;
import androidx.lifecycle.j;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.q1_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.x0;

import app.call2.CallRepository;

import com.google.android.gms.internal.measurement.b4_2;

import coroutine.context.i;

import ql.l1_2;
import ql.x_2;

import wi.k_2;
import wi.n_2;

public class CallViewModel extends b2_2 implements j0_2 {
    public final x0 mutableLoading;
    public final x0 loading;
    public final j mutableEvent;
    public final j event;
    public final j mutableError;
    public final j error;
    public final j mutableAction;
    public final j action;

    /**
     * Each mutable field and its plain twin hold the same object, so both names allow the same
     * operations. loading starts with Boolean.FALSE, and the other three objects are built with
     * the argument 1.
     */
    public CallViewModel() {
        x0 loadingData = new x0(Boolean.FALSE);
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        j eventData = new j(1);
        this.mutableEvent = eventData;
        this.event = eventData;
        j errorData = new j(1);
        this.mutableError = errorData;
        this.error = errorData;
        j actionData = new j(1);
        this.mutableAction = actionData;
        this.action = actionData;
    }

    public final l1_2 launchRequest(k_2 block) {
        // launchRequest and launchWithArgs differ only in what wraps the block: a CallRepository
        // here, and an object that also carries handler in launchWithArgs. Both pass null and 3
        // through unchanged.
        return x_2.v(q1_2.j(this), null, new CallRepository(this, block, null), 3);
    }

    public final l1_2 launchWithArgs(k_2 block, n_2 handler) {
        return x_2.v(q1_2.j(this), null, new a0_2(this, block, handler, null), 3);
    }

    public final j requestFlow(k_2 block) {
        r_2 task = new r_2(this, block, null);
        return q1_2.k(i.a, task);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // super.onCleared runs first. getClass reports the runtime class, so the logged name is
        // the concrete subclass rather than CallViewModel.
        b4_2.w("[onCleared] " + this.getClass().getSimpleName());
    }
}
