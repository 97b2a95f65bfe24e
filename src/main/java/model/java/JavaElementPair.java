/*
 * Holds an i element together with an e_2 source in two public final fields.
 */
package model.java;

import q8.e_2;

import yk.i;

public final class JavaElementPair {

    public final i element;
    public final e_2 source;

    public JavaElementPair(i element, e_2 source) {
        this.element = element;
        this.source = source;
    }
}
