/*
 * A lifecycle observer that, when its owner is created, starts observing the fragment's view
 * lifecycle owner LiveData. The holder's fragment is observed through a TaskObserver that wraps a
 * kind-3 PushCallbackDispatcher built on the same holder.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.functions.FunctionHolder;
import app.task.TaskObserver;
import app.ui3.BindingFragment;

import com.cyrifen.drive.driver.data.remote.push.PushCallbackDispatcher;

public final class LiveDataObserverRegistrar implements DefaultLifecycleObserver {
    public final FunctionHolder holder;

    public LiveDataObserverRegistrar(FunctionHolder functionHolder) {
        this.holder = functionHolder;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
        FunctionHolder functionHolder = this.holder;
        // holder.fragment must be a BindingFragment, or this cast throws.
        Fragment bindingFragment = (BindingFragment) functionHolder.fragment;
        LiveData viewLifecycleOwnerLiveData = bindingFragment.getViewLifecycleOwnerLiveData();
        PushCallbackDispatcher pushCallbackDispatcher = new PushCallbackDispatcher(3, functionHolder);
        // The fragment itself is passed as the owner, so the observation follows the fragment's
        // lifecycle rather than that of any one view.
        viewLifecycleOwnerLiveData.observe(bindingFragment, new TaskObserver(1, pushCallbackDispatcher));
    }
}
