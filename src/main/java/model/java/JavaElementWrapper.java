package model.java;

import mj.m0_2;

import sj.s_2;

import kotlin.jvm.internal.Intrinsics;

public final class JavaElementWrapper implements m0_2 {

    public final s_2 javaElement;

    public JavaElementWrapper(s_2 javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    @Override
    public final String toString() {
        // Prints the wrapper's class name, then ": ", then the element's own string.
        return JavaElementWrapper.class.getName() + ": " + this.javaElement;
    }
}
