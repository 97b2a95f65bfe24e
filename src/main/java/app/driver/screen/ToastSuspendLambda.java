/*
 * Coroutine body that turns a MyInfoState into a new state carrying the text. Kind 0 opens the
 * emergency contact page with the text as the number, and kind 1 returns to the main page with the
 * text as the toast. create copies the instance and stores the incoming state, invoke runs that
 * copy at once, and invokeSuspend returns the copied state.
 */
package app.driver.screen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToastSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 opens the emergency contact screen with the text, 1 shows the text as a toast on the main screen
    public final int kind;
    public final String text;
    /**
     * Set only by create from its first argument and read back in invokeSuspend; it stays null on
     * the original instance.
     */
    public Object state;

    public ToastSuspendLambda(String str, Continuation continuation, int i10) {
        super(2, continuation);
        this.kind = i10;
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ToastSuspendLambda toastSuspendLambda = new ToastSuspendLambda(this.text, continuation, 0);
                toastSuspendLambda.state = obj;
                return toastSuspendLambda;
            default:
                ToastSuspendLambda toastSuspendLambda2 = new ToastSuspendLambda(this.text, continuation, 1);
                toastSuspendLambda2.state = obj;
                return toastSuspendLambda2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ToastSuspendLambda) create((MyInfoState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ToastSuspendLambda) create((MyInfoState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                MyInfoState myInfoState = (MyInfoState) this.state;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when resumed with a failure, so no state is copied.
                ResultKt.throwOnFailure(obj);
                // Mask 58 (32+16+8+2) keeps the toast, account and bank code, and replaces the
                // emergency number with the text.
                MyInfoState copy = MyInfoState.copy(myInfoState, PageType.EMERGENCY_CONTACT, null, this.text, null, null, 58);
                return copy;
            default:
                MyInfoState myInfoState2 = (MyInfoState) this.state;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Mask 60 (32+16+8+4) keeps the emergency number, account and bank code, and sets
                // the toast to the text.
                MyInfoState copy2 = MyInfoState.copy(myInfoState2, PageType.MAIN, this.text, null, null, null, 60);
                return copy2;
        }
    }
}
