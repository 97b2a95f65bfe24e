/*
 * Supplies view model plumbing lazily, by kind. Kinds 0 to 2 return the hosting activity's store,
 * creation extras and factory, so those view models are shared at activity scope; any other kind
 * returns the fragment itself.
 */
package app.booking.call;

import com.cyrifen.drive.driver.ui.call.booking.BookingFragment;

public final class FragmentStoreProvider extends xi.n_2 implements wi.a_2 {

    public final int kind;
    public final BookingFragment fragment;

    public FragmentStoreProvider(BookingFragment bookingFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = bookingFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException if this runs while the fragment is
                // not attached.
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
