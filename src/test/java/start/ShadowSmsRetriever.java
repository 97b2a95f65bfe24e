/*
 * One flag links both sides. A client from getClient sets listening when startSmsRetriever is
 * called, and receive clears it, broadcasting the message as SMS_RETRIEVED only if it was set.
 * User-consent requests always fail, and reset clears the flag between tests.
 */
package start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowApplication;

/**
 * The host's SMS retriever, in place of Play services' (set in robolectric.properties): the served
 * client asks Play services, which this machine doesn't have, to start listening. Here a start is
 * accepted at once, and an SMS that reaches the device while the retriever listens is handed to the
 * app as Play services' SMS_RETRIEVED broadcast.
 */
@Implements(SmsRetriever.class)
public class ShadowSmsRetriever {
    /**
     * Shared by every client. It is a flag, not a count, so a second start before a receive
     * changes nothing.
     */
    private static boolean listening;

    @Implementation
    protected static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context) {
            @Override
            public Task<Void> startSmsRetriever() {
                listening = true;
                // Completes at once with no value, as a successful start does.
                return Tasks.forResult(null);
            }

            @Override
            public Task<Void> startSmsUserConsent(String sender) {
                // The task fails, so an app that asks for the consent flow gets an error instead
                // of a prompt.
                return Tasks.forException(new UnsupportedOperationException("user consent"));
            }
        };
    }

    @Implementation
    protected static SmsRetrieverClient getClient(Activity activity) {
        // An Activity is a Context, so both overloads return the same kind of client.
        return getClient((Context) activity);
    }

    @Resetter
    public static void reset() {
        listening = false;
    }

    /** An SMS reaches the device: a listening retriever hands it over once, and stops. */
    public static boolean receive(String message) {
        // Returns false when nothing listens, so the caller can tell that the message was not
        // delivered.
        if (!listening) return false;
        listening = false;
        // Play services sends it as the holder of the permission that guards it
        // (SmsRetriever.SEND_PERMISSION); the sender here is the device's one process.
        ShadowApplication sender = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        sender.grantPermissions(SmsRetriever.SEND_PERMISSION);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS));
        // Denied right after the send, so the process holds the permission only while this one
        // broadcast goes out.
        sender.denyPermissions(SmsRetriever.SEND_PERMISSION);
        return true;
    }
}
