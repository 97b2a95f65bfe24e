package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;

import coroutines.AppScope;
import coroutines.CoroutineBuilders;

import flow.FlowUtilsKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

import windowinsets.DecorViewWrapper;
import windowinsets.ViewCompatCache;
import windowinsets.ViewCompatHelper;
import windowinsets.LegacyInsetsController;
import windowinsets.Api30InsetsController;
import windowinsets.Api35InsetsController;

import listeners.InsetsListener;

public final class EdgeToEdgeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * startupEvents is the same flow object, exposed under a second name.
     */
    public static final MutableSharedFlow startupEventFlow = FlowUtilsKt.create(0, 0, 7);
    public static final MutableSharedFlow startupEvents = EdgeToEdgeLifecycleCallbacks.startupEventFlow;
    /**
     * Started minus stopped activities. It is only changed in lifecycle callbacks, which the
     * platform delivers on the main thread.
     */
    public int startedCount;

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Every created activity gets the insets listener on its content view and a light
        // system-bar appearance.
        View findViewById = activity.findViewById(android.R.id.content);
        InsetsListener insetsListener = new InsetsListener(12);
        // Reads the shared view map; the value itself is not used.
        WeakHashMap views = ViewCompatCache.map;
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById, insetsListener);
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(decorView);
        // The controller is picked by API level: 35 and up, 30 to 34, and anything older each use
        // their own class.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new Api35InsetsController(window, decorViewWrapper) : sdkInt >= 30 ? new Api30InsetsController(window, decorViewWrapper) : new LegacyInsetsController(window, decorViewWrapper)).setLightAppearance(true);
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
        // Launches only on the step from 0 to 1 started activities. Moving between activities does
        // not relaunch it, because the next activity starts before the previous one stops.
        if (count == 1) {
            CoroutineBuilders.launch(AppScope.INSTANCE, null, new androidx.lifecycle.b_2(activity, null, 1), 3);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        this.startedCount--;
    }
}
