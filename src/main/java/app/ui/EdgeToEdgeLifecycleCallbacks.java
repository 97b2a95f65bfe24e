/*
 * Activity lifecycle callbacks that pad each created activity's content view by the system bar
 * insets and request a light status bar appearance. They also announce when the count of started
 * activities rises from zero to one. onActivityStarted and onActivityStopped share startedCount.
 * Each time it reaches 1, a coroutine in GlobalScope emits that activity to startupEventFlow, and
 * startupEvents refers to the same flow object.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.flow.MutableSharedFlow;


public final class EdgeToEdgeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * With no replay and no extra buffer, emit suspends until collectors have taken the activity,
     * and an emission made while nothing collects is lost.
     */
    public static final MutableSharedFlow startupEventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public static final MutableSharedFlow startupEvents = EdgeToEdgeLifecycleCallbacks.startupEventFlow;
    /**
     * Starts minus stops, counted across all activities of the application.
     */
    public int startedCount;

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        View findViewById = activity.findViewById(android.R.id.content);
        // The content view is padded by the system bars, so nothing is drawn under them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        // A light status bar appearance asks the system for dark status bar content.
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(true);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        int count = this.startedCount + 1;
        this.startedCount = count;
        // Only the move from 0 to 1 emits. For example, starting B while A is still started moves
        // the count from 1 to 2 and emits nothing.
        if (count == 1) {
            // Emitting from a launched coroutine keeps this callback from suspending while emit
            // waits for collectors.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> startupEventFlow.emit(activity, continuation));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        // After a stop brings the count back to 0, the next start raises it to 1 and emits again.
        this.startedCount--;
    }
}
