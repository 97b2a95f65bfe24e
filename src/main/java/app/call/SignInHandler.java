/*
 * Reacts to each WebSocketState the socket reports. On Open it builds a SignInForm from the stored
 * driver id, turns it into JSON with the shared Moshi instance and sends it through the handler's
 * client; on any other state it cancels the handler's health job. invoke creates a fresh instance
 * bound to the given state and runs its body once, and that body has no suspension point, so it
 * finishes within the call.
 */
package app.call;

import form.SignInForm;
import app.ui.InstanceProvider;

import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel2;
import com.cyrifen.drive.driver.data.remote.websocket.WebSocketState;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SignInHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriverSocketChannel handler;
    /**
     * Holds the WebSocketState passed to create, not a text message; invokeSuspend reads it back.
     */
    public Object message;

    public SignInHandler(DriverSocketChannel driverSocketChannel, Continuation continuation) {
        super(2, continuation);
        this.handler = driverSocketChannel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SignInHandler signInHandler = new SignInHandler(this.handler, continuation);
        signInHandler.message = obj;
        return (Continuation) signInHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per state keeps each state in its own message field, and the return value
        // is Unit no matter what the body did.
        SignInHandler signInHandler = (SignInHandler) (Object) create((WebSocketState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        signInHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda is resumed with a failure result, before any state is read.
        ResultKt.throwOnFailure(obj);
        WebSocketState state = (WebSocketState) this.message;
        if (state instanceof WebSocketState.Open) {
            Moshi parser = InstanceProvider.getInstance();
            // The driver id is read again at each Open, so a value stored after an earlier
            // connection is used at reconnection.
            long token = AppPreferences.getInstance().getDriverId();
            int i = 30;
            SignInForm signInForm = new SignInForm(token, null, null, null, null, i, null);
            Set qualifier = Util.NO_ANNOTATIONS;
            String message = parser.adapter(SignInForm.class, qualifier, null).toJson(signInForm);
            DriverChannel2 client = (DriverChannel2) this.handler.webSocketClient;
            client.sendMessage(message);
        } else {
            // The field is not cleared after cancel, so later non-Open states cancel the same job
            // again, which has no further effect once it is done.
            kotlinx.coroutines.Job healthJob = this.handler.healthJob;
            if (healthJob != null) {
                healthJob.cancel(null);
            }
        }
        return Unit.INSTANCE;
    }
}
