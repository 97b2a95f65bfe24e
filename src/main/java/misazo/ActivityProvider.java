/*
 * Returns from invoke a value picked by id from the fragment's host activity: its ViewModelStore,
 * default creation extras or default view model factory; any other id returns the fragment itself.
 */
package misazo;

import com.cyrifen.drive.driver.ui.menu.point.waiting.MisaZoFragment;

import wi.a_2;

import xi.n_2;

public final class ActivityProvider extends n_2 implements a_2 {
    public final int id;
    public final MisaZoFragment fragment;

    public ActivityProvider(MisaZoFragment fragment, int id) {
        super(0);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        MisaZoFragment misaZoFragment = this.fragment;
        switch (id) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                return misaZoFragment.requireActivity().getViewModelStore();
            case 1:
                return misaZoFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return misaZoFragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                // For example, id 3 yields the fragment and never touches its activity.
                return misaZoFragment;
        }
    }
}
