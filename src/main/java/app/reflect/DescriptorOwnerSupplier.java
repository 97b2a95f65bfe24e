/*
 * Supplies values for a getter binding by kind: kind 0 builds a caller through
 * ReflectSupport.createCaller with true, and any other kind returns the property's getter
 * declaration.
 */
package app.reflect;

import annotations.AnnotationSet;

import descriptorimpl.GetterDeclaration;

import factory.AccessorFactory;

import functions.Function0;

import jvm.Lambda;

public final class DescriptorOwnerSupplier extends Lambda implements Function0 {
    public final int kind;
    public final GetterBinding getter;

    public DescriptorOwnerSupplier(GetterBinding getter, int kind) {
        super(0);
        this.kind = kind;
        this.getter = getter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReflectSupport.createCaller(this.getter, true);
            default:
                AbstractCallableBinding binding = this.getter;
                GetterDeclaration declared = binding.getData().getPropertyDeclaration().getGetter();
                // When the property declares no getter, a default getter with an empty annotation
                // set is created in its place.
                return declared == null ? AccessorFactory.createDefaultGetter(binding.getData().getPropertyDeclaration(), AnnotationSet.EMPTY) : declared;
        }
    }
}
