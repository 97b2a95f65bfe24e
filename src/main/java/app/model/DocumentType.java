package app.model;

import app.calls.TaggedFactory;

import com.google.android.gms.internal.measurement.i4_2;

/**
 * Constant order fixes the ordinals and the order of values().
 */
public enum DocumentType {
    LICENSE,
    PROFILE,
    SELF_PROOF,
    INSURANCE;

    private static final qi.a_2 $ENTRIES = d9.e_2.m(values());
    public static final Companion Companion = new Companion(null);
    private static final ji.h_2 map$delegate = i4_2.u(new TaggedFactory(9));

    /**
     * Returns the delegate holder itself, not the map.
     */
    public static final ji.h_2 getMap() {
        return map$delegate;
    }

    public static final class Companion {
        public Companion(xi.f_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
