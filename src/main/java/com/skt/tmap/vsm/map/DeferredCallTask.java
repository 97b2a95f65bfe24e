/*
 * Bundles one deferred call's arguments into a Runnable, with mode choosing what run does. Modes 0
 * and 1 hand a MapEngine, a String group id and the flag to a MapEngine static forwarder. Any
 * other mode treats target as a Context and payload as a TaskCompletionSource, and updates the
 * app's notification delegate.
 */
package com.skt.tmap.vsm.map;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

// Runnable shared by several deferred calls; mode selects which one runs.
public final class DeferredCallTask
        implements Runnable {
    public final int mode;

    /**
     * Its runtime type must match the cast in the branch that mode selects, or run throws
     * ClassCastException.
     */
    public final Object target;

    public final boolean enabled;
    public final Object payload;

    /**
     * Meant for modes 0 and 1, whose branches cast target to MapEngine.
     */
    public DeferredCallTask(MapEngine engine, String payload, boolean enabled, int mode) {
        this.mode = mode;
        this.target = engine;
        this.payload = payload;
        this.enabled = enabled;
    }

    public DeferredCallTask(Context context, boolean enabled, TaskCompletionSource<Void> callback) {
        this.mode = 2;
        this.target = context;
        this.enabled = enabled;
        this.payload = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                MapEngine engine = (MapEngine) this.target;
                String string = (String) this.payload;
                boolean bl = this.enabled;
                MapEngine.forwardStackGroupVisibility(engine, string, bl);
                return;
            }
            case 1: {
                MapEngine engine = (MapEngine) this.target;
                String string = (String) this.payload;
                boolean bl = this.enabled;
                MapEngine.forwardPoiCategoryGroupVisibility(engine, string, bl);
                return;
            }
            default: {
                Context context = (Context) this.target;
                TaskCompletionSource<Void> rpcResponseTimeout = (TaskCompletionSource<Void>) this.payload;
                try {
                    // Proceeds only when the calling uid is the app's own; otherwise it logs and
                    // returns, and the finally block still completes the task.
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                        return;
                    }
                    SharedPreferences.Editor editor = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("proxy_notification_initialized", true);
                    editor.apply();
                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    // false clears the delegate only when it is currently that same package,
                    // leaving any other delegate alone.
                    if (this.enabled) {
                        notificationManager.setNotificationDelegate("com.google.android.gms");
                    } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                        notificationManager.setNotificationDelegate(null);
                    }
                } finally {
                    // Runs on every exit, including the early return and exceptions, so waiters on
                    // the task are always released; trySetResult tolerates a task that is already
                    // complete.
                    rpcResponseTimeout.trySetResult(null);
                }
                return;
            }
        }
    }
}
