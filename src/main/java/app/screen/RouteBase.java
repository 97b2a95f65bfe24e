/*
 * Base for screen routes: keeps one final id string and exposes it through Keyed.getId, with no
 * checks.
 */
package app.screen;

import actionevent.Keyed;

public abstract class RouteBase implements Keyed {
    public final String id;

    public RouteBase(String str) {
        this.id = str;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
