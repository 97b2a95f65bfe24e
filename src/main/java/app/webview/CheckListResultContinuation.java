/*
 * Closes CheckListWebViewActivity with a success result when a Unit value arrives, written as a
 * two-argument suspend lambda. invoke asks create for a new instance bound to the same activity
 * and the given continuation, then runs invokeSuspend on it with Unit. Both variants do the same
 * work: set the result to -1, the platform's RESULT_OK, and finish the activity. The variant only
 * decides which value create copies into the new instance.
 */
package app.webview;

import kotlin.ResultKt;
import com.cyrifen.drive.driver.ui.webview.CheckListWebViewActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CheckListResultContinuation extends SuspendLambda implements Function2 {
    public final /* synthetic */ CheckListWebViewActivity activity;
    /**
     * create copies this as 0 or 1, and the two values lead to the same code in every method.
     */
    public final /* synthetic */ int variant;

    public /* synthetic */ CheckListResultContinuation(CheckListWebViewActivity checkListWebViewActivity, Continuation continuation, int i) {
        super(2, continuation);
        variant = i;
        activity = checkListWebViewActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        Unit value = (Unit) obj;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0: {
                // The received Unit goes to create but is not kept, because this class has no
                // argument field.
                CheckListResultContinuation resultContinuation = (CheckListResultContinuation) create(value, continuation);
                Unit unit = Unit.INSTANCE;
                resultContinuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                CheckListResultContinuation resultContinuation = (CheckListResultContinuation) create(value, continuation);
                Unit unit = Unit.INSTANCE;
                resultContinuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = variant;
        Unit unit = Unit.INSTANCE;
        CheckListWebViewActivity checkListWebViewActivity = this.activity;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure result is rethrown here, which leaves the activity open with no result
                // set.
                ResultKt.throwOnFailure(obj);
                // setResult comes before finish so the result is in place when the activity
                // closes.
                checkListWebViewActivity.setResult(-1);
                checkListWebViewActivity.finish();
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                checkListWebViewActivity.setResult(-1);
                checkListWebViewActivity.finish();
                return unit;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (variant) {
            case 0: {
                CheckListResultContinuation resultContinuation = new CheckListResultContinuation(this.activity, continuation, 0);
                return resultContinuation;
            }
            default: {
                CheckListResultContinuation resultContinuation = new CheckListResultContinuation(this.activity, continuation, 1);
                return resultContinuation;
            }
        }
    }
}
