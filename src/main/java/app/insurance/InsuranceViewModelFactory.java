/*
 * Builds InsuranceViewModel instances, each sharing the repository given at construction.
 */
package app.insurance;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.driver.screen.AccountStateViewModel;

public final class InsuranceViewModelFactory implements ViewModelProvider.Factory {

    public final AccountStateViewModel repository;

    public InsuranceViewModelFactory(AccountStateViewModel accountStateViewModel) {
        this.repository = accountStateViewModel;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The requested class is ignored; every call returns a new InsuranceViewModel.
        return new InsuranceViewModel(this.repository);
    }
}
