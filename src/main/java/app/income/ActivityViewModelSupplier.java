/*
 * Supplies one of three view-model objects from the held AnnualIncomeActivity, chosen by kind: 0
 * gives the default provider factory, 1 the view-model store, and any other value the default
 * creation extras. Each call reads the activity again.
 */
package app.income;

import com.cyrifen.drive.driver.ui.menu.income.AnnualIncomeActivity;

import functions.Function0;

import jvm.Lambda;

public final class ActivityViewModelSupplier extends Lambda implements Function0 {
    public final int kind;
    public final AnnualIncomeActivity activity;

    public ActivityViewModelSupplier(AnnualIncomeActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
