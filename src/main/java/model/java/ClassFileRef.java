/*
 * Pairs a Java Class with an fk.b_2 id. Equality, hash and string form use only the Class, so two
 * refs with different ids but the same class are equal.
 */
package model.java;

import text.regex.s_2;

import xi.l_2;

public final class ClassFileRef {

    public final Class jClass;
    public final fk.b_2 classId;

    public ClassFileRef(Class cls, fk.b_2 classId) {
        this.jClass = cls;
        this.classId = classId;
    }

    public final String toPath() {
        // Passes the class name with '.' and '/' to s_2.T and appends ".class" to the result.
        return s_2.T(this.jClass.getName(), '.', '/') + ".class";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassFileRef) && l_2.a(this.jClass, ((ClassFileRef) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return ClassFileRef.class.getName() + ": " + this.jClass;
    }
}
