/*
 * Zero-argument function whose variant, fixed at construction, picks what invoke returns: the
 * hosting activity's view model store, its default creation extras, its default factory, or the
 * fragment itself.
 */
package app.account;

import com.cyrifen.drive.driver.ui.menu.myinfo.main.MyInfoMainFragment;

import functions.Function0;

import runtime.Lambda;

public final class ActivityOwnerProvider extends Lambda implements Function0 {
    public final int variant;
    public final MyInfoMainFragment fragment;

    public ActivityOwnerProvider(MyInfoMainFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    // Supplies the hosting activity's view model store, creation extras and factory, or the fragment itself.
    @Override
    public final Object invoke() {
        // Variants 0 to 2 call requireActivity, which throws when the fragment has no host
        // activity yet; any other variant needs no activity.
        switch (variant) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
