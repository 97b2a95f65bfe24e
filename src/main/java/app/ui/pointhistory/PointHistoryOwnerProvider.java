/*
 * A function with no arguments whose index picks what it returns. Index 0 gives the host
 * activity's ViewModelStore, 1 its default creation extras, 2 its default factory, and any other
 * index returns the fragment itself. requireActivity throws IllegalStateException when the
 * fragment is not attached.
 */
package app.ui.pointhistory;

import com.cyrifen.drive.driver.ui.menu.point.history.PointHistoryFragment;

import xi.n_2;

import wi.a_2;

public final class PointHistoryOwnerProvider extends n_2 implements a_2 {
    private final int index;
    private final PointHistoryFragment parent;

    public PointHistoryOwnerProvider(PointHistoryFragment parent, int i) {
        super(0);
        this.index = i;
        this.parent = parent;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this.parent.requireActivity().getViewModelStore();
            case 1:
                return this.parent.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.parent.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.parent;
        }
    }
}
