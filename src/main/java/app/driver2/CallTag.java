package app.driver2;

import d9.e_2;
import qi.a_2;

public enum CallTag {
    HONEY,
    PREFER,
    NONE;

    /**
     * Built once from values(), so declaration order fixes its order.
     */
    private static final a_2 $ENTRIES = e_2.m(values());
}
