/*
 * Arity-2 function that casts both arguments to DeclarationDescriptor and answers Boolean.FALSE
 * every time; OverridingUtil passes FALSE_PREDICATE when comparing parameters, so function-owned
 * parameters with differing owners never match.
 */
package overriding;

import declarations.DeclarationDescriptor;

import functions.Function2;

import runtime.Lambda;

public final class FalseBiPredicate extends Lambda implements Function2 {
    public static final FalseBiPredicate FALSE_PREDICATE = new FalseBiPredicate(2);

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DeclarationDescriptor declarationDescriptor = (DeclarationDescriptor) obj;
        DeclarationDescriptor declarationDescriptor2 = (DeclarationDescriptor) obj2;
        return Boolean.FALSE;
    }

    public FalseBiPredicate(int arity) {
        super(arity);
    }
}
