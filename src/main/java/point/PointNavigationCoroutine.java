/*
 * Suspend lambda bound to a PointActivity that moves the activity's navigation controller to one
 * of two global destinations and completes in one step, returning Unit. The variant field picks
 * the destination and is carried into each copy create makes. invoke builds a fresh instance for
 * the given continuation and runs its body immediately with Unit. Neither branch ever suspends.
 */
package point;

import android.os.Bundle;

import coroutine.CoroutineSingletons;

import coroutine.context.Continuation;

import com.google.android.gms.internal.measurement.d5_2;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.menu.point.PointActivity;

import coroutines.internal.SuspendLambda;

import navigation.NavController;

import core.Unit;

import scope.CoroutineScope;

import functions.Function2;

public final class PointNavigationCoroutine extends SuspendLambda implements Function2 {

    // Selects the destination: 0 opens the withdraw screen, any other value the waiting screen.
    public final int variant;

    public final PointActivity activity;

    public PointNavigationCoroutine(PointActivity pointActivity, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.activity = pointActivity;
    }

    @Override // coroutines.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the activity and the new continuation go into the
        // copy. Any variant other than 0 becomes 1, which takes the same default branch.
        switch (this.variant) {
            case 0:
                return new PointNavigationCoroutine(this.activity, continuation, 0);
            default:
                return new PointNavigationCoroutine(this.activity, continuation, 1);
        }
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches are identical; the destination is chosen later by variant inside
        // invokeSuspend.
        switch (this.variant) {
            case 0:
                return ((PointNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PointNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // coroutines.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                d5_2.S(obj);
                int requestCode = PointActivity.REQUEST_CODE;
                PointActivity pointActivity = this.activity;
                NavController navController = pointActivity.getNavController();
                // getClass throws NullPointerException here if getNavController returned null,
                // before any bundle is built or navigation happens.
                navController.getClass();
                Bundle bundle = new Bundle();
                // Both destinations receive isFromHistory set to false, with null passed for
                // navigation options.
                bundle.putBoolean("isFromHistory", false);
                navController.navigate(R.id.action_global_pointWithdrawFragment, bundle, null);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                d5_2.S(obj);
                int requestCode2 = PointActivity.REQUEST_CODE;
                PointActivity pointActivity2 = this.activity;
                NavController navController2 = pointActivity2.getNavController();
                navController2.getClass();
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("isFromHistory", false);
                navController2.navigate(R.id.action_global_misaZoFragment, bundle2, null);
                return Unit.INSTANCE;
        }
    }
}
