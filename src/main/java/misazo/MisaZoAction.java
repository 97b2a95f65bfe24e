/*
 * Runs one of two fragment callbacks chosen by id, and both return the shared b0_2.a value. Id 0
 * takes an r_2 argument and forwards to onBackPressed on the fragment's ConfigLoader view model.
 * Any other id takes a Boolean and sets a state on the shared WithdrawStateViewModel based on the
 * fragment's navigation arguments.
 */
package misazo;

import androidx.lifecycle.c2;

import app.activity.r_2;

import com.cyrifen.drive.driver.ui.menu.point.waiting.MisaZoFragment;

import ji.b0_2;

import point.PointStateEmpty;
import point.PointUpdatedFlag;
import point.WithdrawStateViewModel;

import wi.k_2;

import xi.l_2;

public final class MisaZoAction implements k_2 {
    public final int id;
    public final MisaZoFragment fragment;

    public MisaZoAction(MisaZoFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object argument) {
        int id = this.id;
        b0_2 unit = b0_2.a;
        MisaZoFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                // Back press callback
                r_2 callback = (r_2) argument;
                int position = MisaZoFragment.initialPosition;
                l_2.e("$this$addCallback", callback);
                ((ConfigLoader) fragment.viewModel.getValue()).onBackPressed();
                return unit;
            }
            default: {
                c2 sharedViewModel = fragment.sharedViewModel;
                // The argument must be a Boolean, because a null or any other type fails on the
                // cast or unboxing.
                boolean booleanValue = ((Boolean) argument).booleanValue();
                // When isFromHistory is true the flag is passed on, so true gives
                // PointUpdatedFlag(true). Otherwise the flag is dropped and the state resets to
                // PointStateEmpty.INSTANCE.
                if (((MisaZoFragmentArgs) fragment.adapterLazy.getValue()).isFromHistory) {
                    ((WithdrawStateViewModel) sharedViewModel.getValue()).setState(new PointUpdatedFlag(booleanValue));
                } else {
                    ((WithdrawStateViewModel) sharedViewModel.getValue()).setState(PointStateEmpty.INSTANCE);
                }
                return unit;
            }
        }
    }
}
