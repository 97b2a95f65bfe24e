/*
 * Supplies view model plumbing from the fragment's host activity rather than the fragment itself.
 * Kind 0 gives the activity's store, kind 1 its default creation extras, and kind 2 its default
 * factory.
 */
package app.dispatch;

import com.cyrifen.drive.driver.ui.menu.myinfo.point.PointAccountInfoFragment;

import xi.Lambda;

public final class ActivityOwnerProvider extends Lambda implements wi.Function0 {
    public final int kind;
    public final PointAccountInfoFragment fragment;

    public ActivityOwnerProvider(PointAccountInfoFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // requireActivity throws IllegalStateException if the fragment is not attached.
                return this.fragment.requireActivity().getViewModelStore();
            }
            case 1: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 2: {
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
        }
        // Any other kind returns the fragment itself.
        return this.fragment;
    }
}
