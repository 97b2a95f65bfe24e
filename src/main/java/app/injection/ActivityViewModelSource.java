/*
 * Defers IntroActivity's view-model lookups: invoke calls one of three activity getters, chosen by
 * the variant fixed at construction, and reads it fresh on each call.
 */
package app.injection;

import com.cyrifen.drive.driver.ui.intro.IntroActivity;

import xi.n_2;

// Supplies the activity's view model factory, store or creation extras, selected by variant.
public final class ActivityViewModelSource extends n_2 implements wi.a_2 {
    public final int variant;
    public final IntroActivity activity;

    public ActivityViewModelSource(IntroActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Every variant other than 0 and 1, negatives included, lands here.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
