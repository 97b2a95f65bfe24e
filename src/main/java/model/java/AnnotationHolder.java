/*
 * Wraps one java.lang.annotation.Annotation as an m0_2 in a public final field.
 */
package model.java;

import java.lang.annotation.Annotation;

import mj.m0_2;

public final class AnnotationHolder implements m0_2 {

    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }
}
