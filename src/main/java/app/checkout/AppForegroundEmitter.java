/*
 * Reacts to app-status flow values. When the app returns to the foreground, each review or
 * bad-review bottom sheet held by the checkout fragment's parent fragment manager is told to
 * refresh. Other statuses do nothing, and every emission returns Unit without suspending.
 */
package app.checkout;

import androidx.fragment.app.Fragment;

import app.calls.BadReviewBottomSheet;
import app.calls.ReviewBottomSheet;

import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.ui.call.checkout.CheckoutFragment;

import core.Unit;

import coroutine.context.Continuation;

import flow.FlowEmitter;

import runtime.Intrinsics;

public final class AppForegroundEmitter implements FlowEmitter {
    public final CheckoutFragment fragment;

    public AppForegroundEmitter(CheckoutFragment checkoutFragment) {
        this.fragment = checkoutFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        if (((BaseApplication.AppStatus) obj) == BaseApplication.AppStatus.FOREGROUND) {
            // Fragments that are neither of the two review sheet types are left untouched.
            Iterable fragments = this.fragment.getParentFragmentManager().c.f();
            Intrinsics.d("getFragments(...)", fragments);
            for (Fragment child : (Iterable<Fragment>) fragments) {
                if (child instanceof ReviewBottomSheet) {
                    ((ReviewBottomSheet) child).refresh();
                } else if (child instanceof BadReviewBottomSheet) {
                    ((BadReviewBottomSheet) child).refresh();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
