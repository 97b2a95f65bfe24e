/*
 * View model for the insurance screen holding the account state repository and live data for
 * state, navigation events and alerts. Back presses route through repository and alerts from
 * InsuranceFragmentActions.
 */
package app.insurance;

import androidx.lifecycle.ModeLiveData;
import androidx.lifecycle.MutableLiveData;

import app.driver.screen.AccountStateViewModel;
import app.ui3.CallViewModel;

public final class InsuranceViewModel extends CallViewModel {

    public final AccountStateViewModel repository;
    public final MutableLiveData mutableState;
    public final ModeLiveData navigationEvents;
    public final ModeLiveData alerts;
    public final ModeLiveData alertsLive;

    public InsuranceViewModel(AccountStateViewModel accountStateViewModel) {
        this.repository = accountStateViewModel;
        this.mutableState = new MutableLiveData();
        this.navigationEvents = new ModeLiveData(1);
        this.alerts = new ModeLiveData(1);
        // alertsLive is the same object as alerts, so a value set on alerts is seen by observers
        // of alertsLive.
        this.alertsLive = this.alerts;
    }
}
