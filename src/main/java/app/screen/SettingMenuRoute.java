/*
 * Fixed-id route with no state beyond its final id.
 */
package app.screen;

/**
 * ID: "menu/setting"
 */
public final class SettingMenuRoute extends RouteBase {
    public SettingMenuRoute() {
        super("menu/setting");
    }
}
