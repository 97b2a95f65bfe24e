package app.calls;

import mvi.BaseViewModel;

public final class ToggleSettingsViewModel extends BaseViewModel {
    public final androidx.lifecycle.x0 primaryState = new androidx.lifecycle.x0();
    /**
     * The view fields alias the state objects themselves; they are not copies.
     */
    public final androidx.lifecycle.x0 primaryView = this.primaryState;
    public final androidx.lifecycle.x0 secondaryState = new androidx.lifecycle.x0();
    public final androidx.lifecycle.x0 secondaryView = this.secondaryState;
}
