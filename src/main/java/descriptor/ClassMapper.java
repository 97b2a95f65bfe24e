/*
 * Contract for finding class descriptors: by FqName and Name, all under an FqName, or one by
 * ClassId.
 */
package descriptor;

import java.util.Collection;

import names.ClassId;
import names.FqName;
import names.Name;

import declarations.ClassDescriptor;

public interface ClassMapper {
    boolean hasClass(FqName fqName, Name name);

    Collection getClasses(FqName fqName);

    ClassDescriptor findClass(ClassId classId);
}
