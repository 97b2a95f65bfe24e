/*
 * Holds many small one-argument functions in a single class: `kind` picks which branch of `invoke`
 * runs, and `captured` is the one object that branch closes over. Each call casts the argument and
 * `captured` to the types that branch expects, does its work and returns `Unit`, a value or null.
 * Kinds 0 to 28 have their own cases, and any other value falls into the default branch, which
 * builds a package view. Kind 15 builds new adapters of the same kind to walk a node tree, and
 * kind 7 depends on a static flag shared by every adapter of that kind. Both fields are final, so
 * a given adapter's behaviour never changes after construction.
 */
package app.functions;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.CancellationSignal;
import android.view.View;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.d5_2;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.base.Unit;
import app.fn.Function1;
import app.internal.Intrinsics;
import app.internal.Lambda;

public final class LambdaAdapter extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Kinds 0 to 28 each have a case, and every other value,
     * negatives included, runs the default branch.
     */
    public final int kind;
    /**
     * The object that the selected branch closes over. Its expected type depends on kind and is
     * only cast inside invoke, so a mismatched kind and captured pair fails with
     * ClassCastException on the first call, not at construction.
     */
    public final Object captured;

    public LambdaAdapter(int kind, Object captured) {
        // Arity 1 matches the single parameter of Function1.invoke.
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                // Lines are gathered only for a placed owner; an unplaced owner leaves the tracker
                // untouched and still yields Unit.
                Address owner = (Address) p0;
                LineTracker tracker = (LineTracker) this.captured;
                if (owner.isPlaced()) {
                    // Dirty line data is laid out first, so the positions read in the loop below
                    // are current.
                    if (owner.getLines().dirty) {
                        owner.layoutChildren();
                    }
                    // Each recorded line is added with its integer position, measured in the
                    // owner's own coordinator.
                    for (Map.Entry entry : (Set<Map.Entry>) owner.getLines().positions.entrySet()) {
                        LineTracker.addLine(tracker, (app.layout.LayoutLine) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.getCoordinator());
                    }
                    // The walk starts one level up, and checkNotNull throws if the parent chain
                    // ends before it reaches the tracker owner's coordinator.
                    Coordinator coordinator = owner.getCoordinator().parent;
                    Intrinsics.checkNotNull(coordinator);
                    // Walk up from the inner coordinator to the owner's own coordinator.
                    while (!coordinator.equals(((Address) tracker.owner).getCoordinator())) {
                        // For each intermediate coordinator, every line it knows is re-added at
                        // that coordinator's own position. For example, with the chain inner → A →
                        // B → tracker owner, lines are added for A and then B, and the loop stops
                        // without adding for the tracker owner's coordinator.
                        for (app.layout.LayoutLine line : (Set<app.layout.LayoutLine>) tracker.linesOf(coordinator).keySet()) {
                            LineTracker.addLine(tracker, line, tracker.positionOf(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.parent;
                        Intrinsics.checkNotNull(coordinator);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                app.handlers.EventHandler handler = (app.handlers.EventHandler) this.captured;
                app.metrics.MetricEvent it = (app.metrics.MetricEvent) p0;
                // The handler's outcome is not inspected; TRUE is returned whenever handle
                // completes without throwing.
                handler.handle(it);
                return Boolean.TRUE;
            }
            case 2: {
                app.typecheck.KotlinTypeRefiner kotlinTypeRefiner = (app.typecheck.KotlinTypeRefiner) p0;
                Intrinsics.checkNotNullParameter("kotlinTypeRefiner", kotlinTypeRefiner);
                // The refiner argument is only null-checked. The captured descriptor goes to
                // Checker.check when it is non-null, and this branch always returns null.
                app.descriptors.ModuleDescriptor moduleDescriptor = (app.descriptors.ModuleDescriptor) this.captured;
                if (moduleDescriptor == null) {
                    moduleDescriptor = null;
                }
                if (moduleDescriptor != null) {
                    app.checks.Checker.check(moduleDescriptor);
                }
                return null;
            }
            case 3: {
                Map.Entry entry = (Map.Entry) p0;
                Intrinsics.checkNotNullParameter("it", entry);
                // Only the entry's value is used: the result is a new sequence made of the
                // captured items followed by the tags of that view.
                Iterable items = (Iterable) (Collection) this.captured;
                View view = (View) entry.getValue();
                WeakHashMap registry = app.views.ViewRegistry.views;
                return app.util.ListUtils.plus(items, app.views.ViewTags.tagsOf(view));
            }
            case 4: {
                app.render.ResourceRef ref = (app.render.ResourceRef) p0;
                // Looks up the reference's key in the captured cache and returns whatever the
                // cache holds for it, unchanged.
                return ((app.cache.ResourceCache) this.captured).get(ref.key);
            }
            case 5:
                // Loading is delegated entirely to ResourceLoader, using the captured Resources.
                return app.ui.ResourceLoader.load((app.render.ResourceRef) p0, (Resources) this.captured);
            case 6: {
                app.runtime.DisposableScope scope = (app.runtime.DisposableScope) p0;
                app.ui.HostView host = (app.ui.HostView) this.captured;
                // Each call yields a fresh HostDisposable built with tag 0 and the captured host;
                // the scope argument only has to cast.
                return new app.ui.HostDisposable(0, host);
            }
            case 7: {
                Unit unit = Unit.INSTANCE;
                // The flag is static, so the compareAndSet lets only the first call across all
                // adapters of this kind send Unit on the captured signal; later calls return Unit
                // without sending.
                if (app.ui.ShutdownFlag.triggered.compareAndSet(false, true)) {
                    ((app.channels.Signal) this.captured).send(unit);
                }
                return unit;
            }
            case 8: {
                app.draw.DrawTarget target = (app.draw.DrawTarget) p0;
                app.ui.DrawCallbackHolder holder = (app.ui.DrawCallbackHolder) this.captured;
                // The canvas and the layer both come from the target's state. When no onDraw
                // callback is set, nothing is drawn.
                app.canvas.CanvasSurface canvas = target.getState().getCanvas();
                app.fn.Function2 onDraw = holder.onDraw;
                if (onDraw != null) {
                    onDraw.invoke(canvas, (app.layers.Layer) target.getState().layer);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                app.types.TypeWrapper supertypes = (app.types.TypeWrapper) p0;
                Intrinsics.checkNotNullParameter("supertypes", supertypes);
                app.types.TypeSupertypeLoader typeSupertypeLoader = (app.types.TypeSupertypeLoader) this.captured;
                typeSupertypeLoader.getLoopChecker();
                Collection superTypes = supertypes.initial;
                Intrinsics.checkNotNullParameter("superTypes", superTypes);
                // An empty supertype set is replaced by a one-element list holding the default
                // supertype, or by the empty list when there is no default.
                if (superTypes.isEmpty()) {
                    app.types.BaseType defaultSupertype = typeSupertypeLoader.getDefaultSupertype();
                    Collection collection = defaultSupertype != null ? app.collect.SingletonLists.listOf(defaultSupertype) : null;
                    superTypes = collection == null ? app.util.EmptyList.INSTANCE : collection;
                }
                // A value that is already a List is passed on as-is; any other collection is
                // copied into a list first.
                List list = superTypes instanceof List ? (List) superTypes : null;
                if (list == null) {
                    list = app.util.ListUtils.toList((Iterable) superTypes);
                }
                // The processed list is stored in result, while initial keeps the unprocessed
                // collection.
                List processed = typeSupertypeLoader.processSupertypes(list);
                Intrinsics.checkNotNullParameter("<set-?>", processed);
                supertypes.result = processed;
                return Unit.INSTANCE;
            }
            case 10: {
                app.typecheck.KotlinTypeRefiner kotlinTypeRefiner2 = (app.typecheck.KotlinTypeRefiner) p0;
                Intrinsics.checkNotNullParameter("kotlinTypeRefiner", kotlinTypeRefiner2);
                app.types.IntersectionType intersectionType = (app.types.IntersectionType) this.captured;
                // Each member type is refined with the given refiner, and the size hint of 10
                // applies only when types is not a Collection.
                Iterable types = intersectionType.types;
                int size = app.util.SizeUtils.collectionSizeOrDefault(types, 10);
                ArrayList refinedTypes = new ArrayList<>(size);
                // The flag turns true on the first member, so a new intersection is built whenever
                // types is non-empty; with no members, the original intersection is used.
                boolean notInPlace = false;
                for (app.types.BaseType type : (Iterable<app.types.BaseType>) types) {
                    refinedTypes.add(type.refine(kotlinTypeRefiner2));
                    notInPlace = true;
                }
                app.types.IntersectionType intersectionType2 = null;
                if (notInPlace) {
                    app.types.BaseType alternative = intersectionType.alternative;
                    app.types.BaseType refinedAlternative = alternative != null ? alternative.refine(kotlinTypeRefiner2) : null;
                    refinedTypes.isEmpty();
                    // The set drops duplicate refined types and keeps first-seen order; for
                    // example, refined [A, B, A] becomes {A, B}.
                    LinkedHashSet typeSet = new LinkedHashSet<>(refinedTypes);
                    typeSet.hashCode();
                    intersectionType2 = new app.types.IntersectionType(typeSet);
                    // The alternative is refined with the same refiner and carried over to the new
                    // intersection.
                    intersectionType2.alternative = refinedAlternative;
                }
                // Whichever intersection was chosen produces the resulting type.
                return (intersectionType2 == null ? intersectionType : intersectionType2).createType();
            }
            case 11: {
                app.types.BaseType type = (app.types.BaseType) p0;
                Intrinsics.checkNotNullExpressionValue("it", type);
                // Applies the captured function to the type and returns the string form of its
                // result.
                return ((Function1) this.captured).invoke(type).toString();
            }
            case 12: {
                app.types.TypeParameterProjection typeParameterProjection = (app.types.TypeParameterProjection) p0;
                KotlinClassRef helper = (KotlinClassRef) this.captured;
                app.descriptors.TypeParameter typeParameter = typeParameterProjection.parameter;
                app.javatypes.TypeAttributes attributes = typeParameterProjection.attributes;
                Set visited = attributes.visited;
                app.types.BaseType result;
                // A type parameter whose original is already in visited has been reached again
                // through its own bounds, so the default type is returned to end the cycle.
                if (visited != null && visited.contains(typeParameter.getOriginal())) {
                    result = helper.defaultType(attributes);
                } else {
                    app.types.DefaultType defaultType = typeParameter.getDefaultType();
                    Intrinsics.checkNotNullExpressionValue("typeParameter.defaultType", defaultType);
                    LinkedHashSet parameters = new LinkedHashSet<>();
                    // Fills parameters from the parameter's default type, taking visited into
                    // account.
                    d5_2.r(defaultType, defaultType, parameters, visited);
                    int capacity = app.util.MapUtils.mapCapacity(app.util.SizeUtils.collectionSizeOrDefault(parameters, 10));
                    // The map starts with at least 16 slots; for example, a computed capacity of 4
                    // is raised to 16.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map arguments = new LinkedHashMap<>(initialCapacity);
                    for (app.descriptors.TypeParameter parameter : (LinkedHashSet<app.descriptors.TypeParameter>) parameters) {
                        app.types.TypeProjection argument;
                        // Parameters already visited become star projections, which stops
                        // recursion through them.
                        if (visited != null && visited.contains(parameter)) {
                            argument = app.types.StarProjections.starProjection(parameter, attributes);
                        } else {
                            Set visited2 = attributes.visited;
                            // Every other parameter is computed with visited extended by the
                            // current typeParameter, so any nested reference back to it hits the
                            // check above.
                            argument = app.erasure.ProjectionComputer.compute(parameter, attributes, helper,
                                    helper.substitute(parameter,
                                    app.javatypes.TypeAttributes.copy(attributes, 0, false, visited2 != null ? app.sets.SetUtils.plus(visited2, typeParameter) : app.sets.SetUtils.setOf(typeParameter), null, 47)));
                        }
                        // Arguments are keyed by each parameter's type constructor, and the
                        // LinkedHashMap keeps them in the order d5_2.r added them.
                        arguments.put(parameter.getTypeConstructor(), argument);
                    }
                    app.types.SubstitutionMap substitutionMap = new app.types.SubstitutionMap(1, arguments);
                    app.types.TypeSubstitutionWrapper substitutor = new app.types.TypeSubstitutionWrapper(substitutionMap);
                    List upperBounds = typeParameter.getUpperBounds();
                    Intrinsics.checkNotNullExpressionValue("typeParameter.upperBounds", upperBounds);
                    // The upper bounds are computed through a substitutor built from these
                    // arguments.
                    app.builders.BoundSet bounds = helper.computeBounds(substitutor, upperBounds, attributes);
                    if (!bounds.backing.isEmpty()) {
                        // At most one computed bound is allowed: two or more throw
                        // IllegalArgumentException, and none falls back to the default type.
                        if (bounds.backing.length != 1) {
                            throw new IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds");
                        }
                        result = (app.types.BaseType) app.util.ListUtils.single(bounds);
                    } else {
                        result = helper.defaultType(attributes);
                    }
                }
                return result;
            }
            case 13: {
                app.enhancement.TypeAndQualifiers it7 = (app.enhancement.TypeAndQualifiers) p0;
                Intrinsics.checkNotNullParameter("it", it7);
                app.qualifiers.Qualifiers qualifiers = it7.qualifiers;
                app.model.TypeMarker type = it7.type;
                app.enhancement.SignatureEnhancer enhancer = (app.enhancement.SignatureEnhancer) this.captured;
                // When raw types are skipped, a raw flexible type produces null instead of a list
                // of argument entries.
                if (enhancer.skipRawTypes) {
                    app.types.FlexibleType flexibleType;
                    app.javatypes.RawType rawType;
                    if (type != null && (flexibleType = app.typecheck.TypeSystem.asFlexibleType(type)) != null && flexibleType instanceof app.javatypes.RawType) {
                        rawType = (app.javatypes.RawType) flexibleType;
                    } else {
                        rawType = null;
                    }
                    if (rawType != null) {
                        return null;
                    }
                }
                Object result = null;
                if (type != null) {
                    // The simple type comes from asSimpleType directly; failing that, from the
                    // lower bound of the flexible form; failing both, asSimpleType is asserted
                    // non-null.
                    app.types.DefaultType simpleType = app.typecheck.TypeSystem.asSimpleType(type);
                    if (simpleType == null) {
                        app.types.FlexibleType flexibleType = app.typecheck.TypeSystem.asFlexibleType(type);
                        if (flexibleType != null) {
                            simpleType = app.typecheck.TypeSystem.lowerBound(flexibleType);
                            if (simpleType == null) {
                                simpleType = app.typecheck.TypeSystem.asSimpleType(type);
                                Intrinsics.checkNotNull(simpleType);
                            }
                        } else {
                            simpleType = app.typecheck.TypeSystem.asSimpleType(type);
                            Intrinsics.checkNotNull(simpleType);
                        }
                    }
                    app.types.TypeConstructor typeConstructor = app.typecheck.TypeSystem.typeConstructor(simpleType);
                    // A missing type constructor leaves the result null.
                    if (typeConstructor != null) {
                        Iterable parameters = typeConstructor.getParameters();
                        Intrinsics.checkNotNullExpressionValue("this.parameters", parameters);
                        // Arguments can be read only from a BaseType; any other marker throws an
                        // IllegalArgumentException that names its class.
                        if (!(type instanceof app.types.BaseType)) {
                            StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(type).append(", ");
                            Class typeClass = type.getClass();
                            String message = app.text.ClassNames.appendClassName(app.internal.ReflectionSupport.FACTORY, typeClass, builder).toString();
                            throw new IllegalArgumentException(message);
                        }
                        Iterable typeArguments = ((app.types.BaseType) type).getArguments();
                        Iterator parameterIterator = parameters.iterator();
                        Iterator argumentIterator = typeArguments.iterator();
                        // Parameters and arguments are paired in order up to the shorter of the
                        // two; for example, 2 parameters and 3 arguments give 2 entries.
                        int size2 = Math.min(app.util.SizeUtils.collectionSizeOrDefault(parameters, 10), app.util.SizeUtils.collectionSizeOrDefault(typeArguments, 10));
                        ArrayList destination = new ArrayList<>(size2);
                        while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                            Object next = parameterIterator.next();
                            app.types.TypeProjection argument = (app.types.TypeProjection) argumentIterator.next();
                            app.descriptors.TypeParameter parameter = (app.descriptors.TypeParameter) next;
                            app.enhancement.TypeAndQualifiers item;
                            // A star projection has no type, so its entry carries a null type and
                            // the outer qualifiers unchanged.
                            if (app.typecheck.TypeSystem.isStarProjection(argument)) {
                                item = new app.enhancement.TypeAndQualifiers(null, qualifiers, parameter);
                            } else {
                                app.types.BaseType argumentType = app.typecheck.TypeSystem.getType(argument);
                                // For any other argument, the outer qualifiers are combined with
                                // the annotations of that argument's type.
                                app.qualifiers.Qualifiers resolved = ((app.resolve.ResolverComponents) ((androidx.lifecycle.c2) enhancer.context).a_4).qualifierResolver
                                        .resolve(qualifiers, argumentType.getAnnotations());
                                item = new app.enhancement.TypeAndQualifiers(argumentType, resolved, parameter);
                            }
                            destination.add(item);
                        }
                        result = destination;
                    }
                }
                return result;
            }
            case 14: {
                app.descriptors.CallableDescriptor descriptor = (app.descriptors.FunctionDescriptor) p0;
                Intrinsics.checkNotNullParameter("it", descriptor);
                app.descriptorimpl.IndexedParameter p = (app.descriptorimpl.IndexedParameter) this.captured;
                // Returns the type of the value parameter at the captured index, and get throws
                // when the function has fewer parameters than that.
                app.types.BaseType type = ((app.descriptorimpl.TypedParameter) (app.descriptorimpl.IndexedParameter) descriptor.getValueParameters().get(p.index)).getType();
                Intrinsics.checkNotNullExpressionValue("it.valueParameters[p.index].type", type);
                return type;
            }
            case 15: {
                app.nodes.TraversalNode node = (app.nodes.TraversalNode) p0;
                TraversalAction action;
                // A detached node tells the traversal to skip its subtree and go on with siblings.
                if (!node.state.attached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    app.nodes.TraversalNode firstChild = node.firstChild;
                    if (firstChild != null) {
                        app.observe.NodeObserver observer = (app.observe.NodeObserver) this.captured;
                        // The first child is visited by a new adapter of the same kind and
                        // observer, so the recursion depth follows the nesting of first children.
                        LambdaAdapter visitor = new LambdaAdapter(15, observer);
                        // The child's own children are traversed only when visiting the child
                        // itself reports ContinueTraversal.
                        if (visitor.invoke(firstChild) == TraversalAction.ContinueTraversal) {
                            NodeTraversal.traverseChildren(firstChild, visitor);
                        }
                    }
                    // Both references are cleared after the visit, so a later traversal finds no
                    // first child here to descend into.
                    node.firstChild = null;
                    node.pending = null;
                    action = TraversalAction.ContinueTraversal;
                }
                return action;
            }
            case 16: {
                Throwable th = (Throwable) p0;
                app.store.StoreRunner runner = (app.store.StoreRunner) this.captured;
                if (th != null) {
                    // A non-null throwable is offered to the updates as a FailureState, while
                    // null, which ends normally, offers nothing.
                    runner.updates.offer(new app.store.FailureState(th));
                }
                // The raw value is compared with UninitializedValue before getValue is called, so
                // close runs only when a connection value is already set.
                if (runner.connection.value != app.base.UninitializedValue.INSTANCE) {
                    ((app.store.StoreConnection) runner.connection.getValue()).close();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                File file = (File) p0;
                Intrinsics.checkNotNullParameter("it", file);
                app.context.ExecutionContext context = ((app.files.FileScope) this.captured).context;
                // Each file gets a new FileStore bound to the scope's execution context.
                return new app.store.FileStore(context, file);
            }
            case 18: {
                model.java.ClassFileRef kotlinClass = (model.java.ClassFileRef) p0;
                Intrinsics.checkNotNullParameter("kotlinClass", kotlinClass);
                androidx.lifecycle.c_2 loader = (androidx.lifecycle.c_2) this.captured;
                HashMap memberAnnotations = new HashMap<>();
                HashMap propertyConstants = new HashMap<>();
                HashMap annotationParametersDefaults = new HashMap<>();
                // The visitor writes into the first two maps, and the third is passed to the
                // result as it stands.
                KotlinClassRef memberVisitor = new KotlinClassRef(loader, memberAnnotations, propertyConstants);
                Class klass = kotlinClass.klass;
                Intrinsics.checkNotNullParameter("klass", klass);
                Method[] declaredMethods = klass.getDeclaredMethods();
                Intrinsics.checkNotNullExpressionValue("klass.declaredMethods", declaredMethods);
                for (Method method : declaredMethods) {
                    app.names.MemberName name = app.names.MemberName.of(method.getName());
                    // The signature is "(" plus each parameter type's descriptor, then ")" and the
                    // return type's descriptor; for example, parameter descriptors P1, P2 and
                    // return R give "(P1P2)R".
                    StringBuilder sb = new StringBuilder();
                    sb.append("(");
                    Class[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue("method.parameterTypes", parameterTypes);
                    for (Class parameterType : parameterTypes) {
                        Intrinsics.checkNotNullExpressionValue("parameterType", parameterType);
                        sb.append(app.classes.ClassDescriptors.descriptorOf(parameterType));
                    }
                    sb.append(")");
                    Class returnType = method.getReturnType();
                    Intrinsics.checkNotNullExpressionValue("method.returnType", returnType);
                    sb.append(app.classes.ClassDescriptors.descriptorOf(returnType));
                    String sb2 = sb.toString();
                    Intrinsics.checkNotNullExpressionValue("sb.toString()", sb2);
                    // For each method, the visitor is opened with the name and signature, then
                    // given the method's annotations and its parameter annotations, and finally
                    // closed with d.
                    com.google.firebase.messaging.s_2 visitMethod = memberVisitor.visitMethod(name, sb2);
                    Annotation[] declaredAnnotations = method.getDeclaredAnnotations();
                    Intrinsics.checkNotNullExpressionValue("method.declaredAnnotations", declaredAnnotations);
                    for (Annotation annotation : declaredAnnotations) {
                        Intrinsics.checkNotNullExpressionValue("annotation", annotation);
                        app.util.DataStoreFactory.processAnnotation(visitMethod, annotation);
                    }
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    Intrinsics.checkNotNullExpressionValue("method.parameterAnnotations", parameterAnnotations);
                    for (int parameterIndex = 0; parameterIndex < parameterAnnotations.length; parameterIndex++) {
                        Annotation[] annotations = parameterAnnotations[parameterIndex];
                        Intrinsics.checkNotNullExpressionValue("annotations", annotations);
                        for (Annotation annotation2 : annotations) {
                            // The annotation's class is obtained through the a4_2 helpers and then
                            // turned into a class id for the visitor.
                            Class annotationClass = a4_2.s(a4_2.p(annotation2));
                            app.visitors.AnnotationVisitor annotationVisitor = visitMethod.V(parameterIndex, app.classes.ClassDescriptors.classIdOf(annotationClass), new model.java.AnnotationHolder(annotation2));
                            // A null visitor means this annotation's arguments are not reported.
                            if (annotationVisitor != null) {
                                app.util.DataStoreFactory.processAnnotationArguments(annotationVisitor, annotation2, annotationClass);
                            }
                        }
                    }
                    // d is called exactly once per method, after all of its annotations are
                    // reported.
                    visitMethod.d();
                }
                Constructor[] declaredConstructors = klass.getDeclaredConstructors();
                Intrinsics.checkNotNullExpressionValue("klass.declaredConstructors", declaredConstructors);
                for (Constructor constructor : declaredConstructors) {
                    // Every constructor is reported under the same special name and is told apart
                    // only by its signature.
                    app.names.MemberName name2 = app.names.SpecialMemberNames.CONSTRUCTOR;
                    Intrinsics.checkNotNullExpressionValue("constructor", constructor);
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("(");
                    Class[] parameterTypes2 = constructor.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue("constructor.parameterTypes", parameterTypes2);
                    for (Class parameterType2 : parameterTypes2) {
                        Intrinsics.checkNotNullExpressionValue("parameterType", parameterType2);
                        sb3.append(app.classes.ClassDescriptors.descriptorOf(parameterType2));
                    }
                    // The signature ends in ")V" because constructors are recorded with a void
                    // return.
                    sb3.append(")V");
                    String sb4 = sb3.toString();
                    Intrinsics.checkNotNullExpressionValue("sb.toString()", sb4);
                    com.google.firebase.messaging.s_2 visitMethod2 = memberVisitor.visitMethod(name2, sb4);
                    Annotation[] declaredAnnotations2 = constructor.getDeclaredAnnotations();
                    Intrinsics.checkNotNullExpressionValue("constructor.declaredAnnotations", declaredAnnotations2);
                    for (Annotation annotation3 : declaredAnnotations2) {
                        Intrinsics.checkNotNullExpressionValue("annotation", annotation3);
                        app.util.DataStoreFactory.processAnnotation(visitMethod2, annotation3);
                    }
                    Annotation[][] parameterAnnotations2 = constructor.getParameterAnnotations();
                    Intrinsics.checkNotNullExpressionValue("parameterAnnotations", parameterAnnotations2);
                    if (parameterAnnotations2.length != 0) {
                        // Annotation arrays may cover only the trailing parameters (e.g. for synthetic leading ones).
                        int firstParameterIndex = constructor.getParameterTypes().length - parameterAnnotations2.length;
                        // The index is shifted by firstParameterIndex; for example, 3 parameter
                        // types and 2 annotation arrays give an offset of 1, so array 0 is
                        // reported for parameter 1.
                        for (int parameterIndex = 0; parameterIndex < parameterAnnotations2.length; parameterIndex++) {
                            Annotation[] annotations = parameterAnnotations2[parameterIndex];
                            Intrinsics.checkNotNullExpressionValue("annotations", annotations);
                            for (Annotation annotation4 : annotations) {
                                Class annotationClass = a4_2.s(a4_2.p(annotation4));
                                app.visitors.AnnotationVisitor annotationVisitor = visitMethod2.V(parameterIndex + firstParameterIndex, app.classes.ClassDescriptors.classIdOf(annotationClass), new model.java.AnnotationHolder(annotation4));
                                if (annotationVisitor != null) {
                                    app.util.DataStoreFactory.processAnnotationArguments(annotationVisitor, annotation4, annotationClass);
                                }
                            }
                        }
                    }
                    // As with methods, d closes each constructor after its annotations are
                    // reported.
                    visitMethod2.d();
                }
                Field[] declaredFields = klass.getDeclaredFields();
                Intrinsics.checkNotNullExpressionValue("klass.declaredFields", declaredFields);
                for (Field field : declaredFields) {
                    app.names.MemberName name3 = app.names.MemberName.of(field.getName());
                    Class type = field.getType();
                    Intrinsics.checkNotNullExpressionValue("field.type", type);
                    String desc = app.classes.ClassDescriptors.descriptorOf(type);
                    Intrinsics.checkNotNullParameter("desc", desc);
                    String asString = name3.asString();
                    Intrinsics.checkNotNullExpressionValue("name.asString()", asString);
                    // Field signatures take the form name#descriptor, for example "count#"
                    // followed by the field type's descriptor.
                    String signature = asString + "#" + desc;
                    app.binary.MemberSignature memberSignature = new app.binary.MemberSignature(signature);
                    ArrayList res = new ArrayList<>();
                    Annotation[] declaredAnnotations3 = field.getDeclaredAnnotations();
                    Intrinsics.checkNotNullExpressionValue("field.declaredAnnotations", declaredAnnotations3);
                    for (Annotation annotation5 : declaredAnnotations3) {
                        Intrinsics.checkNotNullExpressionValue("annotation", annotation5);
                        Class annotationClass = a4_2.s(a4_2.p(annotation5));
                        app.names.ClassKey classId = app.classes.ClassDescriptors.classIdOf(annotationClass);
                        model.java.AnnotationHolder annotationHolder = new model.java.AnnotationHolder(annotation5);
                        // Field annotations go through the loader's K with the shared res list,
                        // which collects them for this field.
                        app.visitors.AnnotationVisitor annotationVisitor = ((androidx.lifecycle.c_2) memberVisitor.owner).K(classId, annotationHolder, res);
                        if (annotationVisitor != null) {
                            app.util.DataStoreFactory.processAnnotationArguments(annotationVisitor, annotation5, annotationClass);
                        }
                    }
                    // Only fields with at least one collected annotation get an entry in the
                    // visitor's data, keyed by their signature.
                    if (!res.isEmpty()) {
                        ((HashMap) memberVisitor.data).put(memberSignature, res);
                    }
                }
                return new app.binary.MemberAnnotations(memberAnnotations, propertyConstants, annotationParametersDefaults);
            }
            case 19:
                // A null throwable means normal completion; only a failure cancels the captured
                // signal.
                if (((Throwable) p0) != null) {
                    ((CancellationSignal) this.captured).cancel();
                }
                return Unit.INSTANCE;
            case 20:
                // Renders the scope using the captured spec's style.
                app.render.Renderer.render((app.render.RenderScope) p0, ((app.render.RenderSpec) this.captured).style);
                return Unit.INSTANCE;
            case 21: {
                app.canvas.LayerScope graphicsLayer = (app.canvas.LayerScope) p0;
                app.canvas.LayerProperties properties = (app.canvas.LayerProperties) this.captured;
                // Properties are copied onto the layer: some through setters, and the rest written
                // directly below.
                graphicsLayer.setScaleX(properties.scaleX);
                graphicsLayer.setScaleY(properties.scaleY);
                graphicsLayer.setAlpha(properties.alpha);
                float elevation = properties.elevation;
                // Each direct write sets its own bit in changes only when the value differs, so
                // unchanged properties leave changes as it was.
                if (graphicsLayer.elevation != elevation) {
                    graphicsLayer.changes |= 0x20;
                    graphicsLayer.elevation = elevation;
                }
                float cameraDistance = properties.cameraDistance;
                if (graphicsLayer.cameraDistance != cameraDistance) {
                    graphicsLayer.changes |= 0x800;
                    graphicsLayer.cameraDistance = cameraDistance;
                }
                graphicsLayer.setRotationX(properties.rotationX);
                graphicsLayer.setRotationY(properties.rotationY);
                graphicsLayer.setRotationZ(properties.rotationZ);
                long ambientColor = properties.ambientColor;
                // Colours are packed into longs and compared with colorEquals rather than !=.
                if (!app.canvas.Colors.colorEquals(graphicsLayer.ambientColor, ambientColor)) {
                    graphicsLayer.changes |= 0x40;
                    graphicsLayer.ambientColor = ambientColor;
                }
                long spotColor = properties.spotColor;
                if (!app.canvas.Colors.colorEquals(graphicsLayer.spotColor, spotColor)) {
                    graphicsLayer.changes |= 0x80;
                    graphicsLayer.spotColor = spotColor;
                }
                int compositingMode = properties.compositingMode;
                if (graphicsLayer.compositingMode != compositingMode) {
                    graphicsLayer.changes |= 0x80000;
                    graphicsLayer.compositingMode = compositingMode;
                }
                return Unit.INSTANCE;
            }
            case 22:
                Intrinsics.checkNotNullParameter("it", (String) p0);
                // The string is only null-checked; the result is the captured counter's current
                // value, and the counter goes up by one, so successive calls give n, n+1, n+2 and
                // so on.
                return ((AtomicInteger) ((KotlinClassRef) this.captured).data).getAndIncrement();
            case 23: {
                app.draw.DrawTarget target = (app.draw.DrawTarget) p0;
                app.layers.Layer layer = (app.layers.Layer) this.captured;
                app.canvas.OutlinePath outline = layer.outline;
                // Clipping applies only when clipToOutline and usePath are both set and an outline
                // exists; otherwise the layer draws unclipped.
                if (layer.clipToOutline && layer.usePath && outline != null) {
                    DrawingState state = target.getState();
                    long size = state.getSize();
                    // The canvas is saved before clipping and restored in finally, so the clip
                    // stays within this layer even if drawInto throws; the saved size is put back
                    // the same way.
                    state.getCanvas().save();
                    try {
                        ((DrawingState) ((app.drawing.TransformHolder) state.transform).state).getCanvas().clipPath(outline);
                        layer.drawInto(target);
                    } finally {
                        state.getCanvas().restore();
                        state.setSize(size);
                    }
                } else {
                    layer.drawInto(target);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Intrinsics.checkNotNullParameter("it", (Context) p0);
                Context context = (Context) this.captured;
                Intrinsics.checkNotNullParameter("context", context);
                // The argument context is only null-checked; the MeasurementManager comes from the
                // captured context.
                MeasurementManager manager = MeasurementManager.get(context);
                Intrinsics.checkNotNullExpressionValue("get(context)", manager);
                return new app.measurement.MeasurementClient(manager);
            }
            case 25: {
                app.descriptors.ModuleHolder module = (app.descriptors.ModuleHolder) p0;
                Intrinsics.checkNotNullParameter("module", module);
                // Looks up, in the module's package provider, the package named by the captured
                // built-ins package.
                return module.getPackageProvider().getPackage(((app.builtins.BuiltInsPackage) this.captured).getFqName());
            }
            case 26: {
                app.windows.WindowEvent event = (app.windows.WindowEvent) p0;
                app.windows.WindowController controller = (app.windows.WindowController) this.captured;
                // The controller handles the event first, and the optional listener then receives
                // the same event.
                controller.dispatch(event);
                Function1 listener = controller.listener;
                if (listener != null) {
                    listener.invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                app.collections.CollectingSet set = (app.collections.CollectingSet) this.captured;
                Intrinsics.checkNotNullExpressionValue("it", p0);
                // The item is checked for null and then added to the captured set.
                set.add(p0);
                return Unit.INSTANCE;
            }
            case 28: {
                app.types.BaseType type = (app.types.UnwrappedType) p0;
                Intrinsics.checkNotNullExpressionValue("type", type);
                boolean matches;
                // True only for a non-error type whose classifier is a type parameter declared
                // somewhere other than the captured owner; every other type gives false.
                if (!app.types.TypeUtils.isError(type)) {
                    app.substitution.TypeOwner owner = (app.substitution.TypeOwner) this.captured;
                    app.descriptors.ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
                    if (classifier instanceof app.descriptors.TypeParameter && !Intrinsics.areEqual(((app.descriptors.TypeParameter) classifier).getContainingDeclaration(), owner)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
                return matches;
            }
            default: {
                // Any kind outside 0 to 28 lands here and builds a new package view for the
                // qualified name on each call.
                app.names.QualifiedName fqName = (app.names.QualifiedName) p0;
                Intrinsics.checkNotNullParameter("fqName", fqName);
                app.descriptorimpl.ModuleImpl module = (app.descriptorimpl.ModuleImpl) this.captured;
                app.descriptorimpl.PackageFactory packageFactory = module.packageFactory;
                app.storage.StorageManager storageManager = module.storageManager;
                ((app.descriptorimpl.DefaultPackageFactory) packageFactory).getClass();
                Intrinsics.checkNotNullParameter("storageManager", storageManager);
                return new app.descriptorimpl.PackageViewImpl(module, fqName, storageManager);
            }
        }
    }

    /**
     * Builds a kind-2 adapter that captures the descriptor, which invoke then passes to
     * Checker.check.
     */
    public LambdaAdapter(app.descriptors.ModuleDescriptor descriptor, app.javatypes.ErasureSupport erasure, app.types.DefaultType type, app.javatypes.TypeAttributes attributes) {
        super(1);
        this.kind = 2;
        this.captured = descriptor;
    }
}
