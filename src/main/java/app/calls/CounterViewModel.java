/*
 * View model holding two ModeLiveData values, each published under a second field that refers to
 * the same object.
 */
package app.calls;

import androidx.lifecycle.ModeLiveData;
import app.ui3.CallViewModel;

public final class CounterViewModel extends CallViewModel {
    public final ModeLiveData countState = new ModeLiveData(1);
    public final ModeLiveData countView = this.countState;
    public final ModeLiveData resetState = new ModeLiveData(1);
    public final ModeLiveData resetView = this.resetState;
}
