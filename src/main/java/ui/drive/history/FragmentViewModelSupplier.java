/*
 * Zero-argument supplier for the insurance fragment: types 0 to 2 return the host activity's view
 * model store, creation extras and factory, so view models obtained through them are scoped to the
 * activity and shared with it. Any other type returns the fragment itself.
 */
package ui.drive.history;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelSupplier extends Lambda implements Function0 {
    // Selects which view model source of the host activity is supplied
    public final int type;
    public final CcInsuranceFragment fragment;

    public FragmentViewModelSupplier(CcInsuranceFragment ccInsuranceFragment, int type) {
        super(0);
        this.type = type;
        this.fragment = ccInsuranceFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when invoke runs.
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
