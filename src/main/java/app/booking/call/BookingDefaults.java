/*
 * Holds static defaults that are built once at class load: a w0.b_2 that wraps ActionLambda kind
 * 7, plus two zero constants.
 */
package app.booking.call;

import app.util.ActionLambda;

public abstract class BookingDefaults {

    public static final w0.b_2 defaultState;
    public static final int defaultFlag = 0;
    public static final int defaultIndex = 0;


    static {
        ActionLambda actionLambda = new ActionLambda(7);
        defaultState = new w0.b_2(-736439242, false, actionLambda);
    }

}
