package app.insurance;

import androidx.lifecycle.j;
import androidx.lifecycle.x0;

import app.driver.screen.AccountStateViewModel;
import app.ui3.CallViewModel;

public final class InsuranceViewModel extends CallViewModel {

    public final AccountStateViewModel repository;
    public final x0 mutableState;
    public final j navigationEvents;
    public final j alerts;
    public final j alertsLive;

    public InsuranceViewModel(AccountStateViewModel accountStateViewModel) {
        this.repository = accountStateViewModel;
        this.mutableState = new x0();
        this.navigationEvents = new j(1);
        this.alerts = new j(1);
        // alertsLive is the same instance as alerts, so emissions on alerts are seen through
        // alertsLive.
        this.alertsLive = this.alerts;
    }
}
