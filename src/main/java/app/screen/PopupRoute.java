/*
 * Popup route whose id is either mapped from an int code or passed in directly as a string.
 */
package app.screen;

public final class PopupRoute extends PopupBaseRoute {
    public PopupRoute(int i) {
        // Ten codes map by equality to fixed ids. Any other code, such as 0, 2 or 16, falls
        // through to "popup/callcard_booster_cancel", so an unknown code never fails.
        super(i == 1 ? "popup/call_off" :
                i == 3 ? "popup/complete_block" :
                        i == 4 ? "popup/complete_estimation" :
                                i == 7 ? "popup/drivercancel" :
                                        i == 14 ? "popup/license_api_error" :
                                                i == 15 ? "popup/license_invalid" :
                                                        i == 19 ? "popup/map_down" :
                                                                i == 22 ? "popup/opencallinfo" :
                                                                        i == 23 ? "popup/opencallmemo" :
                                                                                i == 25 ? "popup/safecallerror" :
                                                                                        "popup/callcard_booster_cancel");
    }

    public PopupRoute(String str) {
        super(str);
    }
}
