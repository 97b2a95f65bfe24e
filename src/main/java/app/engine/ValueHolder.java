/*
 * Holds one value whose runtime type depends on the constructor used, and each interface method
 * casts that value to the type it needs, so calling a method meant for another kind fails with a
 * ClassCastException. The int constructor chooses a default value from the kind, while the other
 * constructors fix the kind themselves: 0 for a copied consent map, 6 for a ContentInfo, 10 for
 * decay parameters and 11 for arc segments. The kind-0 consent map is shared by setPolicyStatus,
 * putStatus and toString. Kind 9 creates a latch that the three task listeners release.
 */
package app.engine;

import android.content.ClipData;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import accessibility.NodeInfo;
import accessibility.NodeProvider;
import animation.ArcSegment;
import animation.FloatSpec;
import animation.SpecProvider;
import app.hiddenmenu.HiddenSettingViewModel;
import app.hiddenmenu.MenuItem2;
import app.hiddenmenu.MenuItemListener;
import clock.TimeSource;
import component.ComponentBase;
import contentinfo.ContentInfoSource;
import dispatch.DragGestureBlock;
import drag.DragCallback;
import drag.DragNode;
import gesture.GestureNode;
import handlers.DragEndCallback;
import handlers.PointerCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import loader.AssetOpenerFactory;
import loader.AssetResourceLoader;
import loader.DataLoader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import motion.FrictionDefaults;
import motion.MotionConstants;
import motion.MotionTracker;
import physics.DecayParams;
import scope.ScopeRunner;
import settings.SettingsData;
import settings.SettingsTransform;
import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;

import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a single value whose meaning depends on {@code kind}; each kind backs one of the
 * implemented interfaces.
 */
public class ValueHolder implements
    ContentInfoSource, MenuItemListener, SuccessListener, FailureListener, CancelListener, SpecProvider,
    PointerInputEventHandler, LoaderFactory, AssetOpenerFactory {

    /**
     * Selects the branch in build, invoke and toString; it never changes after construction.
     */
    public final int kind;
    /**
     * Not final, but no method shown here reassigns it after the constructor.
     */
    public Object value;

    /**
     * Stores both arguments unchecked, so the caller must pair the kind with a value of the type
     * the intended methods will cast to.
     */
    public ValueHolder(final int kind, final Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Only checks that the item is present.
     *
     * @param item the item
     */
    @Override
    public void onActivate(final MenuItem2 item) {
        xi.l_2.e("hiddenMenuListData", item);
    }

    /**
     * Returns the held spec for every index.
     *
     * @param index the index, ignored
     * @return the held spec
     */
    @Override
    public FloatSpec get(final int index) {
        // The cast happens on every call, so a holder whose value is not a FloatSpec fails here
        // rather than at construction.
        return (FloatSpec) this.value;
    }

    /**
     * Creates a fetcher that opens the asset at the given path.
     *
     * @param manager the asset manager to use
     * @param path    the location of the asset
     */
    @Override
    public com.bumptech.glide.load.data.d_2 openFetcher(
        final AssetManager manager,
        final String path
    ) {
        // Built from the arguments alone; neither kind nor value is read.
        return new com.bumptech.glide.load.data.i(manager, path, 1);
    }

    /**
     * These four methods serve kind-6 holders; the ContentInfo constructor rejects null, so the
     * delegations here need no check of their own.
     */
    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.value;
    }

    /**
     * Success, failure and cancel all count down the same latch, which kind 9 creates with a count
     * of one, so a waiter is released by whichever outcome arrives first, and later calls leave
     * the count at zero.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onFailure(final Exception e) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onSuccess(final Object result) {
        ((CountDownLatch) this.value).countDown();
    }

    /**
     * Creates a loader: asset-backed for kind 14, otherwise resource-backed.
     *
     * @param registry used to look up the underlying loader for resources
     */
    @Override
    public DataLoader build(final LoaderRegistry registry) {
        // Kind 14 needs an AssetManager value and passes this holder as the third argument; every
        // other kind needs a Resources value and a loader from the registry for Uri to
        // AssetFileDescriptor.
        switch (this.kind) {
            case 14:
                return new AssetResourceLoader(0, (AssetManager) this.value, this);
            default:
                return new AssetResourceLoader((Resources) this.value, registry.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    @Override
    public Object invoke(final PointerInputScope scope, final Continuation<? super Unit> continuation) {
        // Both branches return COROUTINE_SUSPENDED unchanged and map any other result to Unit, so
        // callers see only those two values.
        switch (this.kind) {
            case 13: {
                final Object result = ((GestureNode) this.value).handlePointerInput(scope, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                // A single fresh state per call is shared by the tracker, the pointer callback and
                // the end callback, so they observe the same gesture.
                final GestureState state = new GestureState();
                final DragNode node = (DragNode) this.value;
                final MotionTracker tracker = new MotionTracker(node, state);
                final PointerCallback onPointer = new PointerCallback(state, scope, node, 8);
                final DragCallback onStart = new DragCallback(node, 0);
                final DragCallback onStop = new DragCallback(node, 1);
                final DragEndCallback onEnd = new DragEndCallback(5, state, node);
                final Object result = ScopeRunner.runScoped(
                    new DragGestureBlock(node, scope, tracker, onPointer, onStart, onStop, onEnd, null), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }

    /**
     * These three methods and getCallbackFor are no-ops: nothing is done, false is returned, or
     * null is returned.
     */
    public void onExtraCallback(int callbackId, final NodeInfo arguments, final String callbackName, final Bundle extras) {
    }

    public boolean handleRequest(int methodId, int nextContextId, final Bundle extras) {
        return false;
    }

    public NodeInfo getCallback(int methodId) {
        return null;
    }

    /**
     * Logs the message and its arguments to the log channel chosen by the event type and flags.
     *
     * @param eventType    selects the log channel, counted from 1
     * @param message      the message
     * @param params       up to three arguments for the message
     * @param critical     picks the first channel of the event type
     * @param inMainThread picks between the remaining channels of the event type
     */
    public void dispatchEvent(final int eventType, final String message, final List params, final boolean critical, final boolean inMainThread) {
        // The value must be an UploadSessionHolder, and the log is initialized before any logger
        // field is read.
        final ComponentBase owner = (UploadSessionHolder) this.value;
        final MeasurementLog logs = ((AppMeasurementImpl) owner.appMeasurement).log;
        AppMeasurementImpl.ensureInitialized(logs);
        // For example, eventType 2 with critical false and inMainThread true reaches plainLogger.
        // EventType 3 has no case, so it goes to fallbackLogger, as do 0 and anything above 5.
        final RejectionItemComparator log = switch (eventType - 1) {
            case 0 -> logs.genericLogger;
            case 1 -> critical ? logs.urgentLogger :
                !inMainThread ? logs.deferredLogger :
                    logs.plainLogger;
            case 3 -> logs.serviceLogger;
            case 4 -> critical ? logs.retryLogger :
                !inMainThread ? logs.discardLogger :
                    logs.taskLogger;
            default -> logs.fallbackLogger;
        };
        // Zero arguments or more than three log only the message and drop the arguments; the
        // two-argument call takes the first argument before the message.
        switch (params.size()) {
            case 1 -> log.logWithArg(message, params.get(0));
            case 2 -> log.logWithTwoArgs(params.get(0), message, params.get(1));
            case 3 -> log.logWithThreeArgs(message, params.get(0), params.get(1), params.get(2));
            default -> log.log(message);
        }
    }

    public ValueHolder(final int kind) {
        this.kind = kind;
        // kind 16 leaves the value unset
        this.value = switch (this.kind) {
            // The NodeProvider receives this holder. Kind 16 stores null, and any other kind,
            // including 0, gets an empty consent map.
            case 8 -> new NodeProvider(this);
            case 9 -> new CountDownLatch(1);
            case 16 -> null;
            default -> new EnumMap<ConsentType, CallRepository>(ConsentType.class);
        };
    }

    public ValueHolder(final ContentInfo value) {
        this.kind = 6;
        // Throws NullPointerException on a null argument before anything is stored.
        value.getClass();
        this.value = value;
    }

    public ValueHolder(final EnumMap map) {
        this.kind = 0;
        // Copies into a new map, so later puts do not touch the caller's map and its changes do
        // not reach this one.
        this.value = new EnumMap<ConsentType, CallRepository>(ConsentType.class);
        ((EnumMap) this.value).putAll(map);
    }

    public ValueHolder(final v2.c_2 density) {
        this.kind = 10;
        final float friction = FrictionDefaults.friction;
        final var config = new DecayParams(0);
        config.friction = friction;
        final float densityValue = density.a();
        final float factor = MotionConstants.factor;
        // For a density of 1.0 the coefficient is 1.0 × 386.0878 × 160 × 0.84, about 51890.2.
        config.coefficient = densityValue * 386.0878f * 160f * 0.84f;
        this.value = config;
    }

    public ValueHolder(final int[] output, final float[] xPositions, final float[][] yPositions) {
        this.kind = 11;
        // One row for each interval between neighbouring x positions, so output and yPositions
        // must cover at least that many entries, plus one more for yPositions.
        final var xs = new ArcSegment[xPositions.length - 1][];
        // Mode 3 flips against the last of modes 1, 2 and 3, not against the current mode.
        for (int i = 0, type = 1, lastArc = 1; i < xs.length; i++) {
            // For output 3, 3, 1 the previous arc type starts at 1 and goes 2, 1, 1, so the types
            // become 2, 1, 1. Codes 0, 4 and 5 give types 3, 4 and 5, and any other code keeps the
            // previous type.
            lastArc = output[i] == 1 ? 1 : output[i] == 2 ? 2 : output[i] == 3 ? (lastArc != 1 ? 1 : 2) : lastArc;
            type = output[i] != 0 ? output[i] != 1 ? output[i] != 2 ? output[i] != 3 ?
                output[i] != 4 ? output[i] == 5 ? 5 : type : 4 : lastArc : 2 : 1 : 3;
            final var y = yPositions[i];
            final var nextY = yPositions[i + 1];
            final float left = xPositions[i];
            final float right = xPositions[i + 1];
            // Each segment takes one pair of y values from both ends of the interval; four values
            // give pairs (0,1) and (2,3).
            final var segments = new ArcSegment[y.length / 2 + y.length % 2];
            for (int ii = 0; ii < segments.length; ii++) {
                int yi = ii * 2;
                segments[ii] = new ArcSegment(type, left, right, y[yi], y[yi + 1], nextY[yi], nextY[yi + 1]);
            }
            xs[i] = segments;
        }
        this.value = xs;
    }

    /**
     * @return the String representation of the object.
     */
    @Override
    public String toString() {
        return switch (this.kind) {
            case 0 -> {
                // For kind 0 the result is "1" followed by one code for each ConsentType in enum
                // order, with missing entries written as the UNSET code.
                final var string = new StringBuilder("1");
                for (final var c : ConsentType.values()) {
                    var obj = (CallRepository) ((EnumMap) this.value).get(c);
                    obj = obj != null ? obj : CallRepository.UNSET;
                    string.append(obj.code);
                }
                yield string.toString();
            }
            case 6 -> "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default -> super.toString();
        };
    }

    public NodeInfo getCallbackFor(int code) {
        return null;
    }

    public SettingsData parseSettings(final JSONObject settingsJson) throws JSONException {
        // getInt throws JSONException when the key is missing or not numeric, so no transform is
        // chosen in that case.
        final var version = settingsJson.getInt("settings_version");
        final SettingsTransform transform;
        // Only version 3 has its own transform; any other version is logged as an error and falls
        // back to the default transform.
        switch (version) {
            case 3:
                transform = new SendLocationReportContinuation(29);
                break;
            default:
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
                transform = new SendCallStatusContinuation(29);
                break;
        }
        // The value must be the TimeSource passed to the transform.
        return transform.parse((TimeSource) this.value, settingsJson);
    }

    @Override
    public void onSelect(final MenuItem2 item) {
        // Unlike onActivate, this also emits the item to the held view model's finish event.
        xi.l_2.e("hiddenMenuListData", item);
        ((HiddenSettingViewModel) this.value).finishEvent.emit(item);
    }

    public void setPolicyStatus(final ConsentType type, final int status) {
        // For example, -20 and 0 both map to API, while any unlisted status such as 10 becomes
        // UNSET. The put replaces an earlier entry for the same type.
        final var consent = switch (status) {
            case -30 -> CallRepository.TCF;
            case -10 -> CallRepository.MANIFEST;
            case -20, 0 -> CallRepository.API;
            case 30 -> CallRepository.INITIALIZATION;
            default -> CallRepository.UNSET;
        };
        ((EnumMap) this.value).put(type, consent);
    }

    /**
     * Adds a status to the tracked status object.
     *
     * @param source  the consent type
     * @param consent the status type
     */
    public void putStatus(final ConsentType source, final CallRepository consent) {
        ((EnumMap) this.value).put(source, consent);
    }
}
