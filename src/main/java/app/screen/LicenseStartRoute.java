/*
 * Route id chosen from an int code, where only 15 selects the confirm id, or else taken as a given
 * string.
 */
package app.screen;

public final class LicenseStartRoute extends RouteBase {
    public LicenseStartRoute(int i) {
        super(i == 15 ? "start/license_confirm" : "start/license");
    }

    public LicenseStartRoute(String str) {
        super(str);
    }
}
