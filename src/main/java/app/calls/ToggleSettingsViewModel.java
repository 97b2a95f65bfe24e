/*
 * View model with primary and secondary settings values. Each View field is the same
 * MutableLiveData object as its State field.
 */
package app.calls;

import app.ui3.CallViewModel;

public final class ToggleSettingsViewModel extends CallViewModel {
    public final androidx.lifecycle.MutableLiveData primaryState = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData primaryView = this.primaryState;
    public final androidx.lifecycle.MutableLiveData secondaryState = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData secondaryView = this.secondaryState;
}
