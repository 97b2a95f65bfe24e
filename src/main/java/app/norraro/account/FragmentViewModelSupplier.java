/*
 * Zero-argument supplier whose switchId chooses what it returns. Cases 0, 1 and 2 return the host
 * activity's ViewModelStore, default creation extras and default factory, so the view model is
 * scoped to the activity. Any other id returns the fragment itself. Cases 0 to 2 call
 * requireActivity, which throws if the fragment is not attached.
 */
package app.norraro.account;

import com.cyrifen.drive.driver.ui.menu.myinfo.norraro.NorraRoAccountFragment;

import wi.Function0;

import xi.Lambda;

public final class FragmentViewModelSupplier extends Lambda implements Function0 {
    public final int switchId;
    public final NorraRoAccountFragment fragment;

    public FragmentViewModelSupplier(NorraRoAccountFragment norraRoAccountFragment, int i) {
        super(0);
        this.switchId = i;
        this.fragment = norraRoAccountFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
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
