/*
 * Supplies the parts needed to look up a view model scoped to WaitingFragment's host activity:
 * kinds 0 to 2 return that activity's store, default creation extras and provider factory, and any
 * other kind returns the fragment itself. Because requireActivity throws when the fragment is not
 * attached, kinds 0 to 2 work only while it is attached.
 */
package app.call.waiting;

import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment;

import functions.Function0;

import runtime.Lambda;

public final class WaitingFragmentAccessor extends Lambda implements Function0 {
    public final int kind;
    public final WaitingFragment fragment;

    public WaitingFragmentAccessor(WaitingFragment waitingFragment, int i10) {
        super(0);
        this.kind = i10;
        this.fragment = waitingFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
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
