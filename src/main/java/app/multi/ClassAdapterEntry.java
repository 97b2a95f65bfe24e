/*
 * Pairs a class with its TypeAdapter for assignability lookups in HeaderList.findAdapter.
 */
package app.multi;

import s6.TypeAdapter;

public final class ClassAdapterEntry {

    public final Class type;
    public final TypeAdapter adapter;

    public ClassAdapterEntry(Class cls, TypeAdapter typeAdapter) {
        this.type = cls;
        this.adapter = typeAdapter;
    }
}
