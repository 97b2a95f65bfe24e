/*
 * Supplies view model plumbing scoped to the fragment's host activity, chosen by id. Id 0 gives
 * the activity's store, 1 its creation extras, 2 its provider factory, and any other id the
 * fragment itself.
 */
package app.driver;

import com.cyrifen.drive.driver.ui.menu.myinfo.withdraw.MembershipWithdrawalFragment;

public final class MembershipWithdrawalViewModelSource extends xi.n_2 implements wi.a_2 {
    public final int id;
    public final MembershipWithdrawalFragment fragment;

    public MembershipWithdrawalViewModelSource(MembershipWithdrawalFragment membershipWithdrawalFragment, int id) {
        super(0);
        this.id = id;
        this.fragment = membershipWithdrawalFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // requireActivity throws when the fragment has no host activity, so ids 0 to 2
                // work only while it is attached.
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
