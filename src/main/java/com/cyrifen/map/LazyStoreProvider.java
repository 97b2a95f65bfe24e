/*
 * Holds a context and a kind, and creates the matching object only when invoke() is called: kind 0
 * returns VsmLocationRepository.getInstance(context), while 1 and any other value call p_2.t with
 * different path strings.
 */
package com.cyrifen.map;

import android.content.Context;

import ki.p_2;

import wi.a_2;

public final class LazyStoreProvider implements a_2 {

    public final int kind;

    public final Context context;

    public LazyStoreProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // kind selects which object is created for the context
        switch (kind) {
            case 0:
                return VsmLocationRepository.getInstance(context);
            case 1:
                return p_2.t(context, "aqs/sessionConfigsDataStore.data");
            // Any kind besides 0 and 1, negatives included, lands here.
            default:
                return p_2.t(context, "aqs/sessionDataStore.data");
        }
    }
}
