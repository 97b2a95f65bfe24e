/*
 * Holds a class and its Converter in two final fields.
 */
package app.multi;

import s6.Converter;

public final class ClassConverterPair {

    public final Class type;
    public final Converter converter;
    public ClassConverterPair(Class cls, Converter converter) {
        this.type = cls;
        this.converter = converter;
    }
}
