/*
 * Stateless objects that serve both as a class visibility filter and as a supertype member
 * provider, shared through four constants built with variants 0 to 3. Only filtering depends on
 * the variant: ALL_CLASSES accepts every class, while the other three reject a class when the
 * separate Annotated argument carries the PlatformDependentClasses annotation name. Each
 * member-provider query returns the shared empty list for any variant, so these objects contribute
 * no functions, constructors, names or supertypes.
 */
package descriptor;

import symbols.Annotated;

import java.util.Collection;

import collections.EmptyList;

import names.Name;

import declarations.ClassDescriptor;

import runtime.Intrinsics;

public final class ClassDescriptorFilters implements SupertypeMemberProvider, ClassVisibilityFilter {
    public static final ClassDescriptorFilters NO_ANNOTATION_FILTER = new ClassDescriptorFilters(0);
    public static final ClassDescriptorFilters ALL_CLASSES = new ClassDescriptorFilters(1);
    public static final ClassDescriptorFilters EMPTY_FILTER = new ClassDescriptorFilters(2);
    public static final ClassDescriptorFilters PLATFORM_FILTER = new ClassDescriptorFilters(3);

    // 1 accepts every class; all other values reject platform-dependent ones.
    public final int variant;

    public ClassDescriptorFilters(int variant) {
        this.variant = variant;
    }

    @Override // descriptor.ClassVisibilityFilter
    public final boolean accepts(ClassDescriptor classDescriptor, Annotated annotated) {
        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter("classDescriptor", classDescriptor);
                return true;
            default:
                Intrinsics.checkNotNullParameter("classDescriptor", classDescriptor);
                // The annotation test reads the annotated argument, not classDescriptor, so both
                // must be non-null; for example, NO_ANNOTATION_FILTER (variant 0) rejects a class
                // whose annotations include the marker.
                return !annotated.getAnnotations().hasAnnotation(PlatformDependentClasses.PLATFORM_DEPENDENT);
        }
    }

    @Override // descriptor.SupertypeMemberProvider
    public final Collection getFunctions(Name name, ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("classDescriptor", classDescriptor);
        // Both arguments are null-checked even though neither affects the empty result.
        return EmptyList.INSTANCE;
    }

    @Override // descriptor.SupertypeMemberProvider
    public final Collection getConstructors(ClassDescriptor classDescriptor) {
        return EmptyList.INSTANCE;
    }

    @Override // descriptor.SupertypeMemberProvider
    public final Collection getFunctionNames(ClassDescriptor classDescriptor) {
        return EmptyList.INSTANCE;
    }

    @Override // descriptor.SupertypeMemberProvider
    public final Collection getSupertypes(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter("classDescriptor", classDescriptor);
        return EmptyList.INSTANCE;
    }
}
