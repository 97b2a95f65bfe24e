/*
 * Supplies what is needed to scope a view model, chosen by a fixed id. Ids 0 to 2 return the
 * hosting activity's view model store, creation extras and factory, which shares the view model at
 * activity level. Any other id returns the fragment itself.
 */
package app.checkout;

import com.cyrifen.drive.driver.ui.call.checkout.CheckoutFragment;

import functions.Function0;

import runtime.Lambda;

public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    public final int classId;
    public final CheckoutFragment fragment;

    public ViewModelOwnerLambda(CheckoutFragment checkoutFragment, int classId) {
        super(0);
        this.classId = classId;
        this.fragment = checkoutFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
