/*
 * Holds an event id and a kind number as final fields. getId exposes the id through Identifiable,
 * so the event can go wherever an Identifiable is expected.
 */
package analytics;

import actionevent.Identifiable;

/**
 * A user action the event log records, such as "tap.call_detail" or "tap.distance", sent with the
 * screen it happened on through CallEventLogKt.logActionEvent. kind tells the event classes apart
 * that were merged into this one; the log sends only the id.
 */
public final class AnalyticsEvent implements Identifiable {
    public final String id;
    public final int kind;

    public AnalyticsEvent(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public String getId() {
        return id;
    }
}
