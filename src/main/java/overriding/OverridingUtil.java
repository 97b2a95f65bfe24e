/*
 * Decides whether two declaration descriptors denote the same declaration, choosing a rule by
 * their kinds. Classes compare by type constructor, value parameters by owner and index, type
 * parameters by fqName, and callables through a chain of cheap rejections followed by a two-way
 * override check. areEquivalent and areParametersEquivalent call each other, and areEquivalent
 * recurses into containing declarations, so members are equivalent only when their owners are.
 * getRootOverridden supplies the root comparison used when compareRoots is set. The shared
 * INSTANCE holds no state.
 */
package overriding;

import app.typeutil.KotlinType;

import typecheck.TypeEquivalence;

import checking.OverrideChecker;

import java.util.Collection;

import collections.CollectionsKt;

import declarations.CallableDescriptor;
import declarations.ClassDescriptor;
import declarations.DeclarationDescriptor;
import declarations.FunctionDescriptor;
import declarations.PropertyDescriptor;
import declarations.SourceElement;
import declarations.TypeParameterDescriptor;
import declarations.ValueParameterDescriptor;

import impl.LazyJavaClassifier;

import functions.Function2;

import runtime.Intrinsics;

public final class OverridingUtil implements TypeEquivalence {
    public static final OverridingUtil INSTANCE = new OverridingUtil();

    /**
     * Always throws IllegalArgumentException; index 1 names parameter b in the message and any
     * other index names a, so equals passes 0 for its first argument and 1 for its second.
     */
    public static void throwArgumentError(int index) {
        Object[] args = new Object[3];
        if (index != 1) {
            args[0] = "a";
        } else {
            args[0] = "b";
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        args[2] = "equals";
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    /**
     * Follows function descriptors of kind 2 down to their single overridden descriptor; if
     * singleOrNull yields null, the walk ends with null. The first descriptor that is not a kind-2
     * function supplies the source; for example, a kind-2 function overriding one function of
     * another kind returns that overridden function's source.
     */
    public static SourceElement getRootOverridden(CallableDescriptor callableDescriptor) {
        while ((callableDescriptor instanceof FunctionDescriptor) && ((FunctionDescriptor) callableDescriptor).getKind() == 2) {
            Collection overridden = ((FunctionDescriptor) callableDescriptor).getOverriddenDescriptors();
            Intrinsics.checkNotNullExpressionValue("overriddenDescriptors", overridden);
            callableDescriptor = (FunctionDescriptor) CollectionsKt.singleOrNull(overridden);
            if (callableDescriptor == null) {
                return null;
            }
        }
        return callableDescriptor.getSource();
    }

    /**
     * The throw null statements are never reached because throwArgumentError always throws; when
     * both types are non-null, they compare by their own equals.
     */
    @Override // typecheck.TypeEquivalence
    public boolean equals(KotlinType kotlinType, KotlinType kotlinType2) {
        if (kotlinType == null) {
            throwArgumentError(0);
            throw null;
        }
        if (kotlinType2 != null) {
            return kotlinType.equals(kotlinType2);
        }
        throwArgumentError(1);
        throw null;
    }

    /**
     * compareRoots only changes the same-container rule for callables; it is passed on unchanged
     * to the parameter, container and override comparisons.
     */
    public boolean areEquivalent(DeclarationDescriptor declarationDescriptor, DeclarationDescriptor declarationDescriptor2, boolean compareRoots) {
        if ((declarationDescriptor instanceof ClassDescriptor) && (declarationDescriptor2 instanceof ClassDescriptor)) {
            return Intrinsics.areEqual(((ClassDescriptor) declarationDescriptor).getTypeConstructor(), ((ClassDescriptor) declarationDescriptor2).getTypeConstructor());
        }
        if ((declarationDescriptor instanceof ValueParameterDescriptor) && (declarationDescriptor2 instanceof ValueParameterDescriptor)) {
            // FALSE_PREDICATE means parameters whose differing owners include a function are never
            // equivalent unless the descriptors themselves are equal.
            return areParametersEquivalent((ValueParameterDescriptor) declarationDescriptor, (ValueParameterDescriptor) declarationDescriptor2, compareRoots, FalseBiPredicate.FALSE_PREDICATE);
        }
        if (!(declarationDescriptor instanceof CallableDescriptor) || !(declarationDescriptor2 instanceof CallableDescriptor)) {
            // Type parameters compare by the fqName field read through LazyJavaClassifier; every
            // other non-callable pair falls back to plain equality.
            return ((declarationDescriptor instanceof TypeParameterDescriptor) && (declarationDescriptor2 instanceof TypeParameterDescriptor)) ? Intrinsics.areEqual(((LazyJavaClassifier) ((TypeParameterDescriptor) declarationDescriptor)).fqName, ((LazyJavaClassifier) ((TypeParameterDescriptor) declarationDescriptor2)).fqName) : Intrinsics.areEqual(declarationDescriptor, declarationDescriptor2);
        }
        CallableDescriptor callableDescriptor = (CallableDescriptor) declarationDescriptor;
        CallableDescriptor callableDescriptor2 = (CallableDescriptor) declarationDescriptor2;
        // Equal descriptors match at once; otherwise differing names, differing isExpect on two
        // properties, and the container and locality rules below each reject before the costlier
        // override check.
        if (callableDescriptor.equals(callableDescriptor2)) {
            return true;
        }
        if (!Intrinsics.areEqual(callableDescriptor.getName(), callableDescriptor2.getName())) {
            return false;
        }
        if ((callableDescriptor instanceof PropertyDescriptor) && (callableDescriptor2 instanceof PropertyDescriptor) && ((PropertyDescriptor) callableDescriptor).isExpect() != ((PropertyDescriptor) callableDescriptor2).isExpect()) {
            return false;
        }
        // Descriptors from the same container only match when roots are compared and the roots agree.
        if (Intrinsics.areEqual(callableDescriptor.getContainingDeclaration(), callableDescriptor2.getContainingDeclaration()) && (!compareRoots || !Intrinsics.areEqual(getRootOverridden(callableDescriptor), getRootOverridden(callableDescriptor2)))) {
            return false;
        }
        if (DescriptorUtils.isLocal(callableDescriptor) || DescriptorUtils.isLocal(callableDescriptor2)) {
            return false;
        }
        DeclarationDescriptor declarationDescriptor3 = callableDescriptor.getContainingDeclaration();
        DeclarationDescriptor declarationDescriptor4 = callableDescriptor2.getContainingDeclaration();
        // A function owner on either side rejects; otherwise the owners are compared recursively,
        // so two methods of classes with equal type constructors go on to the override check.
        if (((declarationDescriptor3 instanceof FunctionDescriptor) || (declarationDescriptor4 instanceof FunctionDescriptor)) ? false : areEquivalent(declarationDescriptor3, declarationDescriptor4, compareRoots)) {
            OverridingChecker overridingChecker = new OverridingChecker(new OverrideChecker(callableDescriptor, callableDescriptor2, compareRoots));
            // Both directions must report result 1, so an override that holds only one way does
            // not count as equivalence.
            return overridingChecker.isOverridableBy(callableDescriptor, callableDescriptor2, null, true).getResult() == 1 && overridingChecker.isOverridableBy(callableDescriptor2, callableDescriptor, null, true).getResult() == 1;
        }
        return false;
    }

    /**
     * function2 decides owner equivalence when either owner is a function, and areEquivalent
     * decides it otherwise. Unequal parameters with the same owner are never equivalent, and
     * equivalent owners still need equal getIndex values: index 0 against index 1 gives false.
     */
    public boolean areParametersEquivalent(ValueParameterDescriptor valueParameterDescriptor, ValueParameterDescriptor valueParameterDescriptor2, boolean compareRoots, Function2 function2) {
        Intrinsics.checkNotNullParameter("a", valueParameterDescriptor);
        Intrinsics.checkNotNullParameter("b", valueParameterDescriptor2);
        if (valueParameterDescriptor.equals(valueParameterDescriptor2)) {
            return true;
        }
        if (!Intrinsics.areEqual(valueParameterDescriptor.getContainingDeclaration(), valueParameterDescriptor2.getContainingDeclaration())) {
            DeclarationDescriptor declarationDescriptor = valueParameterDescriptor.getContainingDeclaration();
            DeclarationDescriptor declarationDescriptor2 = valueParameterDescriptor2.getContainingDeclaration();
            boolean ownersEquivalent = ((declarationDescriptor instanceof FunctionDescriptor) || (declarationDescriptor2 instanceof FunctionDescriptor)) ? ((Boolean) function2.invoke(declarationDescriptor, declarationDescriptor2)).booleanValue() : areEquivalent(declarationDescriptor, declarationDescriptor2, compareRoots);
            if (ownersEquivalent && valueParameterDescriptor.getIndex() == valueParameterDescriptor2.getIndex()) {
                return true;
            }
        }
        return false;
    }
}
