/*
 * Zero-argument supplier whose result depends on kind. Kinds 0, 1 and 2 return the host activity's
 * ViewModelStore, default creation extras and default factory; any other kind returns the fragment
 * itself.
 */
package app.driver.moving;

import com.cyrifen.drive.driver.ui.call.moving.MovingFragment;

import xi.Lambda;

import wi.Function0;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final int kind;
    public final MovingFragment fragment;

    public FragmentOwnerProvider(MovingFragment movingFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = movingFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so kinds 0
        // to 2 must only be invoked while it is attached.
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
