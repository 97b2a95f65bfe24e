/*
 * Fixed-id route, set once through RouteBase and never reassigned.
 */
package app.screen;

/**
 * ID: "menu/incomedata"
 */
public final class IncomeDataRoute extends RouteBase {
    public IncomeDataRoute() {
        super("menu/incomedata");
    }
}
