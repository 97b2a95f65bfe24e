/*
 * Single test deciding whether a class descriptor, judged with an Annotated, is accepted.
 */
package descriptor;

import symbols.Annotated;

import declarations.ClassDescriptor;

public interface ClassVisibilityFilter {
    boolean accepts(ClassDescriptor classDescriptor, Annotated annotated);
}
