/*
 * Builds a Headers object from a flat list in which names and values alternate, each name at an
 * even index with its value right after it. The add methods differ only in which helper calls run
 * on the name and value before a4_2.j receives the list, name and value. build copies the list
 * into a String array for Headers. findAdapter reads the same list as ClassAdapterEntry objects
 * instead.
 */
package app.multi;

import com.google.android.gms.internal.measurement.a4_2;

import java.util.ArrayList;

import jm.Headers;

import s6.TypeAdapter;

import xi.Intrinsics;

public final class HeaderList {

    public final ArrayList entries;

    /**
     * Argument 1 presizes the list for 20 elements, which is ten name-value pairs. Any other value
     * uses the default capacity.
     */
    public HeaderList(int i) {
        switch (i) {
            case 1:
                this.entries = new ArrayList(20);
                break;
            default:
                this.entries = new ArrayList();
                break;
        }
    }

    public final void addStrict(String name, String value) {
        Intrinsics.e("name", name);
        Intrinsics.e("value", value);
        a4_2.z(name);
        a4_2.A(value, name);
        a4_2.j(this, name, value);
    }

    public final void addLenient(String name, String value) {
        Intrinsics.e("name", name);
        Intrinsics.e("value", value);
        a4_2.j(this, name, value);
    }

    public final void addSafe(String name, String value) {
        Intrinsics.e("name", name);
        Intrinsics.e("value", value);
        a4_2.z(name);
        addLenient(name, value);
    }

    public final Headers build()
    {
        ArrayList arrayList = this.entries;
        // Every entry must be a String here, because toArray into a String[] throws
        // ArrayStoreException otherwise.
        Object[] array = arrayList.toArray(new String[0]);
        return new Headers((String[]) array);
    }

    /**
     * Returns the first entry whose class is assignable from the argument, or null if none
     * matches. Insertion order therefore decides between overlapping classes. Unlike the other
     * methods, this one is synchronized.
     */
    public final synchronized TypeAdapter findAdapter(Class clazz) {
        int i3 = 0;
        int count = this.entries.size();
        while (i3 < count) {
            ClassAdapterEntry entry = (ClassAdapterEntry) this.entries.get(i3);
            if (entry.type.isAssignableFrom(clazz)) {
                return entry.adapter;
            }
            i3++;
        }
        return null;
    }

    public final void removeAll(String name) {
        int i = 0;
        while (i < this.entries.size()) {
            // Matching is case-insensitive and checks only even indices. After a pair is removed,
            // stepping back two keeps i on the entry that slid into place. For example,
            // [A,1,b,2,B,3] with "b" removes both b pairs and leaves [A,1].
            if (name.equalsIgnoreCase((String) this.entries.get(i))) {
                this.entries.remove(i);
                this.entries.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }
}
