/*
 * Gives view-model lookups for the withdraw fragment, chosen by kind. Kinds 0 to 2 take the store,
 * creation extras and factory from the host activity, so view models built with them are shared at
 * activity scope. Any other kind returns the fragment itself.
 */
package app.withdraw;

import com.cyrifen.drive.driver.ui.menu.point.withdraw.PointWithdrawFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PointWithdrawProviderLambda extends Lambda implements Function0 {
    public final PointWithdrawFragment fragment;
    public final int kind;

    public PointWithdrawProviderLambda(PointWithdrawFragment pointWithdrawFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = pointWithdrawFragment;
    }

    @Override
    public final Object invoke() {
        PointWithdrawFragment pointWithdrawFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // these kinds must run only while it is attached.
                return pointWithdrawFragment.requireActivity().getViewModelStore();
            case 1:
                return pointWithdrawFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return pointWithdrawFragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return pointWithdrawFragment;
        }
    }
}
