/*
 * Base for popup routes: stores one id string and returns it as the Keyed id; a null id is stored
 * and returned as is.
 */
package app.screen;

import actionevent.Keyed;

public abstract class PopupBaseRoute implements Keyed {
    public final String id;

    public PopupBaseRoute(String str) {
        this.id = str;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
