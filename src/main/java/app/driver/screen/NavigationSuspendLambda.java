/*
 * Coroutine body that performs one navigation in the given MyInfoActivity, chosen by kind, and
 * finishes with Unit. invoke builds a fresh copy through create, bound to the caller's
 * continuation, and runs it at once. invokeSuspend first rethrows a failed resume result and then
 * calls the activity's NavController. The body has no suspension point, so it completes within a
 * single invokeSuspend call.
 */
package app.driver.screen;

import android.os.Bundle;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import app.account.ToPointAccountInfoAction;
import kotlin.ResultKt;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.menu.myinfo.MyInfoActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NavigationSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 goes to withdrawal complete, 1 to the point account info, any other to the point charging account
    public final int kind;
    public final MyInfoActivity activity;

    public NavigationSuspendLambda(MyInfoActivity myInfoActivity, Continuation continuation, int i10) {
        // Arity 2 matches Function2: a coroutine scope and a continuation.
        super(2, continuation);
        this.kind = i10;
        this.activity = myInfoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new NavigationSuspendLambda(this.activity, continuation, 0);
            case 1:
                return new NavigationSuspendLambda(this.activity, continuation, 1);
            default:
                return new NavigationSuspendLambda(this.activity, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return ((NavigationSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((NavigationSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((NavigationSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Throws if the value passed in is a failure result, before any navigation
                // happens.
                ResultKt.throwOnFailure(obj);
                this.activity.getNavController().navigate(new ActionOnlyNavDirections(R.id.global_action_to_withdrawal_complete));
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.activity.getNavController().navigate(new ToPointAccountInfoAction(null, true));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                NavController navController = this.activity.getNavController();
                Bundle bundle = new Bundle();
                // The target fragment receives this flag, set to true, in its arguments bundle.
                bundle.putBoolean("fromCallNotAcceptablePopup", true);
                // Navigates by action id with the bundle and no extra navigation options.
                navController.navigate(R.id.action_myInfoMainFragment_to_norraRoAccountFragment, bundle, null);
                return Unit.INSTANCE;
        }
    }
}
