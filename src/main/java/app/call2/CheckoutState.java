/*
 * Single shared holder for the CHECKOUT screen, created in the static initializer with a fresh
 * CallState and int argument 2.
 */
package app.call2;

import app.driver.screen.BaseStateHolder;

public final class CheckoutState extends BaseStateHolder {

    public static final CheckoutState CHECKOUT_INSTANCE;

    static {
        CheckoutState checkoutState = new CheckoutState(new CallState(CallScreen.CHECKOUT), 2);
        CHECKOUT_INSTANCE = checkoutState;
    }

    public CheckoutState(CallState callState, int i) {
        super(callState, i);
    }
}
