/*
 * Holds one target object and an int kind, and implements many unrelated callback and visitor
 * interfaces over that single object: reading metadata annotation arguments, creating property
 * objects, a file cache for downloads, crash breadcrumbs and uncaught-exception handling, HTTP
 * call results, window insets, menu callbacks, a depth-ordered node set, transform and size
 * updates, color lookup and reading from a byte buffer. Each constructor decides what target
 * holds, and each method casts target to the one type it needs. An instance must therefore only be
 * used through the methods that match what it was built with, or the cast throws
 * ClassCastException. The kind value picks the branch in onResponse, onThrowable and toString. The
 * cache methods share file naming through cacheFileName and the directory from getCacheDirectory.
 */
package app.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.m_2;
import androidx.databinding.y_2;

import animatable.MenuHolder;

import animation.DecodeSource;
import animation.DecodeSourceItems;
import animation.DecodeSourceList;

import app.reflect.CachedFunctionDescriptor;
import app.reflect.FetchInsourcingCallsContinuation;
import app.reflect.FetchLocationContinuation;
import app.reflect.MeasurementRunner;
import app.reflect.PropertyGetter;
import app.reflect.PropertyIndexed;
import app.reflect.ResumeEmitContinuation;
import app.reflect.RewardGrade;
import app.reflect.UploadRetryTask;

import binary.ArrayVisitor;
import binary.KotlinVisitor;

import checks.Checks;

import classrefs.ClassReference;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.location.LocationResult;
import com.google.firebase.crashlytics.ndk.g_2;

import constants.ClassLiteral;

import continuations.CoroutineContinuation;

import coordinator.ChildLayoutParams;

import coroutines.CancellableCall;
import coroutines.DeferredValue;

import crash.ConfigContinuation;
import crash.CrashController;
import crash.Place;
import crash.PopupContinuation;
import crash.TaskAwait;
import crash.UncaughtExceptionTask;

import crumbs.CacheListener;

import declarations.WriteVisitor;

import delegate.MenuItemHolder;
import delegate.MenuPresenter;

import descriptors.AnalyticsSession;
import descriptors.AnnotationVisitor;
import descriptors.ArgumentVisitor;
import descriptors.CallDetailFragment;
import descriptors.ClassDeclaration;
import descriptors.GetterDeclaration;
import descriptors.MenuCallbackHolder;
import descriptors.ParameterVisitor;
import descriptors.RejectionItemComparator;
import descriptors.SendLocationReportContinuation;
import descriptors.VarargVisitor;

import app.bundle.BundleEventListener;

import failures.HashCombiner;

import fetch.SettingsRepository;

import graphics.CallMapViewModel;
import graphics.ColorValue;
import graphics.DrawScope;
import graphics.SizeChecks;

import header.MetadataFieldVisitor;
import header.MetadataHolder;
import header.MetadataKind;

import http.CallRepository;
import http.HttpCall;
import http.MapComposables;
import http.NewCall;
import http.ResumeLocationEContinuation;

import httpcore.HttpRequest;

import imageheader.Decoder;

import insets.CallEndEvent;
import insets.InsetsCompat;
import insets.InsetsResult;
import insets.ViewCompatRegistry;

import intrinsics.Intrinsics;

import keyframes.CandidateItem;

import kotlin.KotlinNullPointerException;

import layout.DepthSortedSet;
import layout.LayoutNode;
import layout.ModifierUtils;
import layout.Node;
import layout.RenderHolder;

import location.LocationConsumer;

import material.ColorHolder;
import material.ColorKeys;
import material.ModifierKey;
import material.ModifierRecord;

import members.MetadataVisitor;
import members.ValueInfo;

import menu.MenuBuilderLock;
import menu.SendCallLocationContinuation;

import names.QualifiedClassId;
import names.SimpleName;

import nativefiles.Encoder;

import org.json.JSONException;
import org.json.JSONObject;

import remote.RemoteService;
import remote.ServiceProxy;

import report.RenderProvider;

import retrofit2.HttpException;

import sessions.CallCardBooster;

import settings.SettingsSource;

import support.Holder;

import tasks.PendingTask;
import tasks.TaskFailure;
import tasks.TaskListener;

import workers.SerialWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class DelegateHolder
        implements m_2, Decoder, Encoder, CallCardBooster, TaskListener, KotlinVisitor, CallEndEvent, MetadataVisitor, SendCallLocationContinuation, SettingsRepository, BundleEventListener, CacheListener, MenuHolder, TaskFailure, CallRepository, CallMapViewModel {
    /**
     * The single object every method works on; it is not final, because setAnalyticsReceiver
     * replaces it after construction.
     */
    public Object target;
    /**
     * Set once by each constructor. It is read by onResponse and onThrowable (24, 25 or anything
     * else), by toString (1) and by the one-argument constructor (9).
     */
    public final int kind;

    /**
     * Stores both values as given, with no check that target matches the methods that will later
     * be called.
     */
    public DelegateHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void visitEnum(SimpleName kind, QualifiedClassId enumClassId, SimpleName enumEntryName) {
    }

    /**
     * Each argument is matched by its name and stored on the MetadataHolder in target only when
     * the value has the expected runtime type. An unknown name, or a value of another type, is
     * dropped without error.
     */
    @Override
    public void visit(SimpleName name, Object value) {
        MetadataHolder holder = (MetadataHolder) target;
        String s = name.asText();
        if ("k".equals(s)) {
            if (value instanceof Integer) {
                Integer i = (Integer) value;
                // An id that is missing from BY_ID becomes UNKNOWN, so this branch never stores
                // null in holder.kind.
                MetadataKind kind = (MetadataKind) MetadataKind.BY_ID.get(i);
                holder.kind = kind == null ? MetadataKind.UNKNOWN : kind;
            }
        } else if ("mv".equals(s)) {
            if (value instanceof int[]) {
                holder.metadataVersion = (int[]) value;
            }
        } else if ("xs".equals(s)) {
            if (value instanceof String) {
                String str = (String) value;
                // An empty string leaves extraString as it was, so an empty "xs" value cannot
                // clear an earlier value.
                if (!str.isEmpty()) {
                    holder.extraString = str;
                }
            }
        } else if ("xi".equals(s)) {
            if (value instanceof Integer) {
                holder.extraInt = (Integer) value;
            }
        } else if ("pn".equals(s)) {
            // nothing is stored for "pn"
        }

    }

    @Override
    public void visitTypeParameter(SimpleName name, ClassLiteral literal) {
    }

    @Override
    public Object transformValue(Object data, ArgumentVisitor descriptor) {
        return null;
    }

    @Override
    public Object transformMap(SendLocationReportContinuation contract, Object container) {
        return null;
    }

    /**
     * The wrapper class depends on whether the property is mutable and on n, which counts the
     * non-null dispatch and extension receivers and so is 0, 1 or 2. Example: an immutable
     * descriptor with only an extension receiver gives n = 1 and an UploadRetryTask; a mutable one
     * with both receivers gives n = 2 and a RewardGrade. The same FetchLocationContinuation from
     * target is passed to each wrapper.
     */
    @Override
    public Object createProperty(MenuCallbackHolder descriptor, Object data) {
        FetchLocationContinuation constructor = (FetchLocationContinuation) this.target;
        final int n = ((descriptor.dispatchReceiver != null ? 1 : 0) + ((descriptor.extensionReceiver != null) ? 1 : 0));
        Object result = null;
        if (descriptor.mutable) {
            switch (n) {
                case 0:
                    result = new ResumeEmitContinuation(constructor, descriptor);
                    break;
                case 1:
                    result = new PropertyIndexed(constructor, descriptor);
                    break;
                case 2:
                    result = new RewardGrade(constructor, descriptor);
                    break;
            }
        } else {
            switch (n) {
                case 0:
                    result = new PropertyGetter(constructor, descriptor);
                    break;
                case 1:
                    result = new UploadRetryTask(constructor, descriptor);
                    break;
                case 2:
                    result = new CachedFunctionDescriptor(constructor, descriptor);
                    break;
            }
        }
        if (result == null) {
            throw new MeasurementRunner("Unsupported property: " + descriptor);
        }
        return result;
    }

    @Override
    public void deliverLocation(LocationConsumer locationCallback) {
        // target must hold the LocationResult, which is handed to the consumer as is.
        locationCallback.accept((LocationResult) this.target);
    }

    @Override
    public void E(Object signature) {
        // Always throws, whatever the argument.
        throw new ClassCastException();
    }

    @Override
    public void B(Object signature) {
        // Throws the exception that HashCombiner.unexpected builds for the signature.
        throw HashCombiner.unexpected(signature);
    }

    /**
     * Wraps the FetchLocationContinuation in target together with the owner; the data argument is
     * not read.
     */
    @Override
    public Object createFromInfo(ValueInfo owner, Object data) {
        return new FetchInsourcingCallsContinuation((FetchLocationContinuation) target, owner);
    }

    @Override
    public Object visitFieldValue(CallDetailFragment v, Object data) {
        return null;
    }

    /**
     * Vararg, named and constructor-argument descriptors all go through createFromInfo, so all
     * three produce the same wrapper type over the same target.
     */
    @Override
    public Object visitVararg(VarargVisitor v, Object data) {
        return this.createFromInfo(v, data);
    }

    @Override
    public Object visitNamed(AnalyticsSession valueParameter, Object data) {
        return this.createFromInfo(valueParameter, data);
    }

    @Override
    public Object visitArray(RejectionItemComparator descriptor, Object data) {
        return null;
    }

    @Override
    public Object visitConstructorArg(GetterDeclaration getter, Object data) {
        return this.createFromInfo(getter, data);
    }

    @Override
    public void u(androidx.lifecycle.k0_2 lifecycleOwner) {
    }

    @Override
    public Object visitTypeArgument(WriteVisitor w, Object data) {
        return null;
    }

    @Override
    public Object visitClass(ClassDeclaration declaration, Object data) {
        return null;
    }

    @Override
    public Object visitConstructor(AnnotationVisitor descriptor, Object data) {
        return null;
    }

    @Override
    public Object visitParameter(ParameterVisitor v, Object data) {
        return null;
    }

    @Override
    public List getList() {
        // target must hold an ArrayList; the list is returned as is, so changes made by the caller
        // show in this holder.
        return (ArrayList) target;
    }

    @Override
    public KotlinVisitor visitNestedAnnotation(QualifiedClassId classId, SimpleName name) {
        return null;
    }

    public DelegateHolder(int value_, boolean empty) {
        this.kind = value_;
    }

    /**
     * Kind 9 gets a counter that starts at zero. Every other kind gets an empty DepthSortedSet
     * ordered by ModifierUtils.depthComparator, which addNode, removeNode and toString (kind 1)
     * work on.
     */
    public DelegateHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9: {
                this.target = new AtomicInteger(0);
                break;
            }
            default:
                this.target = new DepthSortedSet(ModifierUtils.depthComparator);
                break;
        }

    }

    /**
     * Always kind 2; this holder is passed into the c0_2 it stores, together with the binding, the
     * field id and the queue.
     */
    public DelegateHolder(y_2 binding, int localFieldId, ReferenceQueue queue) {
        this.kind = 2;
        this.target = new androidx.databinding.c0_2(binding, localFieldId, this, queue);
    }

    /**
     * Always kind 3. read, skip and readShort consume the buffer from its current position, so
     * each call advances it for the next one.
     */
    public DelegateHolder(ByteBuffer buffer) {
        this.kind = 3;
        this.target = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Only "d1" and "d2" get a MetadataFieldVisitor over this holder, with index 0 or 1; for any
     * other name null is returned and its values are not visited.
     */
    @Override
    public ArrayVisitor getAnnotation(SimpleName kind) {
        String s = kind.asText();
        if ("d1".equals(s)) {
            return new MetadataFieldVisitor(this, 0);
        } else if ("d2".equals(s)) {
            return new MetadataFieldVisitor(this, 1);
        }
        return null;
    }

    /**
     * Looks for the key's final (non-temp) file in the order JSON, ZIP, GZIP and returns the first
     * one that exists, or null when none does. Each getCacheDirectory call may create the
     * directory as a side effect.
     */
    public File findCachedFile(String s) {
        File file = new File(this.getCacheDirectory(), cacheFileName(s, Address.JSON, false));
        if (file.exists()) {
            return file;
        }
        file = new File(this.getCacheDirectory(), cacheFileName(s, Address.ZIP, false));
        if (file.exists()) {
            return file;
        }

        file = new File(this.getCacheDirectory(), cacheFileName(s, Address.GZIP, false));
        if (file.exists()) {
            return file;
        }
        return null;
    }

    @Override
    public void unlock() {
        ((ReentrantLock) this.target).unlock();
    }

    @Override
    public void lock() {
        ((ReentrantLock) this.target).lock();
    }

    /**
     * Nothing happens until setAnalyticsReceiver has stored a PopupContinuation. The event becomes
     * JSON prefixed with "$A$:" and is submitted to the worker with the milliseconds elapsed since
     * place.startTime. A JSONException only logs a warning, and that event is dropped.
     */
    @Override
    public void onBundleEvent(Bundle bundle, String originAndScopeLabel) {
        PopupContinuation c = (PopupContinuation) target;
        if (c != null) {
            try {
                String s = buildEventJson(bundle, originAndScopeLabel);
                String msg = ("$A$:" + s);
                Place place = c.core;
                long l3 = System.currentTimeMillis() - place.startTime;
                place.workers.worker.submit(new ConfigContinuation(place, l3, msg, 0));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void setAnalyticsReceiver(PopupContinuation eventReceiver) {
        // Replaces whatever target held before. The debug line is written only when the tag is
        // loggable at level 3 (DEBUG).
        target = eventReceiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3))
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
    }

    public static String cacheFileName(String cacheKey, Address type, boolean isTemp) {
        String a = type.suffix;
        String ex = (isTemp ? ".temp" + a : a);
        // Keys that would make the name too long are replaced by their MD5 hex digest.
        cacheKey = cacheKey.replaceAll("\\W+", "");
        // 13 is the length of the "lottie_cache_" prefix, so the whole name stays within 255
        // characters.
        int maxFileNameLength = 255 - 13;
        if (cacheKey.length() > maxFileNameLength - ex.length()) {
            final byte[] digest;
            try {
                // getBytes uses the platform default charset, so the digest of non-ASCII keys can
                // depend on that charset.
                digest = MessageDigest.getInstance("MD5").digest(cacheKey.getBytes());
            } catch (NoSuchAlgorithmException e) {
                // If for some reason we can't compute an MD5 just truncate.
                cacheKey = cacheKey.substring(0, maxFileNameLength - ex.length());
                return "lottie_cache_" + cacheKey + ex;
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, so the 16-byte digest gives a
                // 32-character key.
                sb.append(String.format("%02x", b));
            }
            cacheKey = sb.toString();
        }
        return "lottie_cache_" + cacheKey + ex;
    }

    public File getCacheDirectory() {
        // target must be a Holder whose value is a Context. A plain file that has the directory's
        // name is deleted before the directory is created.
        Context context = (Context) ((Holder) target).value;
        File cacheDirectory = new File(context.getCacheDir(), "lottie_network_cache");
        if (cacheDirectory.isFile()) {
            cacheDirectory.delete();
        }
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
        return cacheDirectory;
    }

    /**
     * Writes under the temp name (isTemp true), so findCachedFile, which only looks for final
     * names, does not find this file. It copies 1 KB at a time until read returns -1, overwriting
     * any file of the same name. Both streams are closed whether or not the copy succeeds, the
     * output stream first and then the input stream.
     */
    public File writeToCache(String s, InputStream is, Address extension) throws IOException {
        String filename = cacheFileName(s, extension, true);
        File file = new File(this.getCacheDirectory(), filename);
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = is.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
                return file;
            } finally {
                outputStream.close();
            }
        } finally {
            is.close();
        }
    }

    /**
     * Runs under the controller's monitor, so uncaught exceptions from several threads are handled
     * one at a time. The calling thread blocks until the report task finishes. A timeout or any
     * other failure is only logged and is not rethrown.
     */
    public void handleUncaughtException(SettingsSource settingsProvider, Thread thread, Throwable e) {
        CrashController controller = (CrashController) target;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + e + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            a4_2.E();
            long timestamp = System.currentTimeMillis();
            SerialWorker worker = controller.workers.worker;
            UncaughtExceptionTask task = new UncaughtExceptionTask(controller, timestamp, e, thread, settingsProvider);
            PendingTask pending;
            synchronized (worker.lock) {
                // Chaining after the current tail under worker.lock makes the task run after every
                // task queued earlier, and moving tail to it makes later submissions wait for it.
                pending = worker.tail = worker.tail.continueWith(worker.executor, new Holder(14, task));
            }
            try {
                TaskAwait.await(pending);
            } catch (TimeoutException timeout) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception failure) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", failure);
            }
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onResponse(HttpCall call, NewCall response) {
        // kind tells what target holds: 25 is a CancellableCall, 24 a ResumeLocationEContinuation
        // future, and any other value a DeferredValue. In all three, a response that is not
        // successful is delivered as an HttpException.
        switch (kind) {
            case 25: {
                CancellableCall continuation = (CancellableCall) target;
                if (response.raw.successful) {
                    Object body1 = response.body;
                    // A successful response with a null body is turned into a
                    // KotlinNullPointerException that names the service class and method taken
                    // from the request's MapComposables tag, and it is delivered through the
                    // continuation instead of being thrown. checkNotNull fails if the request has
                    // no such tag.
                    if (body1 == null) {
                        HttpRequest request = call.request();
                        ClassReference invocationType = a4_2.v(MapComposables.class);
                        Object tag = a4_2.s(invocationType).cast(request.tags.get(invocationType));
                        Intrinsics.checkNotNull(tag);
                        MapComposables invocation = (MapComposables) tag;
                        Class service = invocation.service;
                        Method method = invocation.method;
                        KotlinNullPointerException npe = new KotlinNullPointerException("Response from " +
                                service.getName() +
                                '.' +
                                method.getName() +
                                " was null but response body type was declared as non-null");
                        continuation.resumeWith(d5_2.k(npe));
                    } else {
                        continuation.resumeWith(body1);
                    }
                } else {
                    continuation.resumeWith(d5_2.k(new HttpException(response)));
                }
                break;
            }
            case 24: {
                CompletableFuture continuation = (ResumeLocationEContinuation) target;
                if (response.raw.successful) {
                    Object body = response.body;
                    // In this branch a null body completes the future with null.
                    continuation.complete(body);
                } else {
                    continuation.completeExceptionally(new HttpException(response));
                }
                break;
            }
            default: {
                DeferredValue continuation = (DeferredValue) target;
                if (response.raw.successful) {
                    Object body1 = response.body;
                    // Unlike kind 25, a null body is thrown to the caller, after
                    // sanitizeStackTrace, and the DeferredValue is not completed.
                    if (body1 == null) {
                        KotlinNullPointerException npe = new KotlinNullPointerException();
                        Intrinsics.sanitizeStackTrace(npe, Intrinsics.class.getName());
                        throw npe;
                    }
                    continuation.complete(body1);
                } else {
                    continuation.completeExceptionally(new HttpException(response));
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Exception throwable) {
        ((CoroutineContinuation) target).resumeWith(d5_2.k(throwable));
    }

    @Override
    public boolean isSingleItem() {
        ArrayList items = (ArrayList) target;
        // True only for a list with exactly one constant item; an empty list, or one with two or
        // more items, gives false.
        return items.size() == 1 && ((CandidateItem) items.get(0)).isConstant();
    }

    @Override
    public void onThrowable(HttpCall call, Throwable t) {
        // Uses the same kind mapping as onResponse; the throwable always reaches the continuation
        // and is never thrown from here.
        switch (kind) {
            case 25:
                ((CancellableCall) target).resumeWith(d5_2.k(t));
                break;
            case 24:
                ((ResumeLocationEContinuation) target).completeExceptionally(t);
                break;
            default:
                ((DeferredValue) target).completeExceptionally(t);
                break;
        }
    }

    @Override
    public InsetsResult onApplyWindowInsets(View view, InsetsResult result) {
        InsetsCompat insets = result.impl;
        CoordinatorLayout layout = (CoordinatorLayout) target;
        // Work and requestLayout happen only when the insets differ from the stored ones; the
        // insets the children's behaviors leave are returned.
        if (!Objects.equals(layout.n, result)) {
            layout.n = result;
            // setWillNotDraw(true) happens only when there is no top inset and no background.
            // Example: a top inset of 24 with no background still enables drawing.
            boolean z = result.topInset() > 0;
            layout.o = z;
            layout.setWillNotDraw((z || layout.getBackground() != null ? 0 : 1) != 0);
            // Insets that are already consumed skip the children entirely, but requestLayout still
            // runs.
            if (!insets.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childView = (View) layout.getChildAt(i);
                    WeakHashMap registry = ViewCompatRegistry.registry;
                    ChildLayoutParams params = (ChildLayoutParams) childView.getLayoutParams();
                    if (childView.getFitsSystemWindows() && params.behavior != null) {
                        // Each fitting child's behavior gets the insets; once one consumes them
                        // the rest get none.
                        result = params.behavior.onApplyWindowInsets(layout, childView, result);
                        insets = result.impl;
                        if (insets.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            layout.requestLayout();
        }
        return result;
    }

    @Override
    public boolean onMenuOpened(MenuBuilderLock menuBuilderLock) {
        MenuPresenter menuPresenter = (MenuPresenter) this.target;
        // Only the root menu is forwarded, and only when the presenter has an action bar, a window
        // callback exists and the presenter is not destroyed. 108 is passed as the feature id. The
        // method returns true in every case.
        if (menuBuilderLock == menuBuilderLock.getRoot() && menuPresenter.hasActionBar) {
            final Window.Callback callback = menuPresenter.window.getCallback();
            if (callback != null && !menuPresenter.destroyed) {
                callback.onMenuOpened(108, menuBuilderLock);
            }
        }
        return true;
    }

    @Override
    public void unregister() {
        RemoteService service = (RemoteService) this.target;
        try {
            com.google.android.gms.internal.measurement.x_2 proxy = (ServiceProxy) service;
            // The parcel is recycled even if transact throws. A RemoteException is swallowed, so a
            // failed call leaves no trace.
            final Parcel parcel = proxy.K();
            try {
                proxy.e.transact(2, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public void updateMenuVisibility(MenuBuilderLock menu, boolean allMenusAreClosing) {
        MenuPresenter presenter = (MenuPresenter) this.target;
        MenuBuilderLock rootMenu = menu.getRoot();
        boolean isSubMenu = rootMenu != menu;
        // A submenu is matched through its root menu, because panels are keyed by top-level menus.
        MenuBuilderLock panelMenu = isSubMenu ? rootMenu : menu;
        MenuItemHolder[] panels = presenter.panels;
        // A null panels array is treated as empty, so no panel is found and nothing is closed.
        int length = (panels != null ? panels.length : 0);
        MenuItemHolder panel = null;
        for (int i = 0; i < length; i++) {
            MenuItemHolder candidate = panels[i];
            if (candidate != null && candidate.menu == panelMenu) {
                panel = candidate;
                break;
            }
        }

        if (panel != null) {
            // For a submenu, the panel is reported closed with the root menu and then closed with
            // true. For a root menu it is closed with the caller's allMenusAreClosing.
            if (isSubMenu) {
                presenter.notifyPanelClosed(panel.featureId, panel, rootMenu);
                presenter.closePanel(panel, true);
            } else {
                presenter.closePanel(panel, allMenusAreClosing);
            }
        }
    }

    @Override
    public File getCrashlyticsFile() {
        // These getters each read one field of the g_2 held in target and return it unchanged.
        return (File) ((g_2) this.target).a.first;
    }

    @Override
    public RenderProvider getSignal() {
        RenderHolder filesProvider = ((g_2) this.target).a;
        return (filesProvider != null ? (RenderProvider) filesProvider.second : null);
    }

    @Override
    public File getNativeMinidumpDir() {
        return ((g_2) this.target).c;
    }

    @Override
    public File getNativeFile() {
        return ((g_2) this.target).b;
    }

    @Override
    public File getCrashMetadataFile() {
        return ((g_2) this.target).d;
    }

    @Override
    public File getAppStateFile() {
        return ((g_2) this.target).f;
    }

    @Override
    public File getEventsFile() {
        return ((g_2) this.target).e;
    }

    @Override
    public DecodeSource createEncodingAdapter() {
        // Only the first item is checked: a non-constant first item gives DecodeSourceItems, and a
        // constant one gives DecodeSourceList with 1. An empty list throws
        // IndexOutOfBoundsException from get(0).
        ArrayList items = (ArrayList) target;
        if (!((CandidateItem) items.get(0)).isConstant()) {
            return new DecodeSourceItems(items);
        }
        return new DecodeSourceList(items, 1);
    }

    public void addNode(Node node) {
        // The node must be attached; otherwise Checks.fail is called with the message before the
        // add is tried.
        if (!node.isAttached()) {
            Checks.fail("DepthSortedSet.add called on an unattached node");
        }
        ((DepthSortedSet) this.target).add(node);
    }

    @Override
    public String toString() {
        // Only kind 1, whose target is a DepthSortedSet, prints the set; any other kind uses
        // Object's form.
        switch (kind) {
            case 1:
                return ((DepthSortedSet) target).toString();
        }
        return super.toString();
    }

    public boolean removeNode(Node node) {
        if (!node.isAttached()) {
            Checks.fail("DepthSortedSet.remove called on an unattached node");
        }
        // Returns whether the set held the node. The same attached-node check as addNode runs
        // first.
        return ((DepthSortedSet) this.target).remove(node);
    }

    public void moveTo(float f, float f2) {
        ((LayoutNode) this.target).transform().translate(f, f2);
    }

    /**
     * Shrinks the node's size by the insets on both sides and then translates by the left and top
     * insets. Example: a 100x50 node with l=10, t=2, r=5, b=3 gets width 100-15=85 and height
     * 50-5=45, then translate(10, 2).
     */
    public void setRectBounds(float l, float t, float r, float b) {
        LayoutNode nodeWrapper = (LayoutNode) target;
        DrawScope wrapper = nodeWrapper.transform();
        // size() packs the width as float bits in the high 32 bits and the height in the low 32
        // bits; both are read back the same way.
        float width = Float.intBitsToFloat((int) (nodeWrapper.size() >> 32)) - (r + l);
        float height = Float.intBitsToFloat((int) (nodeWrapper.size() & 0xFFFFFFFFL)) - (b + t);
        // width in the high 32 bits, height in the low 32 bits
        long size = (Float.floatToRawIntBits(height) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(width) << 32);
        // Negative results fail the check, and so does NaN, because both comparisons are false for
        // it.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F && Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) >= 0.0F)) {
            SizeChecks.fail("Width and height must be greater than or equal to zero");
        }
        nodeWrapper.setSize(size);
        wrapper.translate(l, t);
    }

    /**
     * Scales by (f, f2) about the pivot packed in j (x in the high 32 bits, y in the low 32 bits).
     * It translates to the pivot, scales, then translates back, so the pivot point stays where it
     * was.
     */
    public void applyOffset(float f, float f2, long j) {
        DrawScope nodeWrapper = ((LayoutNode) target).transform();
        nodeWrapper.translate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        nodeWrapper.scale(f, f2);
        nodeWrapper.translate(-Float.intBitsToFloat((int) (j >> 32)), -Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    @Override
    public long resolveColor() {
        // The order is: the producer's color, then the ModifierRecord's color when the record
        // exists and is set, then the ColorValue under ColorKeys.
        ColorHolder colorModifierNode = (ColorHolder) target;
        // 16L means no color is set; fall back to the next source
        long color = colorModifierNode.colorProducer.resolveColor();
        if (color != 16L) {
            return color;
        } else {
            ModifierRecord contentColor = (ModifierRecord) ModifierUtils.currentValueOf(colorModifierNode, ModifierKey.key);
            if (contentColor != null) {
                long recordColor = contentColor.color;
                if (recordColor != 16L) {
                    return recordColor;
                }
            }
            return ((ColorValue) ModifierUtils.currentValueOf(colorModifierNode, ColorKeys.key)).value;
        }
    }

    /**
     * The offset parameter is used as the byte count, and bytes are always written from index 0.
     * Example: 10 bytes remaining and offset 4 copy 4 bytes and return 4. With nothing remaining,
     * or with offset 0, the result is -1.
     */
    @Override
    public int read(int offset, byte[] bytes) {
        final ByteBuffer buffer = (ByteBuffer) target;
        final int toRead = Math.min(offset, buffer.remaining());
        if (toRead == 0) {
            return -1;
        }

        buffer.get(bytes, 0 /*index*/, toRead);
        return toRead;
    }

    @Override
    public long skip(long offset) {
        final ByteBuffer buffer = (ByteBuffer) target;
        // Never moves past the limit. Example: 3 bytes remaining and offset 10 advance 3 and
        // return 3.
        final int toSkip = (int) Math.min(buffer.remaining(), offset);
        ((Buffer) buffer).position(buffer.position() + toSkip);
        return toSkip;
    }

    @Override
    public short readShort() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        final ByteBuffer buffer = (ByteBuffer) target;
        // Reads one byte as an unsigned value from 0 to 255 and throws EndOfFileException when the
        // buffer is empty.
        if (buffer.remaining() >= 1) {
            return (short) (buffer.get() & 0xFF);
        } else {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
    }

    @Override
    public int readUnsignedShort() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        // The first read goes into the high byte: bytes 0x12 then 0x34 give 0x1234. An end of data
        // on either read throws.
        return (readShort() << 8) | readShort();
    }

    /**
     * Produces {"name": origin, "parameters": {...}} with one entry per bundle key. A null value
     * leaves its key out, because JSONObject.put removes the name when the value is null.
     */
    public static String buildEventJson(Bundle b, String origin) throws JSONException {
        JSONObject res = new JSONObject();
        JSONObject params = new JSONObject();
        for (String key : b.keySet()) {
            params.put(key, b.get(key));
        }
        res.put("name", origin);
        res.put("parameters", params);
        return res.toString();
    }
}
