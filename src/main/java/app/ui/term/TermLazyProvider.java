/*
 * Zero-argument provider whose kind picks the work. Kind 0 invokes the target as a q0_2 and
 * returns the result cast to i2_2. Any other kind reads the target as a zj.d_2 and takes the
 * values of the map that a4_2.y returns for its c field. It passes each value, with c, to
 * source.b.a_4.d.a, runs the non-null results through com.bumptech.glide.e_2.J and returns them as
 * a vk.n_2 array.
 */
package app.ui.term;

import al.t_2;

import androidx.lifecycle.i2_2;

import com.google.android.gms.internal.measurement.a4_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pj.q0_2;

import xi.Lambda;

import zj.q;

import wi.Function0;

public final class TermLazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public TermLazyProvider(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (i2_2) ((q0_2) this.target).invoke();
            default:
                zj.d_2 source = (zj.d_2) this.target;
                q packageFragment = source.c;
                Iterable collectionValues = (Iterable) ((Map) a4_2.y(packageFragment.j, q.n[0])).values();
                ArrayList arrayList = new ArrayList();
                Iterator it = collectionValues.iterator();
                while (it.hasNext()) {
                    t_2 scope = ((yj.a_2) source.b.a_4).d.a(packageFragment, (rj.b_2) it.next());
                    // Null results are dropped: three map values with one null result leave two
                    // entries for e_2.J.
                    if (scope != null) {
                        arrayList.add(scope);
                    }
                }
                vk.n_2[] scopes = (vk.n_2[]) ((List) com.bumptech.glide.e_2.J(arrayList)).toArray(new vk.n_2[0]);
                return scopes;
        }
    }
}
