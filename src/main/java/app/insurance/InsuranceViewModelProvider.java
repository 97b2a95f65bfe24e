/*
 * Provides the view model store, creation extras or factory from the fragment's host activity,
 * with the mode picking which. Taking all three from the activity scopes the view model to the
 * activity, not the fragment.
 */
package app.insurance;

import app.functions.Function0;
import app.runtime.LambdaBase;

import com.cyrifen.drive.driver.ui.menu.myinfo.insurance.InsuranceFragment;

public final class InsuranceViewModelProvider extends LambdaBase implements Function0 {

    public final int mode;
    public final InsuranceFragment fragment;

    public InsuranceViewModelProvider(InsuranceFragment insuranceFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = insuranceFragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // requireActivity throws if the fragment is not attached to an activity.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                // Any mode other than 0 or 1 returns the factory.
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
