/*
 * Wraps a non-null s_2 as an m0_2, which prints as this class's name followed by the element.
 */
package model.java;

import mj.m0_2;

import sj.s_2;

import xi.l_2;

public final class JavaElementWrapper implements m0_2 {

    public final s_2 javaElement;

    public JavaElementWrapper(s_2 javaElement) {
        l_2.e("javaElement", javaElement);
        this.javaElement = javaElement;
    }

    @Override
    public final String toString() {
        return JavaElementWrapper.class.getName() + ": " + this.javaElement;
    }
}
