/*
 * Shadow of FirebaseMessaging whose static state, one client and one token, lasts until reset
 * runs. getInstance makes the client object without the Firebase app, getToken hands out the kept
 * token, and newToken replaces it. deliver and newToken both go through process, which feeds the
 * intent to the client's FcmBroadcastProcessor and idles the main looper until that finishes. It
 * then builds and starts the messaging service the processor queued, and waits for that service to
 * stop itself. Both waits give up after ten seconds without failing.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

/**
 * The host's push service, in place of Google's (set in robolectric.properties): the served
 * Firebase Messaging client runs as it is, but the token that Google's push service issues to the
 * device and the pushes it delivers through Play services are not on this machine. Here the
 * token is made on the device (128 random bits) and kept for the process, and a push is handed
 * to the client's broadcast processor as Play services' broadcast hands it, after which the
 * messaging service that the client starts is run as the system would run it.
 */
@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {
    private static FirebaseMessaging instance;
    /**
     * Read and written only under the class lock, in getToken, newToken and reset.
     */
    private static String token;

    /**
     * The real client is made by the Firebase app, which needs the project configuration that the
     * Gradle plugin generates: the instance is made without it, and only its token is asked for.
     */
    @Implementation
    protected static synchronized FirebaseMessaging getInstance() throws Exception {
        if (instance == null) {
            Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafe.setAccessible(true);
            Object allocator = unsafe.get(null);
            // allocateInstance makes the object without running any constructor, so none of the
            // client's own fields are set.
            instance = (FirebaseMessaging) allocator.getClass().getMethod("allocateInstance", Class.class).invoke(allocator, FirebaseMessaging.class);
            // what the instrumented constructor does first: attach this shadow
            Method attach = FirebaseMessaging.class.getDeclaredMethod("$$robo$init");
            attach.setAccessible(true);
            // Once attached, the shadow's getToken answers for this object.
            attach.invoke(instance);
        }
        return instance;
    }

    @Implementation
    protected Task<String> getToken() {
        synchronized (ShadowFirebaseMessaging.class) {
            if (token == null) {
                // 16 random bytes in URL-safe Base64 with no padding and no line break make a
                // 22-character token.
                byte[] bytes = new byte[16];
                new SecureRandom().nextBytes(bytes);
                token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            }
            // Already complete, so a listener added to it runs without waiting.
            return Tasks.forResult(token);
        }
    }

    @Resetter
    public static synchronized void reset() {
        // Robolectric runs this @Resetter between tests, so each test gets a new client and a new
        // token.
        instance = null;
        token = null;
    }

    /** One push (its data entries), delivered at high priority, as the service's pushes are sent. */
    public static void deliver(Map<String, String> data) throws Exception {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        // Each data entry becomes a string extra, the form the processor reads a push's data in.
        data.forEach(push::putExtra);
        // A fresh message id for each push, so two pushes with the same data are still handled as
        // separate messages.
        push.putExtra("google.message_id", "0:" + UUID.randomUUID()).putExtra("from", "standin");
        process(push);
    }

    /** The push service issued the device a new token. */
    public static void newToken(String value) throws Exception {
        synchronized (ShadowFirebaseMessaging.class) {
            // Stored before processing, so a getToken call made while the new token is handled
            // already returns it.
            token = value;
        }
        process(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", value));
    }

    private static void process(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Play services' broadcast, as the client's receiver hands it on
        intent.setPackage(app.getPackageName()).addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        Task<Integer> processed = new FcmBroadcastProcessor(app).process(intent);
        // The task may complete on another thread while posting work to the main thread, so the
        // loop idles the main looper every 5 ms for up to ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (!processed.isComplete() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Assumes the processor started the messaging service; with none queued, started is null
        // and the next lines throw.
        Intent started = shadowOf(app).getNextStartedService();
        @SuppressWarnings("unchecked")
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
        // Flags 0 and start id 1, as for a first start of the service.
        Service service = Robolectric.buildService(type, started).create().startCommand(0, 1).get();
        // the client handles the intent on its own executor, then stops the service on the main thread
        end = System.currentTimeMillis() + 10_000;
        // Stops waiting once the service has called stopSelf, or after ten more seconds.
        while (!shadowOf(service).isStoppedBySelf() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
