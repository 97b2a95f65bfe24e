/*
 * Popup route id chosen by code: only 1 selects the install id, and any other code selects the
 * link id.
 */
package app.screen;

public final class TmapPopupRoute extends PopupBaseRoute {
    public TmapPopupRoute(int i) {
        super(i == 1 ? "popup/tmap_install" : "popup/tmapid_link");
    }
}
