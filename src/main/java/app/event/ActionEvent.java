/*
 * An immutable pair of a logged name and a source number. getId hands the name to Identifiable
 * consumers, so two events with the same name log alike.
 */
package app.event;

import actionevent.Identifiable;

/**
 * A user action on a screen, logged by its name ("tap.confirm", "tap.close", ...). The number
 * tells which screen's handler created the event; it is not part of what is logged.
 */
public final class ActionEvent implements Identifiable {
    public final String id;
    public final int source;

    public ActionEvent(String id, int source) {
        this.id = id;
        this.source = source;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
