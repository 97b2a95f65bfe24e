package app.dto;

import qi.a_2;
import d9.e_2;

public enum PaymentMethod {
    APP,
    CASH;

    /**
     * Cached from values() at class load, in declaration order.
     */
    private static final a_2 $ENTRIES = e_2.m(values());
}
