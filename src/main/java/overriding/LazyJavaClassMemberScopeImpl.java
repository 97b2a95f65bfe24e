/*
 * Member scope that forwards all six constructor arguments unchanged to LazyJavaMemberScope and
 * adds no behaviour of its own.
 */
package overriding;

import declarations.ClassDescriptor;
import declarations.ResolverContext;
import declarations.SourceElement;

import javamodel.JavaClass;

import impl.LazyJavaMemberScope;

public final class LazyJavaClassMemberScopeImpl extends LazyJavaMemberScope {
    public LazyJavaClassMemberScopeImpl(ClassDescriptor classDescriptor, ResolverContext resolverContext, JavaClass javaClass, boolean isPrimary, int kind, SourceElement sourceElement) {
        super(classDescriptor, resolverContext, javaClass, isPrimary, kind, sourceElement);
    }
}
