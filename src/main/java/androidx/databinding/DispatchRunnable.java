/*
 * Bundles many small, unrelated jobs into one Runnable. Each instance carries an integer id and a
 * target object, and run() switches on the id, casts the target to the type that case expects and
 * acts on it once. The jobs cover view work (rebinding, touch replay, bottom sheet and drawer
 * settling, menus, keyboard, icons), analytics sessions and ad-block detection, measurement
 * service start-up, background handling, upload set-up, sign-in teardown and call timeouts. Two
 * longer jobs live in helpers: a card-scanning loop that feeds camera frames to the OCR engine and
 * reports results, and a worker loop that drains a task queue. The id and target must agree, since
 * a mismatch fails on the cast.
 */
package androidx.databinding;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import scan.EmploymentInsuranceViewModel;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.measurement.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.metrics.AppStartTrace;

import support.MenuCallbackHolder;
import support.ReferenceHolder;

import io.velrerel.creditcard.DetectionInfo;
import io.velrerel.ocr.CardScanSession;
import io.velrerel.ocr.CardScannerController;
import io.velrerel.ocr.DetectionOverlay;
import io.velrerel.ocr.OcrConfig;
import io.velrerel.ocr.OcrEngine;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import popup.ResumeThrottleBContinuation;

import org.json.JSONException;
import org.json.JSONObject;

import measurement.AnalyticsBootstrap;
import measurement.AppEventService;
import measurement.AppMeasurementImpl;
import measurement.BackgroundTransitionTask;
import measurement.DriverRepository;
import measurement.FetchCallListContinuation;
import measurement.FetchInsourcingCallsContinuation;
import app.engine.MeasurementClock;
import measurement.MeasurementDbTask;
import measurement.MeasurementRunner;
import measurement.MeasurementServiceBinder;
import measurement.MeasurementServiceStarter;
import measurement.MeasurementStore;
import measurement.MeasurementTask;
import measurement.ResumeAContinuation2;
import measurement.SettingsFlowHolder;
import measurement.TextPopupInfo;
import app.engine.TriggerPolicy;
import measurement.TriggerRegistrationTask;
import measurement.TriggerRegistry;
import measurement.UploadBatch;
import measurement.UploadComponent;
import measurement.UploadController;
import app.engine.UploadEventSink;
import measurement.UploadRetryTask;
import measurement.UploadScheduler;
import app.engine.UploadSessionHolder;
import measurement.UploadSettingsTask;
import app.engine.UploadStore;
import app.engine.ValueHolder;

import app.cardscan.CardScannerCallback;
import app.camera.ErrorCode;
import sheet.BottomSheetCallbackTask;
import motion.TouchView;
import menu.MenuBuilderLock;
import drag.BottomSheetController;
import drawer.DrawerLayoutParams;
import drawer.DrawerPeekController;
import signin.SignInClient;
import signin.ConnectionClient;
import connection.SignInDisconnectLogger;
import status.ConnectionStatus;
import timing.StartTimer;
import gradient.SessionGate;
import gradient.SessionConfig;
import executors.TaskExecutorPair;
import analytics.SessionMessageSender;
import analytics.SessionLengthConfig;
import analytics.AnalyticsSession;
import analytics.SessionTracker;
import rpc.LocationTask;
import rpc.RpcResponseTimeout;
import bindings.TextBindingUtils;
import listeners.TaskFailureListener;
import listeners.TaskSuccessListener;
import scantype.HashHelper;
import settings.ScanSettings;
import tasks.QueuedTask;
import tasks.TaskKey;
import tasks.TaskQueue;
import checks.Intrinsics;
import adblock.MixpanelBlockerCheck;
import animation.AnimationController;
import holders.MeasurementBinderHolder;
import common.Preconditions;
import upload.UploadCallback;

/**
 * Holds nothing but the id and target, so one instance can run more than once; cases 1 and 3 rely
 * on that by removing this same object from a view's queue or clearing a posted flag so it can be
 * posted again.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run(). Values 0 to 28 pick a named case, and any other value, negative
     * or larger, falls to the default connection-status branch.
     */
    public final int taskId;
    /**
     * Object the selected case acts on. It is cast inside run() and its helpers, so its runtime
     * type must match what the taskId expects.
     */
    public final Object target;

    /**
     * General constructor, where the caller pairs an id with a target of the matching type.
     */
    public DispatchRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Fixes the id at 18, so run() starts the bootstrap's service; only the target is kept.
     */
    public DispatchRunnable(AnalyticsBootstrap target, boolean blocked) {
        taskId = 18;
        this.target = target;
    }

    /**
     * Fixes the id at 22, the upload controller start-up sequence; only the controller is kept.
     */
    public DispatchRunnable(UploadController target, UploadCallback callback) {
        taskId = 22;
        this.target = target;
    }

    // Runs the task selected by taskId against target.
    @Override
    public final void run() {
        int taskId = this.taskId;
        // Shared scratch values. i1 is the left-edge gravity that case 8 passes when the peeking
        // drawer is on the right, blocked starts true for case 14's lookup, and i5 serves as zero
        // in case 1 and as the child index in case 8.
        int i1 = 3;
        boolean blocked = true;
        int i5 = 0;
        switch (taskId) {
            // The pending flag is cleared before rebinding, so a change that arrives during
            // executePendingBindings can request a fresh rebind. The lock is taken on this
            // runnable, not on the binding.
            case 0:
                synchronized (this) {
                    ((ViewDataBinding) target).mPendingRebind = false;
                }
                ViewDataBinding._access$300();
                // A detached root is not rebound now. Removing the reattach listener before adding
                // it keeps a single registration, so the rebind runs once when the view is
                // attached again.
                if (!((ViewDataBinding) target).mRoot.isAttachedToWindow()) {
                    ((ViewDataBinding) target).mRoot.removeOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER);
                    ((ViewDataBinding) target).mRoot.addOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER);
                } else {
                    ((ViewDataBinding) target).executePendingBindings();
                }
                return;
            case 1:
                {
                    // Removing this runnable from the view drops any other queued copy, so the
                    // pending event is replayed at most once per post; a null pending event does
                    // nothing.
                    TouchView touchView = (TouchView) target;
                    touchView.removeCallbacks(this);
                    MotionEvent event = touchView.pendingEvent;
                    if (event != null) {
                        // i6 is 1 when the first pointer is a mouse, tool type 3 in MotionEvent's
                        // constants.
                        int i6 = event.getToolType(0) == 3 ? 1 : i5;
                        int actionMasked = event.getActionMasked();
                        // Mouse events are replayed unless they are hover exit (10) or up (1);
                        // other tools skip only up. Example: a finger ACTION_DOWN (0) passes this
                        // test and is resent.
                        if (i6 != 0 ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                            // Hover move (7) and hover enter (9) are resent as hover move;
                            // everything else is resent as move (2). Example: the finger down
                            // above goes out as action 2 with the view's pending state.
                            int i7 = actionMasked != 7 && actionMasked != 9 ? 2 : 7;
                            TouchView touchView5 = (TouchView) target;
                            touchView5.sendEvent(event, i7, touchView5.pendingState, false);
                        }
                    }
                    return;
                }
            // Moves the controller to state 0.
            case 2:
                ((BottomSheetController) target).setState(0);
                return;
            case 3:
                {
                    // posted is cleared first so the behavior can post this task again while
                    // settling goes on.
                    BottomSheetCallbackTask task = (BottomSheetCallbackTask) target;
                    task.posted = false;
                    BottomSheetBehavior behavior = (BottomSheetBehavior) task.sheet;
                    BottomSheetController controller = behavior.viewDragHelper;
                    // While the drag helper is still active, settle advances toward targetState.
                    // Once the helper has stopped, a sheet left in state 2 is moved straight to
                    // targetState, and any other state is left unchanged.
                    if (controller != null && controller.isActive()) {
                        task.settle(task.targetState);
                    } else if (behavior.state == 2) {
                        behavior.setStateInternal(task.targetState);
                    }
                    return;
                }
            case 4:
                {
                    SessionGate gate = (SessionGate) target;
                    boolean due;
                    // The due check and the claim happen under the gate's lock, so a concurrent
                    // run sees the claim set together with the check.
                    synchronized (gate) {
                        due = gate.isDue();
                        if (due) {
                            synchronized (gate) {
                                gate.claimed = true;
                            }
                        }
                    }
                    if (due) {
                        // If the current config says retrying is not yet allowed, the gate
                        // reschedules itself instead of fetching.
                        SessionConfig sessionConfig = gate.provider.current();
                        gate.clock.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        if (new Date(currentTimeMillis).before(sessionConfig.retryAfter)) {
                            gate.reschedule();
                        } else {
                            // Otherwise both executor tasks are awaited together. The failure
                            // listener (mode 4) builds a follow-up task from them, and the success
                            // listener (mode 4) runs once that follow-up completes, both on
                            // gate.executor.
                            TaskExecutorPair executors = (TaskExecutorPair) gate.executors;
                            LocationTask mainTask = executors.getMainTask();
                            LocationTask backgroundTask = executors.getBackgroundTask();
                            LocationTask chained = TextBindingUtils.whenAllComplete(mainTask, backgroundTask).continueWithTask(gate.executor, new TaskFailureListener(gate, mainTask, backgroundTask, 4));
                            TextBindingUtils.whenAllComplete(chained).addOnCompleteListener(gate.executor, new TaskSuccessListener(4, gate, chained));
                        }
                    }
                    return;
                }
            case 5:
                {
                    // Registers the manager as a listener on its own lifecycle, so it receives
                    // that lifecycle's callbacks from now on.
                    RequestManager holder = (RequestManager) target;
                    holder.lifecycle.addListener(holder);
                    return;
                }
            case 6:
                {
                    // Rebuilds the panel menu through the window callback.
                    MenuCallbackHolder holder = (MenuCallbackHolder) target;
                    Window.Callback callback = holder.callback;
                    Menu menu = holder.getMenu();
                    MenuBuilderLock lock;
                    if (menu instanceof MenuBuilderLock) {
                        lock = (MenuBuilderLock) menu;
                    } else {
                        lock = null;
                    }
                    // When the menu supports it, updates are held between startUpdate and
                    // endUpdate, so clearing and refilling apply as one change.
                    if (lock != null) {
                        lock.startUpdate();
                    }
                    try {
                        menu.clear();
                        // Panel id 0 is the one asked for. If creation or preparation refuses, the
                        // menu is left empty rather than half filled. The finally block still ends
                        // the update when this returns or when either callback throws.
                        if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                            menu.clear();
                        }
                        return;
                    } finally {
                        if (lock != null) {
                            lock.endUpdate();
                        }
                    }
                }
            case 7:
                scanFrames();
                return;
            case 8:
                {
                    // Slides a closed drawer in by the drag helper's edge size so it peeks from
                    // its edge.
                    DrawerPeekController peek = (DrawerPeekController) target;
                    DrawerLayout drawerLayout = peek.drawerLayout;
                    int peekSize = peek.dragHelper.edgeSize;
                    int gravity = peek.gravity;
                    int i6;
                    // Gravity 3 is the left edge in Android's Gravity constants, and 5 is the
                    // right.
                    if (gravity == 3) {
                        i6 = 1;
                    } else {
                        i6 = 0;
                    }
                    View view;
                    int targetX;
                    // targetX is where the drawer's left side must sit to show peekSize pixels.
                    // Example: a 300-pixel left drawer with a 20-pixel edge gives -300 + 20 =
                    // -280; a right drawer in a 1080-wide layout gives 1080 - 20 = 1060.
                    if (i6 != 0) {
                        view = drawerLayout.findDrawerWithGravity(3);
                        targetX = (view != null ? -view.getWidth() : 0) + peekSize;
                    } else {
                        view = drawerLayout.findDrawerWithGravity(5);
                        targetX = drawerLayout.getWidth() - peekSize;
                    }
                    // Only a drawer that shows less than the peek and is unlocked (lock mode 0) is
                    // moved. A drawer already at or past targetX, or a missing drawer, is left
                    // alone.
                    if (view != null && (i6 != 0 && view.getLeft() < targetX || i6 == 0 && view.getLeft() > targetX)
                            && drawerLayout.getDrawerLockMode(view) == 0) {
                        DrawerLayoutParams layoutParams = (DrawerLayoutParams) view.getLayoutParams();
                        peek.dragHelper.smoothSlideViewTo(view, targetX, view.getTop());
                        // Marks the drawer as peeking and invalidates so the slide is drawn.
                        layoutParams.peeking = true;
                        drawerLayout.invalidate();
                        // The drawer on the opposite edge is closed, so only one drawer shows.
                        View otherView = drawerLayout.findDrawerWithGravity(gravity == 3 ? 5 : i1);
                        if (otherView != null) {
                            drawerLayout.closeDrawer(otherView);
                        }
                        // Each child gets one synthetic ACTION_CANCEL (action 3) stamped with the
                        // current uptime, so any touch it was tracking ends as the drawer moves.
                        // The flag stops repeat cancels while it stays set, and the event is
                        // recycled after dispatch.
                        if (!drawerLayout.mChildrenCanceledTouch) {
                            long uptimeMillis;
                            MotionEvent event = MotionEvent.obtain(uptimeMillis = SystemClock.uptimeMillis(),
                                    uptimeMillis, 3, 0.0F, 0.0F, 0);
                            int childCount = drawerLayout.getChildCount();
                            for (; i5 < childCount; i5++) {
                                drawerLayout.getChildAt(i5).dispatchTouchEvent(event);
                            }
                            event.recycle();
                            drawerLayout.mChildrenCanceledTouch = true;
                        }
                    }
                    return;
                }
            case 9:
                drainQueue();
                return;
            case 10:
                {
                    // Clears the pending reference, then refreshes the drawable state.
                    ResumeThrottleBContinuation view = (ResumeThrottleBContinuation) target;
                    view.pending = null;
                    view.drawableStateChanged();
                    return;
                }
            case 11:
                {
                    SearchView$SearchAutoComplete view = (SearchView$SearchAutoComplete) target;
                    // The keyboard is shown only while a request is still pending, and the request
                    // is cleared afterwards, so a repeated post does nothing.
                    if (view.mHasPendingShowSoftInputRequest) {
                        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                        view.mHasPendingShowSoftInputRequest = false;
                    }
                    return;
                }
            // Opens the toolbar's overflow menu.
            case 12:
                ((Toolbar) target).showOverflowMenu();
                return;
            case 13:
                {
                    SessionTracker tracker = (SessionTracker) target;
                    AnalyticsSession session = tracker.session;
                    // Runs only for a pending session while the app is in the background. Clearing
                    // sessionPending first makes each pending session end once.
                    if (tracker.sessionPending && tracker.inBackground) {
                        tracker.sessionPending = false;
                        try {
                            // elapsed is milliseconds since the static session start shared by all
                            // trackers.
                            double elapsed = System.currentTimeMillis() - SessionTracker.sessionStartTime;
                            SessionLengthConfig lengthConfig = tracker.lengthConfig;
                            // Sessions shorter than the minimum, or at least as long as the
                            // maximum, are not reported; neither are any sessions while tracking
                            // is off.
                            if (elapsed >= lengthConfig.minSessionLength && elapsed < lengthConfig.maxSessionLength && session.trackEnabled) {
                                // Converts to seconds with one decimal. Example: 12,345 ms gives
                                // 12.345, times 10 is 123.45, rounded to 123, then divided back to
                                // 12.3.
                                double rounded = Math.round(elapsed / 1000.0 * 10.0) / 10.0;
                                JSONObject object = new JSONObject();
                                object.put("$ae_session_length", rounded);
                                // Adds one session and its length to the people totals, then
                                // tracks the session event carrying the length property.
                                session.people.increment("$ae_total_app_sessions", 1.0);
                                session.people.increment("$ae_total_app_session_length", rounded);
                                session.track("$ae_session", object, true);
                            }
                        } catch (JSONException e3) {
                            e3.printStackTrace();
                        }
                        // When configured to flush on backgrounding and the user has not opted
                        // out, message what 2 carrying the session token is handed straight to the
                        // sender's worker.
                        if (session.config.flushOnBackground && !session.hasOptedOut()) {
                            SessionMessageSender sender = session.messageSender;
                            String e3 = session.token;
                            sender.getClass();
                            Message message = Message.obtain();
                            message.what = 2;
                            message.obj = e3;
                            message.arg1 = 0;
                            sender.worker.runMessage(message);
                        }
                    }
                    return;
                }
            // Resolves the analytics host name, which blocks the calling thread on DNS. Any
            // failure, including an unknown host, is swallowed and leaves the static flag
            // unchanged.
            case 14:
                try {
                    System.nanoTime();
                    InetAddress address = InetAddress.getByName("api.mixpanel.com");
                    // The host counts as blocked when it resolves to a loopback or wildcard
                    // address; any other address clears blocked.
                    if (!address.isLoopbackAddress() && !address.isAnyLocalAddress()) {
                        blocked = false;
                    }
                    // The result goes to a static flag shared by every caller, and the warning is
                    // logged only when blocked.
                    MixpanelBlockerCheck.adBlocked = blocked;
                    if (blocked) {
                        TextBindingUtils.logMessage("MixpanelAPI.Message", "AdBlocker is enabled. Won't be able to use Mixpanel services.");
                        MixpanelBlockerCheck check = (MixpanelBlockerCheck) target;
                        address.getHostAddress();
                        new IOException("api.mixpanel.com is blocked");
                        check.getClass();
                    }
                } catch (Exception e2) {}
                return;
            case 15:
                {
                    // Fades the animator's value down to zero.
                    AnimationController controller = (AnimationController) target;
                    ValueAnimator animator = controller.animator;
                    int state = controller.state;
                    // State 1 means a run is in progress, so it is cancelled first. State 2 starts
                    // the fade directly. Any other state returns without change.
                    if (state != 1) {
                        if (state != 2) {
                            return;
                        }
                    } else {
                        animator.cancel();
                    }
                    // State 3 marks the fade. It starts from the current animated value, which
                    // must be a Float, and runs 500 ms down to 0.
                    controller.state = 3;
                    animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                    animator.setDuration(500);
                    animator.start();
                    return;
                }
            // Asks the layout manager to check its spans for gaps.
            case 16:
                ((StaggeredGridLayoutManager) target).checkForGaps();
                return;
            case 17:
                {
                    // Fails the pending call with a TIMEOUT IOException; the warning is logged
                    // only when fail returns true.
                    IOException timeout = new IOException("TIMEOUT");
                    if (((RpcResponseTimeout) target).fail(timeout)) {
                        Log.w("Rpc", "No response");
                    }
                    return;
                }
            // Starts the bootstrap's service; 18 is the id the two-argument bootstrap constructor
            // sets.
            case 18:
                ((AnalyticsBootstrap) target).service.start();
                return;
            case 19:
                {
                    // Starts the measurement service by explicit component name, in the app's own
                    // context.
                    MeasurementServiceStarter starter = ((MeasurementServiceBinder) target).starter;
                    Context context = ((AppMeasurementImpl) starter.app).context;
                    starter.startService(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                    return;
                }
            case 20:
                {
                    // Unwraps the holder to reach the starter, then queues MeasurementTask mode 0
                    // on the app's runner after the runner passes its initialization check.
                    MeasurementServiceStarter starter = ((MeasurementServiceBinder) ((MeasurementBinderHolder) target).value).starter;
                    MeasurementRunner runner = ((AppMeasurementImpl) starter.app).runner;
                    AppMeasurementImpl.checkInitialized(runner);
                    runner.execute(new MeasurementTask(starter, 0));
                    return;
                }
            case 21:
                {
                    // Handles the app going to the background in steps: log it, set the settings
                    // flag, mark the service backgrounded, reschedule uploads, then queue a
                    // measurement batch and an optional batch upload.
                    BackgroundTransitionTask task = (BackgroundTransitionTask) target;
                    AppEventService service = (AppEventService) task.binder.value;
                    service.ensureInitialized();
                    AppMeasurementImpl app = (AppMeasurementImpl) service.app;
                    DriverRepository driver = app.logger;
                    Context context = app.context;
                    AppMeasurementImpl.checkInitialized(driver);
                    driver.infoLog.log("Application going to the background");
                    SettingsFlowHolder settingsFlow = app.settings;
                    AppMeasurementImpl.checkConfigured(settingsFlow);
                    settingsFlow.backgroundFlag.setFlag(true);
                    service.ensureInitialized();
                    service.backgrounded = true;
                    MeasurementClock clock = app.config;
                    // Unless the config is deferred, the scheduler is rescheduled with the task's
                    // elapsed time and its timer is cancelled.
                    if (!clock.isDeferred()) {
                        long elapsed = task.elapsedMillis;
                        UploadScheduler scheduler = service.scheduler;
                        scheduler.schedule(false, false, elapsed);
                        scheduler.timer.cancel();
                    }
                    long timestamp = task.timestampMillis;
                    AppMeasurementImpl.checkInitialized(driver);
                    driver.debugLog.logValue("Application backgrounded at: timestamp_millis", timestamp);
                    TriggerRegistry registry = app.triggerRegistry;
                    AppMeasurementImpl.checkRegistered(registry);
                    registry.ensureInitialized();
                    AppMeasurementImpl app6 = (AppMeasurementImpl) registry.app;
                    registry.ensureReady();
                    MeasurementServiceStarter database = app6.getServiceStarter();
                    database.ensureInitialized();
                    database.ensureReady();
                    // The batch write is skipped only when the database is enabled and its store
                    // reports a version below 242600. A disabled database still builds and queues
                    // the batch.
                    skipUpdate: {
                        if (database.isEnabled()) {
                            MeasurementStore store = ((AppMeasurementImpl) database.app).store;
                            AppMeasurementImpl.checkConfigured(store);
                            if (store.getVersion() < 242600) {
                                break skipUpdate;
                            }
                        }
                        MeasurementServiceStarter database1 = app6.getServiceStarter();
                        database1.ensureInitialized();
                        database1.ensureReady();
                        // Builds the batch with true and runs it as MeasurementDbTask mode 2 on
                        // the database starter.
                        UploadBatch batch = database1.buildBatch(true);
                        database1.runTask(new MeasurementDbTask(database1, batch, 2));
                    }
                    // With the sgtm batch-upload flag on, an upload is scheduled. The delay is
                    // 1000 ms when the store enables the feature for this package and config id,
                    // and otherwise the configured minimum latency for the package.
                    if (clock.getBoolean(null, FetchCallListContinuation.sgtmBatchUpload)) {
                        MeasurementStore store = app.store;
                        AppMeasurementImpl.checkConfigured(store);
                        long delay;
                        if (store.isFeatureEnabled(context.getPackageName(), clock.configId)) {
                            delay = 1000L;
                        } else {
                            delay = clock.getLong(context.getPackageName(), FetchCallListContinuation.uploadMinLatency);
                        }
                        AppMeasurementImpl.checkInitialized(driver);
                        driver.verboseLog.logValue("[sgtm] Scheduling batch upload with minimum latency in millis", delay);
                        AppMeasurementImpl.checkPresent(app.uploadWorker);
                        app.uploadWorker.schedule(delay);
                    }
                    return;
                }
            case 22:
                {
                    // Builds the upload controller's parts in a fixed order: resume handler,
                    // store, session holder on the config, component, event sink, retry task,
                    // settings task and bootstrap. Later steps use the store and component, so
                    // both must exist first.
                    UploadController controller = (UploadController) target;
                    controller.getWorker().ensureInitialized();
                    controller.resumeHandler = new ResumeAContinuation2(controller);
                    UploadStore store = new UploadStore(controller);
                    store.initialize();
                    controller.store = store;
                    UploadSessionHolder sessionHolder = controller.sessionHolder;
                    MeasurementClock clock = controller.getConfig();
                    Preconditions.checkNotNull(sessionHolder);
                    clock.sessionHolder = sessionHolder;
                    UploadComponent component = new UploadComponent(controller);
                    component.initialize();
                    controller.component = component;
                    UploadEventSink sink = new UploadEventSink(controller);
                    sink.initialize();
                    controller.eventSink = sink;
                    UploadRetryTask retry = new UploadRetryTask(controller, 1);
                    retry.initialize();
                    controller.retryTask = retry;
                    UploadSettingsTask settings = new UploadSettingsTask(controller);
                    settings.initialize();
                    controller.settingsTask = settings;
                    controller.bootstrap = new AnalyticsBootstrap(controller);
                    // readyCount is expected to equal expectedCount once every part has
                    // initialized. A mismatch is logged with both counts, but start-up continues.
                    if (controller.readyCount != controller.expectedCount) {
                        controller.getLogger().errorLog.logValues(controller.readyCount, "Not all upload components initialized", controller.expectedCount);
                    }
                    // initialized is set after all parts are built and before the store cleanup
                    // and start.
                    controller.initialized.set(true);
                    controller.getLogger().verboseLog.log("UploadController is now fully initialized");
                    controller.getWorker().ensureInitialized();
                    UploadStore store2 = controller.store;
                    UploadController.checkInitialized(store2);
                    store2.cleanUp();
                    UploadStore store3 = controller.store;
                    UploadController.checkInitialized(store3);
                    store3.ensureInitialized();
                    store3.ensureReady();
                    // Stale trigger URIs are deleted only when the store is available and the
                    // max-age flag is non-zero.
                    if (store3.isAvailable()) {
                        FetchInsourcingCallsContinuation staleTrigger = FetchCallListContinuation.triggerUriMaxAge;
                        if (((Long) staleTrigger.get(null)).longValue() != 0L) {
                            SQLiteDatabase database = store3.getDatabase();
                            AppMeasurementImpl app5 = (AppMeasurementImpl) store3.app;
                            app5.clock.getClass();
                            // A row is stale when its timestamp lies more than max age away from
                            // now, in either direction. Example: with a max age of 86,400,000 ms,
                            // a row stamped 90,000,000 ms ago is deleted and one stamped 1,000 ms
                            // ago is kept.
                            int delete = database.delete("trigger_uris",
                                    "abs(timestamp_millis - ?) > cast(? as integer)",
                                    new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(staleTrigger.get(null))});
                            if (delete > 0) {
                                DriverRepository driver = app5.logger;
                                AppMeasurementImpl.checkInitialized(driver);
                                driver.verboseLog.logValue("Deleted stale trigger uris. rowsDeleted", delete);
                            }
                        }
                    }
                    // A zero upload timestamp means none was recorded, so it is seeded with the
                    // current time before start.
                    if (controller.component.uploadTimestamp.get() == 0L) {
                        TextPopupInfo popup = controller.component.uploadTimestamp;
                        controller.getClock().getClass();
                        popup.set(System.currentTimeMillis());
                    }
                    controller.start();
                    return;
                }
            case 23:
                {
                    // Schedules the app's upload worker with the configured upload delay.
                    AppMeasurementImpl app = (AppMeasurementImpl) ((ReferenceHolder) target).reference;
                    AppMeasurementImpl.checkPresent(app.uploadWorker);
                    app.uploadWorker.schedule((Long) FetchCallListContinuation.uploadDelay.get(null));
                    return;
                }
            case 24:
                {
                    AppMeasurementImpl app = (AppMeasurementImpl) target;
                    MeasurementStore store = app.store;
                    TriggerRegistry registry = app.triggerRegistry;
                    AppMeasurementImpl.checkConfigured(store);
                    store.ensureInitialized();
                    // Only eligibility 1 registers triggers; any other value only logs a warning.
                    if (store.getEligibility() == 1L) {
                        AppMeasurementImpl.checkRegistered(registry);
                        registry.ensureInitialized();
                        TriggerPolicy policy = registry.policy;
                        // An existing policy is cancelled first. Registration then runs with task
                        // mode 3 on a new thread, so the caller is not blocked.
                        if (policy != null) {
                            policy.cancel();
                        }
                        AppMeasurementImpl.checkRegistered(registry);
                        TriggerRegistrationTask triggerTask = new TriggerRegistrationTask(registry, 3);
                        new Thread(triggerTask).start();
                    } else {
                        DriverRepository driver = app.logger;
                        AppMeasurementImpl.checkInitialized(driver);
                        driver.warningLog.log("registerTrigger called but app not eligible");
                    }
                    return;
                }
            case 25:
                {
                    // Records the main-thread timer only while onCreateTime is still null; once it
                    // is set, this case does nothing.
                    AppStartTrace trace = (AppStartTrace) target;
                    if (trace.onCreateTime == null) {
                        trace.mainThreadRunnableTime = new StartTimer();
                    }
                    return;
                }
            case 26:
                {
                    // Clicks the end icon in code, then jumps its drawables to their final state
                    // so no state-change animation shows.
                    View endIcon = ((TextInputLayout) target).endLayout.endIconView;
                    endIcon.performClick();
                    endIcon.jumpDrawablesToCurrentState();
                    return;
                }
            // Signs the client out.
            case 27:
                ((SignInClient) target).signOut();
                return;
            case 28:
                {
                    // Disconnects with a reason built from the logger's class name.
                    SignInDisconnectLogger logger = ((SignInClient) ((ValueHolder) target).value).logger;
                    logger.disconnect(logger.getClass().getName().concat(" disconnecting because it was signed out."));
                    return;
                }
            // Any id not matched above, including negatives and values past 28, reports a status
            // with code 4 to the connection listener.
            default:
                ((ConnectionClient) target).listener.onResult(new ConnectionStatus(4));
                return;
        }
    }

    /**
     * Runs the scan loop on the calling thread until the session stops, times out or yields a
     * result, then resets the engine and releases the camera as the session's options ask.
     * Callbacks reach the controller behind scanListener in order: init, failure if the engine
     * fails, ready, then any detections.
     */
    private final void scanFrames() {
        EmploymentInsuranceViewModel viewModel = ((CardScanSession) target).scanListener;
        if (viewModel != null) {
            CardScannerCallback callback = ((CardScannerController) viewModel.controller).callback;
            if (callback != null) {
                callback.onCardScannerInit();
            }
        }
        // If the engine fails to start, the session is stopped and the failure is reported with
        // the configured error code. The ready callback still fires, and the loop below then exits
        // at once.
        if (!CardScanSession.initEngine((CardScanSession) target)) {
            CardScanSession session = (CardScanSession) target;
            session.stopped = true;
            EmploymentInsuranceViewModel viewModel2 = session.scanListener;
            int errorCode = session.config.errorCode;
            CardScannerCallback callback = ((CardScannerController) viewModel2.controller).callback;
            if (callback != null) {
                callback.onFailure(errorCode);
            }
        } else {
            ((CardScanSession) target).stopped = false;
        }
        EmploymentInsuranceViewModel viewModel2 = ((CardScanSession) target).scanListener;
        if (viewModel2 != null) {
            CardScannerCallback callback = ((CardScannerController) viewModel2.controller).callback;
            if (callback != null) {
                callback.onCardScannerReady();
            }
        }
        // One DetectionInfo is reused for every frame, so listeners receive the same object each
        // time.
        DetectionInfo info = new DetectionInfo();
        while (true) {
            CardScanSession session = (CardScanSession) target;
            if (session.stopped) {
                break;
            }
            // Taking and releasing the lock makes the loop wait while another thread holds it,
            // which pauses scanning.
            synchronized (session.lock) {
                ((CardScanSession) target).lock.getClass();
            }
            ByteBuffer buffer;
            buffer = ((CardScanSession) target).frameBuffer;
            // The frame buffer's monitor guards the timing and the wait; the wait releases it so
            // other threads can use the buffer.
            synchronized (buffer) {
                CardScanSession session5 = (CardScanSession) target;
                // The scan timer starts on the first pass; a zero start time means it has not
                // started yet.
                if (session5.scanStartTime == 0L) {
                    session5.scanStartTime = SystemClock.uptimeMillis();
                }
                // A positive timeout is in seconds. Example: 20 gives a 20,000 ms limit, after
                // which the error code is set to TIME_OUT and the listener is called before the
                // loop ends. Zero or less disables the limit.
                if (((CardScanSession) target).config.timeOutIntervalSec > 0L) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    CardScanSession session6 = (CardScanSession) target;
                    long elapsed = uptimeMillis - session6.scanStartTime;
                    ScanSettings settings = session6.config;
                    if (elapsed > settings.timeOutIntervalSec * 1000L) {
                        settings.dInfo.errorCode = ErrorCode.TIME_OUT;
                        session6.scanListener.onCardDetected(info);
                        break;
                    }
                }
                // Waits up to 300 ms for a notify on the buffer, releasing its lock meanwhile; an
                // interrupt is printed and scanning goes on.
                try {
                    ((CardScanSession) target).frameBuffer.wait(300L);
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
                CardScanSession session6 = (CardScanSession) target;
                // stopped is read again after the wait because it can change while waiting; a
                // stopped session leaves the loop.
                boolean p = session6.stopped;
                if (!p) {
                    // Sets the static scanning flag, then copies the session's handle, camera
                    // direction, buffer and the shared info into the config the engine reads.
                    CardScanSession.scanning = true;
                    ByteBuffer frameBuffer = session6.frameBuffer;
                    OcrConfig config = session6.config;
                    config.handle = session6.handle;
                    config.reverseCamera = session6.reverseCamera;
                    config.frameBuffer = frameBuffer;
                    config.dInfo = info;
                    config.tryColorTest = true;
                    if (!p) {
                        int result;
                        // Scanner type code 9 takes the QR path; every other type goes through
                        // ScanFrame.
                        if (config.scannerType != HashHelper.typeCode(9)) {
                            result = OcrEngine.ScanFrame(((CardScanSession) target).config);
                            info.numVisibleEdges();
                        } else {
                            result = OcrEngine.QrCodeScanFrame(((CardScanSession) target).config);
                            // A QR hit decodes the barcode bytes as EUC-KR text, clears the raw
                            // bytes and type, marks the info complete and reports it, which ends
                            // the loop.
                            if (result != 0) {
                                try {
                                    byte[] barcode_str = info.barcode_str;
                                    if (barcode_str != null) {
                                        info.barcodeString = new String(barcode_str, "euc-kr");
                                    }
                                } catch (UnsupportedEncodingException e2) {
                                    e2.printStackTrace();
                                }
                                info.cardScannerType = HashHelper.typeCode(9);
                                info.barcode_str = null;
                                info.barcode_type = -1;
                                info.complete = true;
                                ((CardScanSession) target).scanListener.onCardDetected(info);
                                break;
                            }
                        }
                        // A non-zero engine result counts as a detection.
                        int detected = result != 0 ? 1 : 0;
                        CardScanSession session8 = (CardScanSession) target;
                        if (!session8.stopped) {
                            CardScannerController controller = (CardScannerController) session8.scanListener.controller;
                            // When overlay colouring is on, the overlay gets the latest info on
                            // every frame, found or not.
                            if (controller.options.changeOverlayColor) {
                                DetectionOverlay overlay = controller.overlay;
                                if (overlay != null) {
                                    overlay.setDetectionInfo(info);
                                }
                            }
                            if (detected != 0) {
                                // A predicted detection collects its images and is reported;
                                // otherwise the loop goes on to the next frame.
                                if (info.predicted()) {
                                    SystemClock.uptimeMillis();
                                    String s = "";
                                    int i6 = 0;
                                    // Joins spaceIndices up to the first zero or the array's end,
                                    // each followed by a comma. Example: [4, 8, 12, 0] gives
                                    // "4,8,12,".
                                    while (true) {
                                        int[] spaceIndices = info.spaceIndices;
                                        if (i6 >= spaceIndices.length || spaceIndices[i6] == 0) {
                                            break;
                                        }
                                        s = s + info.spaceIndices[i6] + ",";
                                        i6++;
                                    }
                                    // A stop during extraction leaves the loop without reporting.
                                    if (((CardScanSession) target).stopped) {
                                        break;
                                    }
                                    // Each scanner type code fetches a different set of images
                                    // from the engine by the session handle.
                                    if (info.cardScannerType == HashHelper.typeCode(2)) {
                                        info.photoImage = (Bitmap) OcrEngine.getDetectedPhotoImage(((CardScanSession) target).handle);
                                        info.markedCardImage = (Bitmap) OcrEngine.getDetectedCardImage(((CardScanSession) target).handle);
                                        info.cardImage = (Bitmap) OcrEngine.getDetectedOrgCardImage(((CardScanSession) target).handle);
                                        info.markedFrameImage = (Bitmap) OcrEngine.getDetectedFrameImage(((CardScanSession) target).handle);
                                        info.frameImage = (Bitmap) OcrEngine.getDetectedOrgFrameImage(((CardScanSession) target).handle);
                                        info.fullFrameImage = (Bitmap) OcrEngine.getDetectedFullFrameImage(((CardScanSession) target).handle);
                                        info.frameList = OcrEngine.getDetectedFrameList(((CardScanSession) target).handle);
                                        Bitmap photoImage = info.photoImage;
                                        if (photoImage != null) {
                                            // The photo is scaled to 400 pixels high, keeping its
                                            // aspect. Example: 300 by 600 gives 300 × 400/600 =
                                            // 200, so 200 by 400.
                                            int scaledWidth = (int) (photoImage.getWidth()
                                                    * (400.0F / info.photoImage.getHeight()));
                                            info.photoImage_rect400 = Bitmap.createScaledBitmap(info.photoImage, scaledWidth,
                                                    400, false);
                                        }
                                        int[] mask_rect_id_number_array;
                                        int idX;
                                        int idY;
                                        // Each array holds x, y, width and height, and becomes a
                                        // Rect with right = x + width and bottom = y + height.
                                        // Example: [10, 20, 100, 30] gives (10, 20, 110, 50).
                                        info.mask_rect_id_number = new Rect(idX = (mask_rect_id_number_array = info.mask_rect_id_number_array)[0],
                                                idY = mask_rect_id_number_array[1], mask_rect_id_number_array[2] + idX,
                                                mask_rect_id_number_array[3] + idY);
                                        int[] mask_rect_license_number_array;
                                        int licenseX;
                                        int licenseY;
                                        info.mask_rect_license_number = new Rect(licenseX = (mask_rect_license_number_array = info.mask_rect_license_number_array)[0],
                                                licenseY = mask_rect_license_number_array[1],
                                                mask_rect_license_number_array[2] + licenseX,
                                                mask_rect_license_number_array[3] + licenseY);
                                        int[] rect_id_issue_date_array;
                                        int issueX;
                                        int issueY;
                                        info.rect_id_issue_date = new Rect(issueX = (rect_id_issue_date_array = info.rect_id_issue_date_array)[0],
                                                issueY = rect_id_issue_date_array[1], rect_id_issue_date_array[2] + issueX,
                                                rect_id_issue_date_array[3] + issueY);
                                        int[] rect_id_overseas_residents_array;
                                        int overseasX;
                                        int overseasY;
                                        info.rect_id_overseas_residents = new Rect(overseasX = (rect_id_overseas_residents_array = info.rect_id_overseas_residents_array)[0],
                                                overseasY = rect_id_overseas_residents_array[1],
                                                rect_id_overseas_residents_array[2] + overseasX,
                                                rect_id_overseas_residents_array[3] + overseasY);
                                    } else if (info.cardScannerType == HashHelper.typeCode(5)) {
                                        info.photoImage = (Bitmap) OcrEngine.getDetectedPhotoImage(((CardScanSession) target).handle);
                                        info.markedCardImage = (Bitmap) OcrEngine.getDetectedCardImage(((CardScanSession) target).handle);
                                        info.cardImage = (Bitmap) OcrEngine.getDetectedOrgCardImage(((CardScanSession) target).handle);
                                        info.markedFrameImage = (Bitmap) OcrEngine.getDetectedFrameImage(((CardScanSession) target).handle);
                                        info.frameImage = (Bitmap) OcrEngine.getDetectedOrgFrameImage(((CardScanSession) target).handle);
                                        info.fullFrameImage = (Bitmap) OcrEngine.getDetectedFullFrameImage(((CardScanSession) target).handle);
                                        info.frameList = OcrEngine.getDetectedFrameList(((CardScanSession) target).handle);
                                        Bitmap photoImage = info.photoImage;
                                        if (photoImage != null) {
                                            int scaledWidth = (int) (photoImage.getWidth()
                                                    * (400.0F / info.photoImage.getHeight()));
                                            info.photoImage_rect400 = Bitmap.createScaledBitmap(info.photoImage, scaledWidth,
                                                    400, false);
                                        }
                                    } else if (info.cardScannerType == HashHelper.typeCode(10)) {
                                        info.cardImage = (Bitmap) OcrEngine.getDetectedCardImage(((CardScanSession) target).handle);
                                    } else if (info.cardScannerType == HashHelper.typeCode(6)) {
                                        info.photoImage = (Bitmap) OcrEngine.getDetectedPhotoImage(((CardScanSession) target).handle);
                                        info.markedCardImage = (Bitmap) OcrEngine.getDetectedCardImage(((CardScanSession) target).handle);
                                        info.cardImage = (Bitmap) OcrEngine.getDetectedOrgCardImage(((CardScanSession) target).handle);
                                        info.markedFrameImage = (Bitmap) OcrEngine.getDetectedFrameImage(((CardScanSession) target).handle);
                                        info.frameImage = (Bitmap) OcrEngine.getDetectedOrgFrameImage(((CardScanSession) target).handle);
                                        info.fullFrameImage = (Bitmap) OcrEngine.getDetectedFullFrameImage(((CardScanSession) target).handle);
                                        info.frameList = OcrEngine.getDetectedFrameList(((CardScanSession) target).handle);
                                        Bitmap photoImage = info.photoImage;
                                        if (photoImage != null) {
                                            int scaledWidth = (int) (photoImage.getWidth()
                                                    * (400.0F / info.photoImage.getHeight()));
                                            info.photoImage_rect400 = Bitmap.createScaledBitmap(info.photoImage, scaledWidth,
                                                    400, false);
                                        }
                                    } else if (info.cardScannerType == HashHelper.typeCode(7)) {
                                        info.cardImage = (Bitmap) OcrEngine.getDetectedCardImage(((CardScanSession) target).handle);
                                    } else if (info.cardScannerType == HashHelper.typeCode(1)) {
                                        info.cardImage = (Bitmap) OcrEngine.getDetectedCardImage(((CardScanSession) target).handle);
                                    } else if (info.cardScannerType == HashHelper.typeCode(8)) {
                                        // Type code 8 hands the info to the session and takes a
                                        // picture through its callbacks. It is then marked
                                        // complete and the loop ends, and the camera release below
                                        // skips this type.
                                        CardScanSession session10 = (CardScanSession) target;
                                        session10.detectionInfo = info;
                                        session10.camera.takePicture(session10.shutterCallback, null, session10.pictureCallback);
                                        ((CardScanSession) target).config.dInfo.complete = true;
                                        break;
                                    }
                                    // Once the images are read, the engine version is attached.
                                    info.engineInfo = OcrEngine.GetVersionInfo();
                                    CardScanSession session10 = (CardScanSession) target;
                                    OcrConfig m2 = session10.config;
                                    // With autoReleaseCamera on, the info is reported and the loop
                                    // ends, so the cleanup after it resets the engine and releases
                                    // the camera.
                                    if (m2.autoReleaseCamera) {
                                        session10.scanListener.onCardDetected(info);
                                        break;
                                    }
                                    // Without auto release, the engine is reset for the next scan.
                                    // The camera is released only if the session stopped
                                    // meanwhile, and the method returns after reporting, skipping
                                    // the cleanup after the loop.
                                    OcrEngine.Reset(m2.handle, m2.scannerType);
                                    CardScanSession session11 = (CardScanSession) target;
                                    if (session11.stopped && session11.config.scannerType != HashHelper.typeCode(8)) {
                                        ((CardScanSession) target).releaseCamera();
                                        ((CardScanSession) target).releaseHandle();
                                    }
                                    CardScanSession.scanning = false;
                                    ((CardScanSession) target).scanListener.onCardDetected(info);
                                    return;
                                }
                                CardScanSession session10 = (CardScanSession) target;
                                // With updateDetectedInfo on, an updated result whose scanner type
                                // is -1 is reported with the unrecognized card image, and scanning
                                // continues.
                                if (session10.config.updateDetectedInfo && info.cardScannerType == -1 && info.updated) {
                                    info.unRecognizedCard = (Bitmap) OcrEngine.getUnRecognizedCardImage(session10.handle);
                                    ((CardScanSession) target).scanListener.onCardDetected(info);
                                }
                            }
                            // Clears the scanning flag and yields before the next frame.
                            CardScanSession.scanning = false;
                            Thread.yield();
                            continue;
                        }
                    }
                }
            }
            // Reached only when the session was found stopped after the wait.
            break;
        }
        CardScanSession session3 = (CardScanSession) target;
        // The engine is reset unless the session stopped. The camera and handle are released when
        // auto release is on or the session stopped, except for type code 8, whose picture request
        // is still outstanding.
        if (!session3.stopped) {
            ScanSettings settings = session3.config;
            OcrEngine.Reset(settings.handle, settings.scannerType);
        }
        CardScanSession session5 = (CardScanSession) target;
        OcrConfig config = session5.config;
        if ((config.autoReleaseCamera || session5.stopped) && config.scannerType != HashHelper.typeCode(8)) {
            ((CardScanSession) target).releaseCamera();
            ((CardScanSession) target).releaseHandle();
        }
    }

    /**
     * Worker loop for a task queue. It counts itself as active, then runs tasks one after another
     * until the queue has none, naming the thread after each task while it runs.
     */
    private final void drainQueue() {
        try {
            TaskQueue queue = (TaskQueue) target;
            QueuedTask task;
            // activeWorkers is raised and the first next() is taken under the queue lock, as are
            // the later completions.
            synchronized (queue) {
                queue.activeWorkers++;
                task = queue.next();
            }
            if (task == null) {
                return;
            }
            Thread thread = Thread.currentThread();
            String name = thread.getName();
            Throwable error;
            while (true) {
                Logger logger;
                TaskKey key;
                boolean loggable;
                long nanoTime;
                try {
                    // The thread takes the task's name for the run and gets its original name back
                    // on every exit.
                    thread.setName(task.name);
                    logger = ((TaskQueue) target).logger;
                    key = task.key;
                    Intrinsics.checkNotNull(key);
                    // Timing is measured only when FINE logging is on; otherwise nanoTime is -1
                    // and is never read.
                    loggable = logger.isLoggable(Level.FINE);
                    if (loggable) {
                        nanoTime = System.nanoTime();
                        LogUtils.log(logger, task, key, "starting");
                    } else {
                        nanoTime = -1L;
                    }
                } catch (Throwable e3) {
                    error = e3;
                    break;
                }
                long nextDelay;
                try {
                    // execute returns the delay the queue uses when completing the task.
                    nextDelay = task.execute();
                } catch (Throwable e3) {
                    // A failed run is logged with its duration when logging is on, and the
                    // throwable then goes to the failure path below.
                    if (loggable) {
                        try {
                            LogUtils.log(logger, task, key, "failed a run in " + LogUtils.formatDuration(System.nanoTime() - nanoTime));
                        } catch (Throwable e4) {
                            error = e4;
                            break;
                        }
                    }
                    try {
                        throw e3;
                    } catch (Throwable e4) {
                        error = e4;
                        break;
                    }
                }
                if (loggable) {
                    try {
                        LogUtils.log(logger, task, key, "finished run in " + LogUtils.formatDuration(System.nanoTime() - nanoTime));
                    } catch (Throwable e3) {
                        error = e3;
                        break;
                    }
                }
                QueuedTask nextTask;
                try {
                    TaskQueue queue6 = (TaskQueue) target;
                    // Completing the finished task and taking the next one happen under one lock,
                    // so no other worker sees the queue between the two steps.
                    synchronized (queue6) {
                        TaskQueue.complete(queue6, task, nextDelay, true);
                        nextTask = queue6.next();
                    }
                } catch (Throwable e3) {
                    error = e3;
                    break;
                }
                // An empty queue ends the loop and restores the thread name.
                if (nextTask == null) {
                    thread.setName(name);
                    return;
                }
                task = nextTask;
            }
            // On any failure the current task is completed with delay -1 and false, and the
            // throwable is rethrown while the finally block restores the name.
            try {
                TaskQueue queue5;
                TaskQueue queueRef = queue5 = (TaskQueue) target;
                synchronized (queue5) {
                    TaskQueue.complete(queueRef, task, -1L, false);
                }
                throw error;
            } finally {
                thread.setName(name);
            }
        } catch (Throwable error) {
            // Rethrows without wrapping, so checked throwables pass through run(), which declares
            // none.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...); the method
        // never returns normally.
        throw (T) thrown;
    }
}
