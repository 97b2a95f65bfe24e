/*
 * Popup route with one fixed id, set once through PopupBaseRoute.
 */
package app.screen;

public final class RejectWithdrawPopupRoute extends PopupBaseRoute {
    public RejectWithdrawPopupRoute() {
        super("popup/rejectwithdraw");
    }
}
