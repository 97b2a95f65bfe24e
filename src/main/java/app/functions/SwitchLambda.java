/*
 * A single zero-argument function class that packs many unrelated deferred actions behind one
 * invoke method. The caseIndex given at construction picks the branch, and that branch casts
 * capturedFirst and capturedSecond to the types it expects. The branches walk modifier nodes into
 * a SemanticsConfig, place lookahead children, forward input events, apply drag updates, remove
 * listeners, pick ViewModel factories for several fragments, resolve reflected functions and type
 * projections, open links, and open preference storage. Nothing ties an index to the types of its
 * captures, so a caller must pair them correctly or invoke throws ClassCastException. Any index
 * outside 0 to 28 runs the default branch.
 */
package app.functions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.measurement.UploadController;
import com.cyrifen.drive.driver.ui.call.booking.BookingFragment;
import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment;
import com.cyrifen.drive.driver.ui.menu.myinfo.contact.EmergencyContactFragment;
import com.cyrifen.drive.driver.ui.menu.myinfo.main.MyInfoMainFragment;
import com.cyrifen.drive.driver.ui.registration.braralor.BraraLorFragment;
import com.cyrifen.drive.driver.ui.registration.profile.DriverProfileFragment;
import com.cyrifen.drive.driver.ui.registration.status.approved.RegisterApprovalFragment;
import com.cyrifen.drive.driver.ui.registration.status.reject.SolveVoFragment;
import com.cyrifen.drive.driver.ui.registration.status.unavailable.SignUpSuccessFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import app.annotations.EntryStringifier;
import app.base.Lazy;
import app.base.LazyThreadSafetyMode;
import app.base.Unit;
import app.channels.Channel;
import app.collections.CollectionsUtil;
import app.collections.EmptyList;
import app.collections.TextBindingUtils;
import app.collections.TransformationUtils;
import app.datastore.DataStoreConfig;
import app.descriptors.DeserializedMember;
import app.deserialization.DeserializationComponents;
import app.deserialization.TypeArgumentTypeProvider;
import app.draw.Event;
import app.draw.Holder;
import app.enums.EnumOrdinals;
import app.errors.Errors;
import app.format.TextRef;
import app.foundation.ModifierHolder;
import app.foundation.ModifierState;
import app.members.ReflectMember;
import app.model.TypeMarker;
import app.names.Name;
import app.node.ModifierNode;
import app.projections.KTypeProjection;
import app.projections.KVariance;
import app.proto.ProtoMessage;
import app.refinement.ProfileTypeHolder;
import app.refinement.TypeProjection;
import app.reflect.JavaTypeComputation;
import app.reflect.MemberRenderers;
import app.reflect.ReflectCallable;
import app.reflect.ReflectContainer;
import app.reflect.ReflectParams;
import app.reflect.ReflectionException;
import app.reflect.RuntimeSignatures;
import app.resources.ResourceRef;
import app.screens.ScreenFragment;
import app.semantics.RawValue;
import app.semantics.SemanticsConfig;
import app.semantics.TrackSlot;
import app.semantics.TrackState;
import app.snapshot.SnapshotList;
import app.state.Container;
import app.strings.Builders;
import app.text.LinkHolder;
import app.text.LinkResult;
import app.text.Modifier;
import app.text.UrlLink;
import app.time.calculateTimeElapsedSince;
import app.types.KotlinType;
import app.types.LazyType;
import app.types.TypeArgument;
import app.types.UnwrappedType;
import app.util.Function0;
import app.util.Function1;
import app.util.Intrinsics;
import app.util.Lambda;
import app.util.ResultHolder;
import app.vectors.MutableNodeVector;
import app.vectors.NodeVectorList;
import app.view.AttachListener;
import app.view.DragUpdateScope;
import app.view.GestureState;
import app.view.HostView;
import app.view.LifecycleDisposer;
import app.view.LinkHandler;
import app.view.TouchView;

public final class SwitchLambda extends Lambda implements Function0 {
    /**
     * Chooses the branch invoke runs; 0 to 28 have their own cases and any other value falls to
     * the default factory lookup for MyInfoMainFragment.
     */
    public final int caseIndex;
    /**
     * Meaning depends on caseIndex; for example, it is the node owner in case 0, the Context in
     * cases 17 and 22, and the fragment used as factory fallback in the ViewModel cases.
     */
    public final Object capturedFirst;
    /**
     * Second capture, also branch dependent; in the ViewModel factory cases it is a Lazy whose
     * value is the ViewModelStoreOwner, and in case 16 it is the ResultHolder that receives the
     * result.
     */
    public final Object capturedSecond;

    /**
     * General constructor; it stores the three values as given with no check, so a wrong capture
     * type only surfaces as a ClassCastException once invoke reaches the matching branch.
     */
    public SwitchLambda(int caseIndex, Object capturedFirst, Object capturedSecond) {
        super(0);
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    @Override
    public final Object invoke() {
        // Each case returns its own result: Unit for side-effect branches, or a factory, list,
        // type, string, preferences or file for value branches.
        switch (this.caseIndex) {
            case 0:
                {
                    // The first capture supplies the node chain to scan; the second is a
                    // ResultHolder whose value is where the SemanticsConfig is built and later
                    // read.
                    ChatFlowHolder chatFlowHolder = ((RewardGrade) capturedFirst).chain;
                    ResultHolder resultHolder = (ResultHolder) capturedSecond;
                    // Walks the chain from the tail, visiting every node (and delegate) whose kind set has bit 8.
                    if ((((ModifierNode) chatFlowHolder.head).aggregateKindSet & 8) != 0) {
                        // The aggregate test on the head lets the whole walk be skipped when no
                        // node carries bit 8; otherwise each node is tested on the way up through
                        // parent links.
                        for (ModifierNode node = (TailNode) chatFlowHolder.tail; node != null; node = node.parent) {
                            if ((node.kindSet & 8) != 0) {
                                ModifierNode current = node;
                                // The stack is allocated only when one delegating node has two or
                                // more matching delegates, so the usual single-match path creates
                                // no vector.
                                MutableNodeVector stack = null;
                                while (current != null) {
                                    if (current instanceof TriggerRegistrationTask) {
                                        TriggerRegistrationTask task = (TriggerRegistrationTask) current;
                                        // An active task starts a fresh SemanticsConfig and
                                        // replaces the holder's value, so every later focused flag
                                        // and apply call in this walk writes to the new config.
                                        if (task.isActive()) {
                                            SemanticsConfig config = new SemanticsConfig();
                                            resultHolder.value = config;
                                            config.active = true;
                                        }
                                        if (task.isFocused()) {
                                            ((SemanticsConfig) resultHolder.value).focused = true;
                                        }
                                        // The task writes into whatever config the holder holds at
                                        // this point, which may be one created by an earlier
                                        // active task in the same walk.
                                        task.apply((SemanticsConfig) resultHolder.value);
                                    } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingModifierNode) {
                                        ModifierNode delegate = ((DelegatingModifierNode) current).delegate;
                                        int matchCount = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 8) != 0) {
                                                // Example with delegates A(bit 8), B(no), C(bit 8):
                                                // A becomes current; at C the stack is created, A is
                                                // pushed and current cleared, then C is pushed,
                                                // leaving matchCount 2 and both waiting on the
                                                // stack.
                                                if (++matchCount == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        ModifierNode[] nodes = new ModifierNode[16];
                                                        stack = new MutableNodeVector(nodes);
                                                    }
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        // With exactly one match, current already points at that
                                        // delegate, so continue revisits it directly and skips the
                                        // pop below.
                                        if (matchCount == 1) {
                                            continue;
                                        }
                                    }
                                    // Otherwise the next node comes from
                                    // ResumeLocationEContinuation.next over the pending stack; the
                                    // inner loop for this chain node ends once that returns null.
                                    current = ResumeLocationEContinuation.next(stack);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The first capture is the pass delegate whose children are placed; the second
                    // is the placeable whose measure result performs the placement at the step
                    // below.
                    LookaheadPassDelegate passDelegate = (LookaheadPassDelegate) capturedFirst;
                    LayoutDelegate layoutDelegate = passDelegate.layoutDelegate;
                    // Resetting the counter before placement starts child ordering afresh for this
                    // pass.
                    layoutDelegate.nextChildPlaceOrder = 0;
                    MutableNodeVector children = layoutDelegate.layoutNode.childVector();
                    Object[] content = children.content;
                    int size = children.size;
                    for (int i = 0; i < size; i++) {
                        LookaheadPassDelegate child = ((RewardGrade) content[i]).layoutDelegate.lookaheadPassDelegate;
                        Intrinsics.checkNotNull(child);
                        // The old order is saved and the live one set to Integer.MAX_VALUE as a
                        // marker, so any child still holding that marker after placeChildren can
                        // be found later.
                        child.previousPlaceOrder = child.placeOrder;
                        child.placeOrder = Integer.MAX_VALUE;
                        // Children measured in a layout block lose that usage here; others keep
                        // theirs.
                        if (child.measuredByParent == UsageByParent.InLayoutBlock) {
                            child.measuredByParent = UsageByParent.NotUsed;
                        }
                    }
                    RewardGrade firstNode = layoutDelegate.layoutNode;
                    RewardGrade layoutNode = layoutDelegate.layoutNode;
                    MutableNodeVector children2 = firstNode.childVector();
                    Object[] content2 = children2.content;
                    int size2 = children2.size;
                    for (int i = 0; i < size2; i++) {
                        LookaheadPassDelegate child = ((RewardGrade) content2[i]).layoutDelegate.lookaheadPassDelegate;
                        Intrinsics.checkNotNull(child);
                        // getClass only forces a NullPointerException if a child has no alignment
                        // lines; the loop has no other effect.
                        child.alignmentLines.getClass();
                    }
                    // The parent's placingForAlignment flag is copied to each child's outer
                    // lookahead before placement; children with no lookahead state are skipped.
                    LookaheadState innerLookahead = passDelegate.innerCoordinator().lookahead;
                    if (innerLookahead != null) {
                        boolean placingForAlignment = innerLookahead.placingForAlignment;
                        NodeVectorList childList = (NodeVectorList) layoutNode.childList();
                        int count = childList.vector.size;
                        for (int i = 0; i < count; i++) {
                            LookaheadState lookahead = ((MeasurementRunner) ((RewardGrade) childList.get(i)).chain.outer).getLookahead();
                            if (lookahead != null) {
                                lookahead.placingForAlignment = placingForAlignment;
                            }
                        }
                    }
                    ((LookaheadPlaceable) capturedSecond).measureResult().placeChildren();
                    // After placement the flag is cleared on every child again, so it holds only
                    // while placeChildren runs.
                    if (passDelegate.innerCoordinator().lookahead != null) {
                        NodeVectorList childList = (NodeVectorList) layoutNode.childList();
                        int count = childList.vector.size;
                        for (int i = 0; i < count; i++) {
                            LookaheadState lookahead = ((MeasurementRunner) ((RewardGrade) childList.get(i)).chain.outer).getLookahead();
                            if (lookahead != null) {
                                lookahead.placingForAlignment = false;
                            }
                        }
                    }
                    MutableNodeVector children3 = layoutNode.childVector();
                    Object[] content3 = children3.content;
                    int size3 = children3.size;
                    for (int i = 0; i < size3; i++) {
                        LookaheadPassDelegate child = ((RewardGrade) content3[i]).layoutDelegate.lookaheadPassDelegate;
                        Intrinsics.checkNotNull(child);
                        int previousPlaceOrder = child.previousPlaceOrder;
                        int placeOrder = child.placeOrder;
                        // Example: a child with order 2 is set to the marker; if it still holds
                        // the marker now, previous 2 differs from MAX_VALUE and its subtree is
                        // marked not placed. A child that already held the marker before this pass
                        // is left alone.
                        if (previousPlaceOrder != placeOrder && placeOrder == Integer.MAX_VALUE) {
                            child.markSubtreeAsNotPlaced(true);
                        }
                    }
                    MutableNodeVector children4 = layoutNode.childVector();
                    Object[] content4 = children4.content;
                    int size4 = children4.size;
                    for (int i = 0; i < size4; i++) {
                        LookaheadPassDelegate child = ((RewardGrade) content4[i]).layoutDelegate.lookaheadPassDelegate;
                        Intrinsics.checkNotNull(child);
                        // Every child's usedByParentLayout is cleared as the last step of the
                        // pass.
                        AlignmentLines alignmentLines = child.alignmentLines;
                        alignmentLines.getClass();
                        alignmentLines.usedByParentLayout = false;
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Loads annotations through the deserialization components for the member's
                    // container and the proto message in the second capture, returned as a list.
                    DeserializedMember member = (DeserializedMember) capturedFirst;
                    return CollectionsUtil.toList(((DeserializationComponents) member.context.components).annotationLoader
                            .loadAnnotations(member.container, (ProtoMessage) capturedSecond));
                }
            case 3:
                // The view's result for the key event is returned as is.
                return TouchView.dispatchKey((TouchView) capturedFirst, (KeyEvent) capturedSecond);
            case 4:
                {
                    TouchView touchView = (TouchView) capturedFirst;
                    // The same forwarding for motion events; this helper takes the event first and
                    // the view second.
                    return TouchView.dispatchMotion((MotionEvent) capturedSecond, touchView);
                }
            case 5:
                {
                    GestureState gestureState = (GestureState) capturedSecond;
                    DragUpdateScope dragUpdateScope = (DragUpdateScope) capturedFirst;
                    // Latest values are read lazily through each RawValue source; the last values
                    // are what the previous call stored.
                    RawValue rawValue = dragUpdateScope.latestRawX;
                    RawValue rawValue2 = dragUpdateScope.latestRawY;
                    Float f10 = dragUpdateScope.lastRawX;
                    Float f11 = dragUpdateScope.lastRawY;
                    // Per-axis delta is the current source value minus the last stored value, or 0
                    // when either is missing; for example last 10 and current 14 give 4.
                    float fFloatValue = rawValue != null && f10 != null ? ((Number) rawValue.source.invoke()).floatValue() - f10.floatValue() : 0.0F;
                    float fFloatValue2 = rawValue2 != null && f11 != null ? ((Number) rawValue2.source.invoke()).floatValue() - f11.floatValue() : 0.0F;
                    // A call with no movement on both axes skips sending, invalidation and
                    // relayout, but still updates the stored last values below.
                    if (fFloatValue != 0.0F || fFloatValue2 != 0.0F) {
                        // The pointer index is resolved first because it later selects both the
                        // track and the raw-value slots.
                        int pointerIndex = gestureState.getPointerIndex(dragUpdateScope.pointerId);
                        TrackState trackState = (TrackState) gestureState.tracks().get(gestureState.keyX);
                        if (trackState != null) {
                            // An IllegalStateException from sending is dropped so that the Y send,
                            // invalidation and relayout still run.
                            try {
                                Channel channel = gestureState.channelX;
                                if (channel != null) {
                                    channel.send(gestureState.toValue(trackState));
                                }
                            } catch (IllegalStateException unused) {}
                        }
                        TrackState trackState2 = (TrackState) gestureState.tracks().get(gestureState.keyY);
                        if (trackState2 != null) {
                            try {
                                Channel channel2 = gestureState.channelY;
                                if (channel2 != null) {
                                    channel2.send(gestureState.toValue(trackState2));
                                }
                            } catch (IllegalStateException unused2) {}
                        }
                        // The view is redrawn after both channels are fed, even if neither channel
                        // or track was present.
                        gestureState.view.invalidate();
                        // Raw values are stored and a relayout runs only when the pointer's track
                        // has a slot that carries a grade.
                        TrackState trackState3 = (TrackState) gestureState.tracks().get(pointerIndex);
                        if (trackState3 != null) {
                            TrackSlot trackSlot = trackState3.slot;
                            if (trackSlot != null) {
                                RewardGrade grade = trackSlot.grade;
                                if (grade != null) {
                                    if (rawValue != null) {
                                        gestureState.rawXs.set(pointerIndex, rawValue);
                                    }
                                    if (rawValue2 != null) {
                                        gestureState.rawYs.set(pointerIndex, rawValue2);
                                    }
                                    gestureState.relayout(grade);
                                }
                            }
                        }
                    }
                    // Stored last values are refreshed on every call, so the next delta is
                    // measured from this call's reading.
                    if (rawValue != null) {
                        dragUpdateScope.lastRawX = (Float) rawValue.source.invoke();
                    }
                    if (rawValue2 != null) {
                        dragUpdateScope.lastRawY = (Float) rawValue2.source.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                ((HostView) capturedFirst).removeOnAttachStateChangeListener((AttachListener) capturedSecond);
                return Unit.INSTANCE;
            case 7:
                ((Lifecycle) capturedFirst).removeObserver((LifecycleDisposer) capturedSecond);
                return Unit.INSTANCE;
            case 8:
                {
                    // Prefer the owner's factory, falling back to the fragment's own.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) capturedSecond).getValue();
                    // An owner that is null or lacks a default factory fails the instanceof test,
                    // which sends the lookup to the fragment fallback.
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (factoryOwner != null) {
                        // A null factory from the owner also falls through to the fragment's own
                        // factory.
                        defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((WaitingFragment) capturedFirst).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 9:
                {
                    // Same owner-first lookup as case 8, here falling back to BraraLorFragment.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) capturedSecond).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (factoryOwner != null) {
                        defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((BraraLorFragment) capturedFirst).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 10:
                {
                    ProfileTypeHolder profileTypeHolder = (ProfileTypeHolder) capturedFirst;
                    // Runs the lazy type's computation each time; the checks below throw if the
                    // holder or the computed type is null, and the result is cast to KotlinType.
                    TypeMarker type = (TypeMarker) ((Function0) ((LazyType) capturedSecond).computation).invoke();
                    profileTypeHolder.getClass();
                    Intrinsics.checkParameterNotNull("type", type);
                    return (KotlinType) type;
                }
            case 11:
                {
                    // A null list from the profile delegate is treated as empty, which yields an
                    // empty result list.
                    Iterable iterable = (List) ((Lazy) ((TypeProjection) capturedFirst).profile$delegate).getValue();
                    if (iterable == null) {
                        iterable = EmptyList.INSTANCE;
                    }
                    ProfileTypeHolder profileTypeHolder = (ProfileTypeHolder) capturedSecond;
                    // The size serves as a capacity hint; each type is refined with the holder in
                    // the second capture, and input order is kept.
                    int capacity = TextBindingUtils.sizeOrDefault(iterable, 10);
                    ArrayList arrayList = new ArrayList<>(capacity);
                    for (UnwrappedType unwrappedType : (Iterable<UnwrappedType>) iterable) {
                        arrayList.add(unwrappedType.refine(profileTypeHolder));
                    }
                    return arrayList;
                }
            case 12:
                {
                    Function0 function0 = (Function0) capturedFirst;
                    ResourceRef resourceRef;
                    // A non-null result from the optional supplier wins; a null supplier or a null
                    // result falls back to timing.
                    if (function0 != null) {
                        resourceRef = (ResourceRef) function0.invoke();
                        if (resourceRef != null) {
                            return resourceRef;
                        }
                    }
                    MeasurementRunner measurementRunner = (MeasurementRunner) capturedSecond;
                    // Timing is used only when the runner's config is enabled; the ref spans from
                    // 0 to the milliseconds elapsed since startTime, and a disabled runner gives
                    // null.
                    if (!measurementRunner.getConfig().enabled) {
                        measurementRunner = null;
                    }
                    if (measurementRunner != null) {
                        resourceRef = TransformationUtils.start(0L, calculateTimeElapsedSince.toMillis(measurementRunner.startTime));
                    } else {
                        resourceRef = null;
                    }
                    return resourceRef;
                }
            case 13:
                {
                    // Same owner-first factory lookup, falling back to DriverProfileFragment.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) capturedSecond).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (factoryOwner != null) {
                        defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((DriverProfileFragment) capturedFirst).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 14:
                {
                    ((Holder) capturedFirst).callback.invoke((Event) capturedSecond);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Same owner-first factory lookup, falling back to ScreenFragment.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) capturedSecond).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (factoryOwner != null) {
                        defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((ScreenFragment) capturedFirst).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 16:
                ((ResultHolder) capturedSecond).value = ((Container) capturedFirst).currentValue();
                return Unit.INSTANCE;
            case 17:
                {
                    // Mode 0 is Context.MODE_PRIVATE, and the file is named by the string in the
                    // second capture.
                    SharedPreferences sharedPreferences = ((Context) capturedFirst).getSharedPreferences((String) capturedSecond, 0);
                    Intrinsics.checkExpressionNotNull("context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)", sharedPreferences);
                    return sharedPreferences;
                }
            case 18:
                {
                    ReflectCallable reflectCallable = (ReflectCallable) capturedFirst;
                    ReflectContainer container = reflectCallable.container;
                    String name = (String) capturedSecond;
                    String signature = reflectCallable.signature;
                    container.getClass();
                    Intrinsics.checkParameterNotNull("signature", signature);
                    // The JVM name "<init>" selects constructors; any other name looks up
                    // functions with that identifier in the container.
                    Iterable members = (Iterable) (name.equals("<init>")
                            ? CollectionsUtil.toList((Iterable) container.constructorDescriptors())
                            : container.functionsByName(Name.identifier(name)));
                    ArrayList matching = new ArrayList<>();
                    for (Object member : members) {
                        // A candidate matches only when its mapped runtime signature string equals
                        // the requested signature exactly.
                        if (Intrinsics.areEqual(RuntimeSignatures.mapSignature((ReflectMember) member).asString(), signature)) {
                            matching.add(member);
                        }
                    }
                    // Zero or several matches both throw; the message lists every candidate of
                    // that name, not only the matches, or says no members were found when there
                    // are none.
                    if (matching.size() != 1) {
                        String described = CollectionsUtil.joinToString(members, "\n", null, null, MemberRenderers.descriptionRenderer, 30);
                        String message = Builders.startBuilder("Function '", name, "' (JVM signature: ", signature, ") not resolved in ")
                                .append(container).append(':')
                                .append(described.length() == 0 ? " no members found" : "\n".concat(described)).toString();
                        throw new ReflectionException(message);
                    }
                    return (ReflectMember) CollectionsUtil.single(matching);
                }
            case 19:
                {
                    ReflectParams reflectParams = (ReflectParams) capturedFirst;
                    List arguments = reflectParams.type.getArguments();
                    Object result;
                    if (arguments.isEmpty()) {
                        result = EmptyList.INSTANCE;
                    } else {
                        // Java types are computed lazily with PUBLICATION mode and shared by every
                        // argument's provider, so they are built only if some provider needs them.
                        Lazy javaTypes = UploadController.lazy(LazyThreadSafetyMode.PUBLICATION, new JavaTypeComputation(reflectParams, 0));
                        Function0 computeJavaType = (Function0) capturedSecond;
                        int capacity = TextBindingUtils.sizeOrDefault(arguments, 10);
                        ArrayList projections = new ArrayList<>(capacity);
                        Iterator iterator = arguments.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // A provider is attached only when a Java type computation was
                            // captured; otherwise each argument's ReflectParams gets null.
                            TypeArgumentTypeProvider typeProvider = null;
                            // Guards the running index against int overflow before it is used as a
                            // position.
                            if (index < 0) {
                                Errors.throwIndexOverflow();
                                throw null;
                            }
                            TypeArgument typeArgument = (TypeArgument) item;
                            KTypeProjection projection;
                            // Star projections map to the shared STAR constant and need no
                            // argument type.
                            if (typeArgument.isStarProjection()) {
                                projection = KTypeProjection.STAR;
                            } else {
                                KotlinType argumentType = typeArgument.getType();
                                Intrinsics.checkExpressionNotNull("typeProjection.type", argumentType);
                                if (computeJavaType != null) {
                                    typeProvider = new TypeArgumentTypeProvider(reflectParams, index, javaTypes);
                                }
                                ReflectParams argumentParams = new ReflectParams(argumentType, typeProvider);
                                // Projection kind ordinals map as 0 to INVARIANT, 1 to IN and 2 to
                                // OUT; any other ordinal throws NoWhenBranchMatchedException.
                                int ordinal = EnumOrdinals.ordinal(typeArgument.getProjectionKind());
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        projection = new KTypeProjection(KVariance.OUT, argumentParams);
                                    } else {
                                        projection = new KTypeProjection(KVariance.IN, argumentParams);
                                    }
                                } else {
                                    projection = new KTypeProjection(KVariance.INVARIANT, argumentParams);
                                }
                            }
                            projections.add(projection);
                            // The index advances once per argument, star or not, so each
                            // provider's index matches the argument's position in the list.
                            index = nextIndex;
                        }
                        result = projections;
                    }
                    return result;
                }
            case 20:
                {
                    ModifierHolder modifierHolder = (ModifierHolder) capturedFirst;
                    Modifier modifier;
                    if (modifierHolder != null) {
                        SnapshotList actions = modifierHolder.actions;
                        // With no pending actions the stored modifier is reused; otherwise each
                        // action runs in list order on a ModifierState that starts from the stored
                        // modifier.
                        if (actions.isEmpty()) {
                            modifier = modifierHolder.current;
                        } else {
                            Modifier start = modifierHolder.current;
                            ModifierState modifierState = new ModifierState(start);
                            int size = actions.size();
                            for (int i = 0; i < size; i++) {
                                ((Function1) actions.get(i)).invoke(modifierState);
                            }
                            modifier = modifierState.current;
                        }
                        // The result is written back as the new current value, even when it is
                        // null.
                        modifierHolder.current = modifier;
                        if (modifier != null) {
                            return modifier;
                        }
                    }
                    // A null holder or a null result returns the fallback modifier from the second
                    // capture.
                    modifier = (Modifier) capturedSecond;
                    return modifier;
                }
            case 21:
                {
                    LinkResult linkResult = (LinkResult) ((LinkHolder) capturedFirst).link;
                    LinkHandler linkHandler = (LinkHandler) capturedSecond;
                    // Only URL links are handled; any other link kind returns Unit with no action.
                    if (linkResult instanceof UrlLink) {
                        try {
                            String str = ((UrlLink) linkResult).url;
                            linkHandler.getClass();
                            try {
                                Context context = linkHandler.context;
                                Uri uri = Uri.parse(str);
                                // A VIEW intent opens the parsed URI in the handler's context.
                                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                            } catch (ActivityNotFoundException e10) {
                                // A missing activity is rethrown as IllegalArgumentException,
                                // which the outer catch then absorbs, so a failed open ends
                                // quietly with Unit.
                                String message = TextRef.join('.', "Can't open ", str);
                                throw new IllegalArgumentException(message, e10);
                            }
                        } catch (IllegalArgumentException unused3) {}
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Context context = (Context) capturedFirst;
                    Intrinsics.checkExpressionNotNull("applicationContext", context);
                    String name = ((DataStoreConfig) capturedSecond).name;
                    Intrinsics.checkParameterNotNull("name", name);
                    // The file name is the configured name plus ".preferences_pb"; for example
                    // "settings" becomes "settings.preferences_pb".
                    return TransformationUtils.dataStoreFile(context, name.concat(".preferences_pb"));
                }
            case 23:
                {
                    // Same owner-first factory lookup, falling back to RegisterApprovalFragment.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) capturedSecond).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (factoryOwner != null) {
                        defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((RegisterApprovalFragment) capturedFirst)
                            .getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 24:
                {
                    Class cls = (Class) capturedFirst;
                    Map map = (Map) capturedSecond;
                    StringBuilder sb4 = new StringBuilder();
                    // Builds "@" plus the class's canonical name, then the map entries rendered by
                    // EntryStringifier and joined with ", " inside parentheses.
                    sb4.append('@');
                    sb4.append(cls.getCanonicalName());
                    CollectionsUtil.joinTo((Iterable) map.entrySet(), sb4, ", ", "(", ")", EntryStringifier.INSTANCE, 48);
                    String string3 = sb4.toString();
                    Intrinsics.checkExpressionNotNull("StringBuilder().apply(builderAction).toString()", string3);
                    return string3;
                }
            case 25:
                {
                    // Same owner-first factory lookup, falling back to EmergencyContactFragment.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) capturedSecond).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (factoryOwner != null) {
                        defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((EmergencyContactFragment) capturedFirst)
                            .getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 26:
                {
                    // Same owner-first factory lookup, falling back to SolveVoFragment.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) capturedSecond).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (factoryOwner != null) {
                        defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((SolveVoFragment) capturedFirst).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 27:
                {
                    // Same owner-first factory lookup, falling back to SignUpSuccessFragment.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) capturedSecond).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (factoryOwner != null) {
                        defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((SignUpSuccessFragment) capturedFirst).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            case 28:
                {
                    // Same owner-first factory lookup, falling back to BookingFragment.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) capturedSecond).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (factoryOwner != null) {
                        defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((BookingFragment) capturedFirst).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            default:
                {
                    // Every unlisted index lands here, so an out-of-range caseIndex still expects
                    // a Lazy owner and a MyInfoMainFragment.
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) capturedSecond).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (factoryOwner != null) {
                        defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((MyInfoMainFragment) capturedFirst).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
        }
    }

    /**
     * Fixes the index at 21 and stores the link holder first and the handler second, the order
     * that the link branch reads them in.
     */
    public SwitchLambda(ModifierHolder modifierHolder, LinkHolder linkHolder, LinkHandler linkHandler) {
        super(0);
        this.caseIndex = 21;
        this.capturedFirst = linkHolder;
        this.capturedSecond = linkHandler;
    }

    /**
     * Fixes the index at 16; the parameters arrive holder first, but the container is stored as
     * capturedFirst and the holder as capturedSecond to match case 16.
     */
    public SwitchLambda(ResultHolder resultHolder, Container container) {
        super(0);
        this.caseIndex = 16;
        this.capturedSecond = resultHolder;
        this.capturedFirst = container;
    }
}
