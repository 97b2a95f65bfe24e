package app.call;

import form.SignInForm;
import app.ui.InstanceProvider;
import app.util.HashHelper;

import com.google.android.gms.internal.measurement.d5_2;
import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel2;
import com.cyrifen.drive.driver.data.remote.websocket.WebSocketState;

import java.util.Set;

import ji.b0_2;

import rd.x_2;

/**
 * Runs once per WebSocketState received. Open sends a sign-in message over the socket; every other
 * state instead passes null to d on the current health job.
 */
public final class SignInHandler extends pi.i implements wi.n_2 {
    public final DriverSocketChannel handler;
    public Object message;

    public SignInHandler(DriverSocketChannel driverSocketChannel, ni.c_2 continuation) {
        super(2, continuation);
        this.handler = driverSocketChannel;
    }

    @Override
    public final ni.c_2 create(Object obj, ni.c_2 continuation) {
        SignInHandler signInHandler = new SignInHandler(this.handler, continuation);
        signInHandler.message = obj;
        return signInHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SignInHandler signInHandler = (SignInHandler) create((WebSocketState) obj, (ni.c_2) obj2);
        b0_2 unit = b0_2.a;
        // The body runs directly on a fresh copy made by create, and Unit is always returned. Each
        // state therefore gets its own instance and message field.
        signInHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d5_2.S(obj);
        WebSocketState state = (WebSocketState) this.message;
        if (state instanceof WebSocketState.Open) {
            x_2 parser = InstanceProvider.getInstance();
            String token = HashHelper.getToken(AppPreferences.Companion);
            int i = 30;
            SignInForm signInForm = new SignInForm(token, null, null, null, null, i, null);
            Set qualifier = sd.e_2.a;
            // The form is serialized with the shared instance from InstanceProvider;
            // SignInForm.class picks which adapter is used.
            String message = parser.a(SignInForm.class, qualifier, null).d(signInForm);
            DriverChannel2 client = (DriverChannel2) this.handler.webSocketClient;
            client.sendMessage(message);
        } else {
            ql.e1_2 healthJob = this.handler.healthJob;
            // healthJob may still be null if none was ever assigned, and then nothing happens.
            if (healthJob != null) {
                healthJob.d(null);
            }
        }
        return b0_2.a;
    }
}
