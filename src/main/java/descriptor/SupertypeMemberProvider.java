/*
 * Contract supplying a class descriptor's functions by name, constructors, function names and
 * supertypes; ClassDescriptorFilters answers each query with an empty list.
 */
package descriptor;

import java.util.Collection;

import names.Name;

import declarations.ClassDescriptor;

public interface SupertypeMemberProvider {
    Collection getFunctions(Name name, ClassDescriptor classDescriptor);

    Collection getConstructors(ClassDescriptor classDescriptor);

    Collection getFunctionNames(ClassDescriptor classDescriptor);

    Collection getSupertypes(ClassDescriptor classDescriptor);
}
