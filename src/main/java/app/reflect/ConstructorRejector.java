/*
 * A declaration visitor that rejects constructors: visiting one throws an IllegalStateException
 * naming it, and the constructor passes its arguments to DelegateHolder.
 */
package app.reflect;

import core.Unit;

import descriptorimpl.ConstructorDeclaration;

import app.net.DelegateHolder;

public final class ConstructorRejector extends DelegateHolder {
    public ConstructorRejector(int i, Object obj) {
        super(i, obj);
    }

    @Override
    public final Object visitConstructor(ConstructorDeclaration constructor, Object data) {
        Unit unit = (Unit) data;
        throw new IllegalStateException("No constructors should appear here: " + constructor);
    }
}
