/*
 * A family of one-argument mapping functions, shared as nine static singletons, each fixed to one
 * kind. The kinds wrap a Class in a class or package binding, turn a method's return type or a
 * class into a class descriptor, render a function or property as declaration text joined to its
 * mapped signature, or render a parameter's type. Each branch null-checks its argument, except
 * kind 2, which checks the method's return type.
 */
package app.reflect;

import classutil.ClassDescriptors;

import descriptorimpl.ParameterDeclaration;
import descriptorimpl.TypedDeclaration;

import descriptors.FunctionDeclaration;
import descriptors.PropertyDeclaration;

import functions.Function1;

import java.lang.reflect.Method;

import jvm.Lambda;
import jvm.NullChecks;

import renderer.DeclarationRenderer;

import types.TypeModel;

public final class ReflectTypeMapper extends Lambda implements Function1 {
    public static final ReflectTypeMapper CLASS_ID;
    public static final ReflectTypeMapper CLASS_NAME;
    public static final ReflectTypeMapper CLASS_TO_FUNCTION;
    public static final ReflectTypeMapper CLASS_TO_PACKAGE;
    public static final ReflectTypeMapper FIELD_TYPE;
    public static final ReflectTypeMapper FIELD_TYPE_ALT;
    public static final ReflectTypeMapper FUNCTION_SIGNATURE;
    public static final ReflectTypeMapper PROPERTY_SIGNATURE;
    public static final ReflectTypeMapper RETURN_TYPE_NAME;
    public final int kind;

    static {
        // Each singleton has arity 1 and its own kind from 0 to 8, and the pairing of field to
        // kind is fixed here, for example FUNCTION_SIGNATURE is kind 4 and CLASS_ID is kind 8.
        ReflectTypeMapper reflectTypeMapper = new ReflectTypeMapper(1, 0);
        CLASS_TO_FUNCTION = reflectTypeMapper;
        ReflectTypeMapper reflectTypeMapper2 = new ReflectTypeMapper(1, 1);
        CLASS_TO_PACKAGE = reflectTypeMapper2;
        ReflectTypeMapper reflectTypeMapper3 = new ReflectTypeMapper(1, 2);
        RETURN_TYPE_NAME = reflectTypeMapper3;
        ReflectTypeMapper reflectTypeMapper4 = new ReflectTypeMapper(1, 3);
        CLASS_NAME = reflectTypeMapper4;
        ReflectTypeMapper reflectTypeMapper5 = new ReflectTypeMapper(1, 4);
        FUNCTION_SIGNATURE = reflectTypeMapper5;
        ReflectTypeMapper reflectTypeMapper6 = new ReflectTypeMapper(1, 5);
        PROPERTY_SIGNATURE = reflectTypeMapper6;
        ReflectTypeMapper reflectTypeMapper7 = new ReflectTypeMapper(1, 6);
        FIELD_TYPE = reflectTypeMapper7;
        ReflectTypeMapper reflectTypeMapper8 = new ReflectTypeMapper(1, 7);
        FIELD_TYPE_ALT = reflectTypeMapper8;
        ReflectTypeMapper reflectTypeMapper9 = new ReflectTypeMapper(1, 8);
        CLASS_ID = reflectTypeMapper9;
    }

    public ReflectTypeMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            // Kind 0 wraps the class in a new ClassBinding on every call, and kind 1 does the same
            // with a PackageBinding.
            case 0:
                Class cls = (Class) value;
                NullChecks.checkParameter("it", cls);
                return new ClassBinding(cls);
            case 1:
                Class cls2 = (Class) value;
                NullChecks.checkParameter("it", cls2);
                return new PackageBinding(cls2);
            // Kind 2 goes through Method.getReturnType, so a method returning String yields the
            // descriptor of String.class.
            case 2:
                Class<?> returnType = ((Method) value).getReturnType();
                NullChecks.checkExpression("it.returnType", returnType);
                return ClassDescriptors.descriptorOf(returnType);
            // Kind 3 runs the same steps as the default branch used by CLASS_ID.
            case 3:
                Class cls3 = (Class) value;
                NullChecks.checkExpression("it", cls3);
                return ClassDescriptors.descriptorOf(cls3);
            case 4:
                FunctionDeclaration function = (FunctionDeclaration) value;
                NullChecks.checkParameter("descriptor", function);
                // The text is the standard rendering, then " | ", then the mapped signature as a
                // string, so two functions give different text if either part differs.
                return DeclarationRenderer.STANDARD.render(function) + " | " + SignatureMapper.mapFunction(function).asString();
            case 5:
                PropertyDeclaration property = (PropertyDeclaration) value;
                NullChecks.checkParameter("descriptor", property);
                return DeclarationRenderer.STANDARD.render(property) + " | " + SignatureMapper.mapProperty(property).asString();
            // Kinds 6 and 7 run identical steps: they read the parameter's type through
            // TypedDeclaration and render it with TypeRenderer.renderType.
            case 6:
                ParameterDeclaration parameter = (ParameterDeclaration) value;
                DeclarationRenderer renderer = TypeRenderer.RENDERER;
                TypeModel type = ((TypedDeclaration) parameter).getType();
                NullChecks.checkExpression("it.type", type);
                return TypeRenderer.renderType(type);
            case 7:
                ParameterDeclaration parameter2 = (ParameterDeclaration) value;
                DeclarationRenderer renderer2 = TypeRenderer.RENDERER;
                TypeModel type2 = ((TypedDeclaration) parameter2).getType();
                NullChecks.checkExpression("it.type", type2);
                return TypeRenderer.renderType(type2);
            // Takes any kind outside 0 to 7; among the singletons, only CLASS_ID, kind 8, reaches
            // it.
            default:
                Class cls4 = (Class) value;
                NullChecks.checkExpression("it", cls4);
                return ClassDescriptors.descriptorOf(cls4);
        }
    }
}
