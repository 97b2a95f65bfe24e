/*
 * Keeps a container's module data in a LazySoftValue field built from an IndexedSupplier over that
 * container, and records a single moduleData property reference in a static array.
 */
package app.reflect;

import common.IndexedSupplier;

import jvm.PropertyReference1Impl;
import jvm.Reflection;
import jvm.ReflectionFactory;

import reflection.ClassRef;
import reflection.PropertyRef;

public abstract class RuntimeModuleHolder {
    public static final PropertyRef[] $$delegatedProperties;
    public final LazySoftValue moduleData$delegate;

    static {
        ReflectionFactory reflection = Reflection.factory;
        ClassRef owner = reflection.b(RuntimeModuleHolder.class);
        // The single entry refers to moduleData on this class, with getter signature getModuleData
        // returning RuntimeModuleData.
        $$delegatedProperties = new PropertyRef[]{reflection.property1(new PropertyReference1Impl(owner, "moduleData", "getModuleData()Lorg/jetbrains/kotlin/descriptors/runtime/components/RuntimeModuleData;"))};
    }

    public RuntimeModuleHolder(DeclarationContainer container) {
        // lazySoft receives null and an IndexedSupplier with index 24 that holds the container.
        this.moduleData$delegate = ReflectSupport.lazySoft(null, new IndexedSupplier(24, container));
    }
}
