/*
 * Holds the fully qualified annotation name ClassDescriptorFilters checks when rejecting classes.
 */
package descriptor;

import names.FqName;

public abstract class PlatformDependentClasses {
    public static final FqName PLATFORM_DEPENDENT = new FqName("kotlin.internal.PlatformDependent");
}
