/*
 * Fixed-id route; the id is stored once in RouteBase.
 */
package app.screen;

/**
 * ID: "popup/newcallset"
 */
public final class NewCallSetRoute extends RouteBase {
    public NewCallSetRoute() {
        super("popup/newcallset");
    }
}
