/*
 * Zero-argument provider used for view model lookup from PointCompleteFragment; the index picks
 * what it returns.
 */
package ui.pointcomplete.support;

import com.cyrifen.drive.driver.ui.menu.point.complete.PointCompleteFragment;

import functions.Function0;

import runtime.Lambda;

public final class PointCompleteViewModelLambda
extends Lambda
implements Function0 {
    public final int index;
    public final PointCompleteFragment fragment;

    public PointCompleteViewModelLambda(PointCompleteFragment pointCompleteFragment, int n) {
        super(0);
        this.index = n;
        this.fragment = pointCompleteFragment;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 2 return the host activity's view model store, creation extras and default
        // factory, so models built from them live in the activity's store. Any other index returns
        // the fragment itself. requireActivity throws IllegalStateException when the fragment is
        // not attached.
        switch (this.index) {
            case 0: {
                return this.fragment.requireActivity().getViewModelStore();
            }
            case 1: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 2: {
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
            default: {
                return this.fragment;
            }
        }
    }
}
