/*
 * Holds two classes and a TypeAdapterFactory in final fields, set once by the constructor and
 * never reassigned.
 */
package app.multi;

import s6.TypeAdapterFactory;

public final class ClassTriple {

    public final Class firstType;
    public final Class secondType;
    public final TypeAdapterFactory factory;
    public ClassTriple(Class cls, Class cls2, TypeAdapterFactory typeAdapterFactory) {
        this.firstType = cls;
        this.secondType = cls2;
        this.factory = typeAdapterFactory;
    }
}
